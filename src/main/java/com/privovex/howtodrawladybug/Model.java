/*
 * Builds a static in-memory list of nine CatItem records and looks them up by id. LoadModel must
 * run before GetbyId, because Items stays null until it does.
 */
package com.privovex.howtodrawladybug;

import java.util.ArrayList;
import java.util.Iterator;

public class Model {

	public static ArrayList<CatItem> Items;   
	
	public static void LoadModel() {
		
		Items = new ArrayList<CatItem>();
		
		Items.add(new CatItem(1, "img01.png", "Tutorial Image 1","CAT1"));
		Items.add(new CatItem(2, "img02.png", "Tutorial Image 2","CAT2"));
		Items.add(new CatItem(3, "img03.png", "Tutorial Image 3","CAT3"));
		Items.add(new CatItem(4, "img04.png", "Tutorial Image 4","CAT4"));
		Items.add(new CatItem(5, "img05.png", "Tutorial Image 5","CAT5"));
		
		Items.add(new CatItem(6, "img06.png", "Tutorial Image 6","CAT6"));
		Items.add(new CatItem(7, "img07.png", "Tutorial Image 7","CAT7"));
		Items.add(new CatItem(8, "img08.png", "Tutorial Image 8","CAT8"));
		Items.add(new CatItem(9, "img09.png", "Tutorial Image 9","CAT9"));
		
		
		
	}

	/**
	 * Scans the list in order and returns the first item whose Id equals id. It returns null when
	 * nothing matches, so GetbyId(10) gives null.
	 */
	public static CatItem GetbyId(int id) {
		for (Iterator<CatItem> iterator = Items.iterator(); iterator.hasNext();) {
			CatItem item = iterator.next();
			if (item.Id == id){
				return item;
			}
		}
		return null;
	}
}
