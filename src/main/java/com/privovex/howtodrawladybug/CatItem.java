/*
 * Holds a tutorial's id, list title and asset folder, which Main_Activity reads as package-private
 * fields.
 */
package com.privovex.howtodrawladybug;

/**
 * One tutorial: Folder is the asset folder that holds its step images.
 */
public class CatItem {

	int Id;
	String Title;
	String Folder;

	public CatItem(int id, String image, String title, String folder) {
		Id = id;
		Title = title;
		Folder = folder;
	}
}
