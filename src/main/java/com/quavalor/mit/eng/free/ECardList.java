/*
 * Plain holder pairing an int icon value with a title string.
 */
package com.quavalor.mit.eng.free;

public class ECardList {
	public String title;
	public int icon;

	public ECardList(){

	}

	public ECardList(int icon, String title){
		this.icon = icon;
		this.title = title;

	}
}
