package com.lorvalix.biz.mine.vip.common.clipviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.edog.ELibrary;

/**
 * The member grade pager, with both standard constructors, so it can be inflated from XML or
 * built in code.
 */
public class ClipViewPager extends ViewPager {
	static {
		ELibrary.getLibrary().i1("MjU1OA==");
	}
	public ClipViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClipViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}
	
	private void fade() {
		return;
	}

}
