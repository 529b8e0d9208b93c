/*
 * Shows a full-screen ViewPager of guide pictures and builds each page view on request. The static
 * helpers take the activity and read its private pageResIds, so code outside the class that is
 * given the activity can count and build pages. Every page is its picture scaled to fit, with one
 * button centred at the bottom. The last-page builder uses the final picture and a different
 * button, margin and click listener. Back steps the pager one page back until the first page,
 * where the base activity handles it.
 */
package com.ixratia.ucar.activity.pilot;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.GuidePagerAdapter;
import unnamed.GuideStartClickListener;
import unnamed.GuideSkipClickListener;

public class GuideActivity extends BaseActivity {
	
    private ViewPager viewPager;
	/**
	 * Page order is array order. While the array holds these four entries, positions 0 to 3 are
	 * valid for createPageView, and createLastPageView shows index 3.
	 */
	private int[] pageResIds = new int[] {
        R.drawable.p1,
        R.drawable.p2,
        R.drawable.p3,
        R.drawable.p4,
	};

	static {
		ELibrary.getLibrary().i1("MjIwMA==");
	}
 
	public static View createPageView(GuideActivity activity, int position) {
		RelativeLayout relativeLayout = null;
		// A null array or an index outside it returns null rather than throwing: with four
		// pictures, position 4 or -1 yields null, so the caller must check the result.
		if(activity.pageResIds == null || activity.pageResIds.length <= position || position < 0) {
			return relativeLayout;
		}
		// The picture fills the layout and is added first, so the button added after it is drawn
		// on top of it.
		relativeLayout = new RelativeLayout(activity.context);
		ImageView imageView = new ImageView(activity.context);
		imageView.setImageResource(activity.pageResIds[position]);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		relativeLayout.addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		ImageButton imageButton = new ImageButton(activity.context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The bottom margin comes from a dimension resource, converted to pixels for the current
		// screen.
		params.setMargins(0, 0, 0, activity.getResources().getDimensionPixelSize(R.dimen.dd_dimen_28px));
		imageButton.setLayoutParams(params);
		imageButton.setBackgroundResource(R.drawable.next);
		relativeLayout.addView(imageButton);
		// Each call makes its own listener holding the activity, so the click is handled outside
		// this class.
		imageButton.setOnClickListener(new GuideSkipClickListener(activity));
		
		return relativeLayout;
	}

	public static int[] getPageResIds(GuideActivity activity) {
		return activity.pageResIds;
	}

	public static View createLastPageView(GuideActivity activity) {
		RelativeLayout relativeLayout = null;
		// Only a null or empty array yields null; otherwise the last entry is used, so a single
		// picture would serve as both first and last page.
		if(activity.pageResIds == null || activity.pageResIds.length == 0) {
			return relativeLayout;
		}
		relativeLayout = new RelativeLayout(activity.context);
		ImageView imageView = new ImageView(activity.context);
		imageView.setImageResource(activity.pageResIds[activity.pageResIds.length-1]);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		relativeLayout.addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		ImageButton imageButton = new ImageButton(activity.context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// This page uses a larger bottom-margin resource and a different drawable than the
		// ordinary page button, and GuideStartClickListener instead of the skip listener.
		params.setMargins(0, 0, 0, activity.getResources().getDimensionPixelSize(R.dimen.dd_dimen_110px));
		imageButton.setLayoutParams(params);
		imageButton.setBackgroundResource(R.drawable.fast);
		relativeLayout.addView(imageButton);
		imageButton.setOnClickListener(new GuideStartClickListener(activity));
		return relativeLayout;
	}

	/**
	 * The guide is one pager over the whole screen, a page per picture; the buttons on the pages
	 * lead on to the main page.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewPager = new ViewPager(this);
		viewPager.setAdapter(new GuidePagerAdapter(this));
		setContentView(viewPager);
	}
	/**
	 * The guide's pictures are in the app, so it shows no network error.
	 */
	@Override
	protected void checkNetworkAndShowError() {
		
	}
	/**
	 * Back turns to the previous page; on the first page it leaves the app as usual.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The null check covers a key event that arrives before onCreate has built the pager. On
		// page 2, Back shows page 1 and returns true, so the base class never sees it; on page 0
		// the event falls through to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && viewPager != null && viewPager.getCurrentItem() > 0) {
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * No network-error dialog is shown here, so there is none to close.
	 */
	@Override
	protected void onNetworkDlgDismiss() {
		
	}

	private void fade() {
	}

}
