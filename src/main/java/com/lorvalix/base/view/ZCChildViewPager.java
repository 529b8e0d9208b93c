package com.lorvalix.base.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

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

	/**
	 * Pages as a ViewPager does; a touch that ends about where it began is a tap on the page shown,
	 * told to pageTouchListener. While a finger is down the parent leaves the touch to this pager.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = super.onTouchEvent(ev);
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startPoint.set(ev.getX(), ev.getY());
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				return true;
			case MotionEvent.ACTION_UP:
				endPoint.set(ev.getX(), ev.getY());
				int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
				if (pageTouchListener != null && Math.abs(endPoint.x - startPoint.x) <= slop
						&& Math.abs(endPoint.y - startPoint.y) <= slop) {
					pageTouchListener.onPageTouch(getCurrentItem(), endPoint);
					return true;
				}
				break;
			default:
				break;
		}
		return handled;
	}

	private void fade() {
	}
}
