package com.ixratia.ucar.activity.rollorder;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class DispatchCardAdapter extends PagerAdapter {

	/**
	 * Starts at 0, the first card.
	 */
	private int selectedIndex = 0;
	List<View> views = new ArrayList<View>();

	static {
		// Runs once when the class is first initialised, so this call comes before the first
		// adapter is constructed.
		ELibrary.getLibrary().i1("MjIwNA==");
	}

	@Override
	public void notifyDataSetChanged() {
	}

	@Override
	public int getItemPosition(Object object) {
		return 0;
	}
	
	
	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return false;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return null;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	private void fade() {
	}

}
