/*
 * Zoomable step image: the pinch listener, pan and canScrollHorizontally share scale and matrix,
 * and ExtendedViewPager reads canScrollHorizontally so that drags stay with the image while it can
 * still move that way.
 */
package com.privovex.howtodrawladybug;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step image that a pinch zooms between its fitted size and 3x; while zoomed, one finger pans it
 * within its edges.
 */
public class TouchImage_Activity extends ImageView {

	float scale = 1, lastX, lastY;
	Matrix matrix = new Matrix();
	ScaleGestureDetector detector;

	public TouchImage_Activity(Context context) {
		super(context);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			public boolean onScale(ScaleGestureDetector d) {
				if (scale == 1) {
					// Zooming starts from the fitted image that the pager shows.
					matrix.set(getImageMatrix());
					setScaleType(ScaleType.MATRIX);
				}
				// For example, scale 2.5 and factor 1.5 give 3.75, which is clamped to 3, so the
				// matrix grows by 3/2.5 = 1.2 around the focus.
				float s = Math.max(1, Math.min(3, scale * d.getScaleFactor()));
				matrix.postScale(s / scale, s / scale, d.getFocusX(), d.getFocusY());
				scale = s;
				// Back at 1x the view refits the image itself; otherwise pan(0, 0) re-clamps the
				// edges that the focus-centred scale may have shifted.
				if (s == 1)
					setScaleType(ScaleType.FIT_CENTER);
				else
					pan(0, 0);
				return true;
			}
		});
	}

	RectF bounds() {
		RectF r = new RectF(getDrawable().getBounds());
		matrix.mapRect(r);
		return r;
	}

	/**
	 * Moves the image by dx, dy, kept so that it covers the view where it is larger and centred where
	 * it is smaller.
	 */
	void pan(float dx, float dy) {
		RectF r = bounds();
		matrix.postTranslate(fit(dx, r.left, r.right, getWidth()), fit(dy, r.top, r.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	/**
	 * In a view 300 wide, an image spanning 0..600 dragged by -400 moves only -300 and ends flush
	 * at 300, while an image spanning 0..200 moves 50 and sits centred.
	 */
	static float fit(float d, float start, float end, float size) {
		if (end - start <= size)
			return (size - end - start) / 2;
		return Math.max(size - end, Math.min(-start, d));
	}

	public boolean canScrollHorizontally(int direction) {
		// At 1x every drag goes to the pager.
		if (scale == 1)
			return false;
		RectF r = bounds();
		return direction < 0 ? r.left < 0 : r.right > getWidth();
	}

	public boolean onTouchEvent(MotionEvent e) {
		detector.onTouchEvent(e);
		// A second finger takes the gesture from the pager so that a pinch is not read as a swipe.
		if (e.getPointerCount() > 1)
			getParent().requestDisallowInterceptTouchEvent(true);
		else if (scale > 1 && e.getActionMasked() == MotionEvent.ACTION_MOVE)
			pan(e.getX() - lastX, e.getY() - lastY);
		// When the first finger lifts, the drag goes on with the other one.
		int i = e.getActionMasked() == MotionEvent.ACTION_POINTER_UP && e.getActionIndex() == 0 ? 1 : 0;
		// These are stored on every event, down included, so the first move pans from the touch
		// point.
		lastX = e.getX(i);
		lastY = e.getY(i);
		return true;
	}
}
