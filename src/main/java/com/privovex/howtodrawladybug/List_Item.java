/*
 * Holds one image name string, which the constructor or setimg sets and getimg returns.
 */
package com.privovex.howtodrawladybug;

public class List_Item {
	
	String img;
	   
	 public List_Item(String img){
	  super();
	  this.img=img;

	 }

	 public List_Item(){
	  super();
	 }

	 public String getimg() {
	  return img;
	 }

	 public void setimg(String img) {
	  this.img = img;
	 
	}
}
