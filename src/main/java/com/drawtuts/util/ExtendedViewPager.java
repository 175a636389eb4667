/*
 * Subclass of ViewPager that gives a horizontal drag to a zoomed TouchImage_Activity through
 * ViewPager's canScroll check, which runs before the pager claims a swipe.
 */
package com.drawtuts.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.privovex.howtodrawladybug.TouchImage_Activity;

/**
 * A pager that leaves the drag to a zoomed step image while it can still pan that way.
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		// The image answers for itself whatever checkV says, and dx is negated because a finger
		// moving right asks for content to the left.
		if (v instanceof TouchImage_Activity)
			return v.canScrollHorizontally(-dx);
		return super.canScroll(v, checkV, dx, x, y);
	}
}
