// Plain stand-in for the AdMob banner view: the ad service is not rebuilt here. It shows a labelled strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		// The real AdView stays blank until loadAd.
		setText("Ad");
		setBackgroundColor(Color.YELLOW);
		setTextColor(Color.BLACK);
	}
}
