/*
 * Shows the images in one asset folder as swipeable pages, with previous and next buttons and a
 * step counter. onCreate reads the "Folder" and "position" extras and lists that folder's asset
 * names into the static array. It then hands the array to TouchImageAdapter, which opens each file
 * as a Drawable inside a TouchImage_Activity view. The page listener and both buttons work from
 * the pager's current item, so the "Step:n/total" label follows both swipes and button taps.
 */
package com.privovex.howtodrawladybug;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drawtuts.util.ExtendedViewPager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity{

	public static App app;

	StringBuilder sb;

	private int currentPosition = 0;
	private static int TOTAL_IMAGES;
	String Foldername;
	private static String arrImagesStrings[];

	int pos;
	Button btnnext, btnback;
	TextView txtstep;

	TextView tv;
	ExtendedViewPager mViewPager;
	TouchImage_Activity img;
	static Dialog d;

	public void onCreate(Bundle savedInstanceState) {
		// The title-bar request comes before super.onCreate and setContentView, since window
		// features must be set before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		app = (App) this.getApplication();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		LinearLayout lvBanner = findViewById(R.id.bannerads);
		app.BannerAdmob(lvBanner);

		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));

		mViewPager = findViewById(R.id.view_pager);

		btnback = findViewById(R.id.prev_image);
		btnnext = findViewById(R.id.next_image);
		txtstep = findViewById(R.id.textView_stepsize);

		final Intent i = getIntent();
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");

		// The adapter and TOTAL_IMAGES both read this array, so it has to be filled before
		// setAdapter runs.
		arrImagesStrings = listAssetFiles(Foldername);

		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);

		TOTAL_IMAGES = arrImagesStrings.length;

		Picasso.with(getApplicationContext())
				.load(Uri.parse("file:///android_asset/" + Foldername + "/"
						+ mViewPager));
		

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageScrollStateChanged(int arg0) {
			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			public void onPageSelected(int position) {
				// Page indexes start at zero, so selecting index 2 of 9 images shows "Step:3/9".
				txtstep.setText("Step:" + String.valueOf(position + 1) + "/" + TOTAL_IMAGES);
			}
		});

		txtstep.setText("Step:" + String.valueOf(mViewPager.getCurrentItem() + 1) + "/" + TOTAL_IMAGES);

		btnback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				// Stepping back from page 0 would give -1, so the target falls back to the current
				// page and the pager stays on the first image.
				int positionToMoveTo = currentPosition;  
				if (--positionToMoveTo < 0)
					positionToMoveTo = currentPosition;
				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});

		btnnext.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				positionToMoveTo++;
				if (currentPosition == TOTAL_IMAGES)
					positionToMoveTo = TOTAL_IMAGES;
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});

	}

	/**
	 * Returns the asset names under path, or null when the folder is empty or listing it throws
	 * IOException.
	 */
	private String[] listAssetFiles(String path) {
		try {
			String[] list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {

		}
		return null;
	}

	/**
	 * Supplies one page for each file name in arrImagesStrings. Each new page view is also stored
	 * in the activity's img field, and destroyItem removes whatever view the pager hands back.
	 */
	public class TouchImageAdapter extends PagerAdapter {

		public int getCount() {
			return arrImagesStrings.length;
		}

		@SuppressWarnings("deprecation")
		public View instantiateItem(ViewGroup container, int position) {
			img = new TouchImage_Activity(container.getContext());

			InputStream ims = null;
			try {
				// The asset path joins the folder and the file name, so folder "steps" with entry
				// "a.png" at this position opens "steps/a.png".
				ims = getAssets().open(
						Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// load image as Drawable
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				ims.close();
			} catch (Exception e) {
			}
			// set image to ImageView
			img.setImageDrawable(d);
			container.addView(img, ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);

			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the view itself as the page object, so an identity check is
			// enough to match them.
			return view == object;
		}

	}

	public void onBackPressed() {

		super.onBackPressed();
	}

}
