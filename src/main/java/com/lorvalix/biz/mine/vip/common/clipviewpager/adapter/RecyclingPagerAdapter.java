/*
 * Base pager adapter that builds a new page from getItemView each time a page is instantiated,
 * adds it to the container, and uses the page view itself as the key object. The constructor sets
 * up the ViewHolderCache for one view type: a single empty SparseArray serves as both the current
 * scrap list and the only entry of the scrap array.
 */
package com.lorvalix.biz.mine.vip.common.clipviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

import unnamed.ViewHolderCache;

/**
 * Base pager adapter whose ViewHolderCache is set up for one view type. Subclasses supply each
 * page through getItemView; a page leaves the pager when it is destroyed.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
	static {
		ELibrary.getLibrary().i1("MjU1Ng==");
	}
	private final ViewHolderCache recycleBin;

	@SuppressWarnings({ "deprecation", "unchecked" })
	public RecyclingPagerAdapter() {
		this(new ViewHolderCache());
	}
	@SuppressWarnings("unchecked")
	private RecyclingPagerAdapter(final ViewHolderCache viewHolderCache) {
		this.recycleBin = viewHolderCache;

		// The loop runs once, matching the single view type.
		SparseArray[] mSparseViews = new SparseArray[1];
		for (int i = 0; i < (0 + 1); i++) {
			mSparseViews[i] = new SparseArray();
		}
        viewHolderCache.viewTypeCount = 1;
        viewHolderCache.currentScrapViews = mSparseViews[0];
        viewHolderCache.scrapViews = mSparseViews;
	}
	
	private void fade() {
		return;
	}

	public abstract View getItemView(int p);
	
	@Override
	public final Object instantiateItem(final ViewGroup container, final int position) {
		View view = getItemView(position);
		container.addView(view);
		return view;
	}
	@Override
	public final void destroyItem(final ViewGroup container, final int position, final Object object) {
		container.removeView((View) object);
	}
	
	@Override
	public final boolean isViewFromObject(final View view, final Object object) {
		// The key returned by instantiateItem is the view itself, so an identity check is enough.
		return view == object;
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
