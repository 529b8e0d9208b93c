package com.lorvalix.biz.mine.vip.common.clipviewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.edog.ELibrary;

/**
 * Page transformer that shows the middle page at full size and its neighbours smaller.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
	static {
		ELibrary.getLibrary().i1("MjU1OQ==");
	}
	
	private void fade() {
		return;
	}

	@Override
	public void transformPage(View page, float position) {
		// The page in the middle at full size, its neighbours shrunk by up to 15 %.
		float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
		page.setScaleX(scale);
		page.setScaleY(scale);
	}
}
