/*
 * Launcher list that loads Model, shows each item's Title in Model.Items order, and on a tap opens
 * ViewPager_Activity with that item's Folder as the "Folder" extra.
 */
package com.privovex.howtodrawladybug;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class Main_Activity extends ListActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Model.LoadModel();
		ArrayList<String> titles = new ArrayList<String>();
		for (CatItem item : Model.Items)
			titles.add(item.Title);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		// List positions line up with Model.Items because the titles were added in that same
		// order.
		CatItem item = Model.GetbyId(Model.Items.get(position).Id);
		startActivity(new Intent(this, ViewPager_Activity.class).putExtra("Folder", item.Folder));
	}
}
