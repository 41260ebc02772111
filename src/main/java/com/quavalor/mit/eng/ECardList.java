/*
 * Pairs a drawable resource id with a title for one card row.
 */
package com.quavalor.mit.eng;

public class ECardList {

	public String title;
	public int icon;
	
	
	public  ECardList(){
		super();
	}
	
	public ECardList(int icon, String title) {
		super();
		this.icon = icon;
		this.title = title;
	}
	
}
