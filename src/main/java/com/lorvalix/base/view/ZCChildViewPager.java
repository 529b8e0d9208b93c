package com.lorvalix.base.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.edog.ELibrary;

public class ZCChildViewPager  extends ViewPager {
	static {
		ELibrary.getLibrary().i1("MjQ2Ng==");
	}

	public ZCChildViewPager(Context context) {
		// Passes null attrs, so XML attributes apply only when the view is inflated.
		this(context, null);
	}

	public ZCChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean interceptEnabled = true;

	PointF startPoint = new PointF();
	PointF endPoint = new PointF();

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false lets the child views keep receiving the touch stream.
		return false;
	}

	public interface OnPageTouchListener {
		public void onPageTouch(int eid, PointF point);
	}

	/**
	 * Null until a caller assigns it, so check it before dispatching.
	 */
	public OnPageTouchListener pageTouchListener = null;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}

	private void fade() {
	}
}
