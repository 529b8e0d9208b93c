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
		super.notifyDataSetChanged();
	}

	/**
	 * Every page is made again after a change, as the trip page swaps whole card sets.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	
	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * The same card views come back in each card set, so a view is taken from its old parent
	 * first.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	private void fade() {
	}

}
