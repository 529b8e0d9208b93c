package com.lorvalix.biz.mine.vip.common.clipviewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.edog.ELibrary;

/**
 * Page transformer whose transformPage leaves every page unchanged.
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
		return;
	}
}
