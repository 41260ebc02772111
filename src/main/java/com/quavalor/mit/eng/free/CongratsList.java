/*
 * Holds one birthday message text for CongratsActivity's list adapter.
 */
package com.quavalor.mit.eng.free;

public class CongratsList {
  public String title;

  public CongratsList(){
  
  }

  public CongratsList(String title){
  this.title = title;
  
  }
}
