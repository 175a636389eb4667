/*
 * Application that appends a freshly constructed AdView banner to whatever layout a screen passes
 * in.
 */
package com.privovex.howtodrawladybug;

import android.app.Application;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

public class App extends Application {

	public void BannerAdmob(LinearLayout layout) {
		layout.addView(new AdView(this));
	}
}
