/*
 * Holds one congratulation text shown as a list row.
 */
package com.quavalor.mit.eng;

public class CongratsList {

	public String title;
	
	public CongratsList(){
		super();
	}
	
	public CongratsList(String title){
		super();
		this.title=title;
	}
}
