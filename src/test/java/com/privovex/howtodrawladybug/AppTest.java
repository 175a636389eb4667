/*
 * Robolectric tests that drive the real activities: the step pager for CAT1, the launcher list,
 * and synthetic multi-touch events that check pinch zoom and pan against page turning.
 */
package com.privovex.howtodrawladybug;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Opens the step screen on the CAT1 folder, as the launcher would, and carries it through
	 * setup.
	 */
	static ViewPager_Activity steps() {
		return Robolectric.buildActivity(ViewPager_Activity.class, new Intent().putExtra("Folder", "CAT1")).setup().get();
	}

	@Test
	public void stepsPageWithinFirstAndLast() {
		ViewPager_Activity a = steps();
		TextView step = a.findViewById(R.id.textView_stepsize);
		View back = a.findViewById(R.id.prev_image), next = a.findViewById(R.id.next_image);
		assertEquals("Step:1/3", step.getText().toString());
		assertTrue(((LinearLayout) a.findViewById(R.id.bannerads)).getChildAt(0) instanceof AdView);
		BitmapDrawable d = (BitmapDrawable) ((TouchImage_Activity) a.mViewPager.getChildAt(0)).getDrawable();
		assertEquals(0xFFDC1E1E, d.getBitmap().getPixel(32, 24));
		// Back on the first step leaves the pager at 0, and next past the last step keeps it at 2.
		back.performClick();
		assertEquals(0, a.mViewPager.getCurrentItem());
		next.performClick();
		assertEquals(1, a.mViewPager.getCurrentItem());
		assertEquals("Step:2/3", step.getText().toString());
		next.performClick();
		next.performClick();
		assertEquals(2, a.mViewPager.getCurrentItem());
		assertEquals("Step:3/3", step.getText().toString());
	}

	@Test
	public void launcherOpensChosenTutorial() {
		Main_Activity a = Robolectric.setupActivity(Main_Activity.class);
		ListView list = a.getListView();
		// Nine tutorials are expected, and clicking position 1 must start the step screen with the
		// second item's folder.
		assertEquals(9, list.getCount());
		shadowOf(list).performItemClick(1);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), i.getComponent().getClassName());
		assertEquals("CAT2", i.getStringExtra("Folder"));
		assertNull(Model.GetbyId(10));
	}

	/**
	 * Builds one event from x,y pairs, one pointer per pair with ids 0, 1 and so on, and
	 * dispatches it to the pager so that its intercept logic runs before the image's.
	 */
	static void touch(View v, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
		for (int k = 0; k < n; k++) {
			p[k] = new MotionEvent.PointerProperties();
			p[k].id = k;
			c[k] = new MotionEvent.PointerCoords();
			c[k].x = xy[2 * k];
			c[k].y = xy[2 * k + 1];
		}
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * One finger moves 80 px to the left.
	 */
	static void drag(View pager) {
		touch(pager, MotionEvent.ACTION_DOWN, 160, 150);
		touch(pager, MotionEvent.ACTION_MOVE, 120, 150);
		touch(pager, MotionEvent.ACTION_MOVE, 80, 150);
	}

	@Test
	public void pinchZoomsAndZoomedImagePansInsteadOfTurningPage() {
		// At 1x a drag turns the page.
		View pager = steps().mViewPager;
		drag(pager);
		assertTrue(pager.getScrollX() > 0);

		// A fresh activity, so that the zoom part starts unscrolled on the first page.
		pager = steps().mViewPager;
		TouchImage_Activity img = (TouchImage_Activity) ((ViewGroup) pager).getChildAt(0);
		// The finger spread grows from 200 to 250 to 300 px, a 1.5x pinch that stays under the 3x
		// cap.
		touch(pager, MotionEvent.ACTION_DOWN, 60, 150);
		touch(pager, MotionEvent.ACTION_POINTER_2_DOWN, 60, 150, 260, 150);
		touch(pager, MotionEvent.ACTION_MOVE, 35, 150, 285, 150);
		touch(pager, MotionEvent.ACTION_MOVE, 10, 150, 310, 150);
		touch(pager, MotionEvent.ACTION_POINTER_2_UP, 10, 150, 310, 150);
		touch(pager, MotionEvent.ACTION_UP, 10, 150);
		assertTrue(img.bounds().width() > img.getWidth());

		float left = img.bounds().left;
		drag(pager);
		// Once zoomed, the same drag pans the image and the pager does not move.
		assertEquals(0, pager.getScrollX());
		assertTrue(img.bounds().left < left);
		// The pan stops at the image's edge.
		touch(pager, MotionEvent.ACTION_MOVE, -900, 150);
		assertEquals(img.getWidth(), img.bounds().right, 0.01f);
	}
}
