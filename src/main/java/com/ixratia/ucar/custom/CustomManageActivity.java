package com.ixratia.ucar.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CustomIconInfo;

import java.util.ArrayList;

import unnamed.CustomServiceQueryRequest;
import unnamed.CustomServiceRequest;

public class CustomManageActivity extends BaseActivity {
	
	DragLayer mDragLayer;
	public DraggableGridViewUp mUpperGrid;
	public DraggableGridViewDown mLowerGrid;
	public CustomServiceRequest mAdapter;
	BaseCityInfo _data;
	ScrollView mScrollView;
	ImageView deleteImg;
	TextView editTV;
	TextView submitTV;
	String cityName;
	/**
	 * Starts at 2. While mode is 2, a long press on a grid item calls enterEditMode before the
	 * grid decides whether the press starts a drag.
	 */
	int mode = 2;
	CustomServiceQueryRequest Tracker; 
	/**
	 * When false, long presses in either grid return false without looking at the touched item.
	 */
	public boolean longPressEnable = true; 
	
	
	public ArrayList<CustomIconInfo> upperDataList = new ArrayList<CustomIconInfo>();
	public ArrayList<CustomIconInfo> lowerDataList = new ArrayList<CustomIconInfo>();
	LinearLayout upperLayout;
	LinearLayout lowerLayout;
	ArrayList<IconListener> mListeners = new ArrayList<IconListener>();

	static {
		ELibrary.getLibrary().i1("MjIxNA==");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
	}
	

	private void loadIcons() {
	}

	private ArrayList<CustomIconInfo> getIconList() {
		return null;
	}

	public final void saveIcons() {
	}
	

	// 返回坐标所在的网格：1 为上方网格，2 为下方网格
	public final int getGridAt(int top) {
		// The upper layout is measured with no limits, so its full content height is used even
		// when it is scrolled partly out of view. The top argument is a content coordinate, so
		// callers add the scroll Y.
		int buttomSize;
		upperLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		buttomSize =upperLayout.getMeasuredHeight();
		// Example: the upper layout measures 400 and mYOffset is 60 (at 320 dpi), so the boundary
		// is 460. A top of 459 gives 1, and 460 gives 2.
		buttomSize +=mUpperGrid.mYOffset;
		
		if(top<buttomSize){
			return 1;
		}else{
			return 2;
		}
	}
	

	private void dismissDragView(int index) {
		
	}

	public final void addIcon(int y, CustomIconInfo info) {
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
     
	public final void enterEditMode() {
	}
	
	/**
	 * Static entry point to the private loadIcons.
	 */
	public static void reloadIcons(CustomManageActivity ac){
		ac.loadIcons();
	}

	private void fade() {
	}

	public interface IconListener {
		void onIconChanged(int reason);
	}
	
}
