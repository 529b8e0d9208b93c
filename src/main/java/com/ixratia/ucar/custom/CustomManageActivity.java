package com.ixratia.ucar.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.biz.mine.trip.mode.CustomIconQueryRequest;
import com.lorvalix.homepage.activity.CustomIconActivity;

import java.util.ArrayList;

import unnamed.CustomServiceQueryRequest;
import unnamed.CustomServiceRequest;
import unnamed.CloseCustomListener;
import unnamed.CustomItemClickListener;
import unnamed.CustomItemSelectListener;
import unnamed.CustomResultListenerA;
import unnamed.CustomResultListenerB;
import unnamed.ManageOptionClickListener;
import unnamed.DeleteIconClickListener;
import unnamed.SaveIconsClickListener;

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
	
	/**
	 * The request code of CustomIconActivity opened from here, to add or edit a shortcut.
	 */
	static final int REQUEST_EDIT_ICON = 10172;

	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_manage_layout);
		mDragLayer = (DragLayer) findViewById(R.id.custom_drag_layer);
		mScrollView = (ScrollView) findViewById(R.id.custom_scroll);
		upperLayout = (LinearLayout) findViewById(R.id.custom_upper_layout);
		lowerLayout = (LinearLayout) findViewById(R.id.custom_lower_layout);
		mUpperGrid = (DraggableGridViewUp) findViewById(R.id.custom_upper_grid);
		mLowerGrid = (DraggableGridViewDown) findViewById(R.id.custom_lower_grid);
		mUpperGrid.itemClickListener = new CustomItemClickListener(this);
		mLowerGrid.itemClickListener = new CustomItemSelectListener(this);
		deleteImg = (ImageView) findViewById(R.id.back_title);
		deleteImg.setOnClickListener(new CloseCustomListener(this));
		editTV = (TextView) findViewById(R.id.custom_edit);
		editTV.setOnClickListener(new ManageOptionClickListener(this));
		submitTV = (TextView) findViewById(R.id.custom_submit);
		submitTV.setOnClickListener(new SaveIconsClickListener(this));
		_data = (BaseCityInfo) getIntent().getSerializableExtra("city_info");
		cityName = _data != null ? _data.city_name : "";
		loadIcons();
	}
	

	/**
	 * Asks for all the shortcuts of the first located city; the answer fills both grids.
	 */
	private void loadIcons() {
		Tracker = new CustomServiceQueryRequest(this);
		CustomIconQueryRequest query = new CustomIconQueryRequest();
		query.isHomePage = CustomIconQueryRequest.ALL_REQUEST;
		String cityId = getIntent().getStringExtra("firstCityId");
		if (cityId == null && _data != null) {
			cityId = _data.cityId;
		}
		if (cityId != null) {
			query.cityId = cityId;
		}
		Tracker.queryCustomIcons(query);
		Tracker.sendRequest(new CustomResultListenerA(this));
	}

	/**
	 * The shortcuts as the grids show them now: the upper grid's, shown, then the lower grid's,
	 * hidden; the add button is not one of them.
	 */
	private ArrayList<CustomIconInfo> getIconList() {
		ArrayList<CustomIconInfo> icons = new ArrayList<CustomIconInfo>();
		for (int i = 0; i < mUpperGrid.getChildCount(); i++) {
			CustomIconInfo info = CustomedIcon.getIconInfo((CustomedIcon) mUpperGrid.getChildAt(i));
			info.sisDisplay = CustomIconInfo.DISPLAY;
			icons.add(info);
		}
		for (int i = 0; i < mLowerGrid.getChildCount(); i++) {
			CustomIconInfo info = CustomedIcon.getIconInfo((CustomedIcon) mLowerGrid.getChildAt(i));
			if (!CustomIconInfo.ADD.equals(info.stype)) {
				info.sisDisplay = CustomIconInfo.NON_DISPLAY;
				icons.add(info);
			}
		}
		return icons;
	}

	/**
	 * Sends the arrangement: the shown shortcuts in their order, then the hidden ones; those
	 * deleted are in neither.
	 */
	public final void saveIcons() {
		upperDataList.clear();
		lowerDataList.clear();
		for (CustomIconInfo info : getIconList()) {
			if (CustomIconInfo.DISPLAY.equals(info.sisDisplay)) {
				upperDataList.add(info);
			} else {
				lowerDataList.add(info);
			}
		}
		mAdapter = new CustomServiceRequest(this);
		mAdapter.saveIcons(upperDataList, lowerDataList, new CustomResultListenerB(this));
	}

	/**
	 * Fills both grids from the answer of loadIcons; the lower grid ends with the add button.
	 */
	public final void showIcons() {
		mUpperGrid.removeAllViews();
		mLowerGrid.removeAllViews();
		mListeners.clear();
		upperDataList = new ArrayList<CustomIconInfo>(Tracker.selectedIconList);
		lowerDataList = new ArrayList<CustomIconInfo>(Tracker.customIconList);
		for (CustomIconInfo info : upperDataList) {
			mUpperGrid.addView(newIcon(info));
		}
		for (CustomIconInfo info : lowerDataList) {
			mLowerGrid.addView(newIcon(info));
		}
		CustomIconInfo add = new CustomIconInfo();
		add.stype = CustomIconInfo.ADD;
		add.sname = getString(R.string.add_custom_title);
		mLowerGrid.addView(newIcon(add));
		if (mode == 1) {
			notifyIcons(1);
		}
	}

	private CustomedIcon newIcon(CustomIconInfo info) {
		CustomedIcon icon = new CustomedIcon(this, info);
		icon.findViewById(R.id.icon_delete).setOnClickListener(new DeleteIconClickListener(icon));
		mListeners.add(icon);
		return icon;
	}

	/** Tells every icon of a change: 1 the edit mode began, 0 it ended. */
	final void notifyIcons(int reason) {
		for (IconListener listener : mListeners) {
			listener.onIconChanged(reason);
		}
	}

	/**
	 * Moves a shortcut between the grids by a tap: to the home panel (when it has room) or off
	 * it.
	 */
	public final void moveIcon(CustomedIcon icon, boolean toUpper) {
		DraggableGridView from = toUpper ? mLowerGrid : mUpperGrid;
		DraggableGridView to = toUpper ? mUpperGrid : mLowerGrid;
		if (toUpper && mUpperGrid.getChildCount() >= CustomIconInfo.MAX_DISPLAY) {
			showToast(getString(R.string.custom_manage_full));
			return;
		}
		int index = from.indexOfChild(icon);
		from.removeIconAt(index);
		if (toUpper) {
			to.addView(icon);
		} else {
			// The add button stays last.
			to.addView(icon);
			to.setDragIndex(to.getChildCount() - 1);
			to.targetIndex = to.getChildCount() - 2;
			to.rearrangeChildren();
			to.resetDrag();
		}
		CustomedIcon.getIconInfo(icon).sisDisplay = toUpper ? CustomIconInfo.DISPLAY : CustomIconInfo.NON_DISPLAY;
		to.requestLayout();
		from.requestLayout();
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
	

	/**
	 * Ends a drag in the grid it started in: the icon dragged shows again where it now sits.
	 */
	private void dismissDragView(int index) {
		DraggableGridView grid = DragLayer.getDropZone() == 1 ? mUpperGrid : mLowerGrid;
		if (index >= 0 && index < grid.getChildCount()) {
			grid.getChildAt(index).setVisibility(View.VISIBLE);
		}
		mDragLayer.dragging = false;
		DragLayer.setDropZone(-1);
	}

	/**
	 * Drops the dragged icon at content height y: in its own grid at the gap it opened, or at the
	 * gap opened in the other grid (the home panel takes at most MAX_DISPLAY).
	 */
	public final void addIcon(int y, CustomIconInfo info) {
		DraggableGridView from = DragLayer.getDropZone() == 1 ? mUpperGrid : mLowerGrid;
		DraggableGridView to = getGridAt(y) == 1 ? mUpperGrid : mLowerGrid;
		int dragIndex = from.getDragIndex();
		if (dragIndex < 0 || dragIndex >= from.getChildCount()) {
			from.resetDrag();
			to.resetDrag();
			return;
		}
		if (from == to || (to == mUpperGrid && mUpperGrid.getChildCount() >= CustomIconInfo.MAX_DISPLAY)) {
			if (from == to && from.getTargetIndex() != -1) {
				int target = from.getTargetIndex();
				// The add button stays last in the lower grid.
				if (from == mLowerGrid && target >= from.getChildCount() - 1) {
					from.targetIndex = from.getChildCount() - 2;
					target = from.targetIndex;
				}
				from.rearrangeChildren();
				dismissDragView(target);
			} else {
				from.resetDrag();
				dismissDragView(dragIndex);
			}
			from.resetDrag();
			return;
		}
		View icon = from.getChildAt(dragIndex);
		int target = to.getTargetIndex();
		from.removeIconAt(dragIndex);
		from.resetDrag();
		int last = to == mLowerGrid ? to.getChildCount() - 1 : to.getChildCount();
		if (target < 0 || target > last) {
			target = last;
		}
		to.addView(icon);
		to.setDragIndex(to.getChildCount() - 1);
		to.targetIndex = target;
		to.rearrangeChildren();
		to.resetDrag();
		icon.setVisibility(View.VISIBLE);
		to.onIconAdded(info);
		mDragLayer.dragging = false;
		DragLayer.setDropZone(-1);
		to.requestLayout();
		from.requestLayout();
	}
	
	/**
	 * A shortcut added or edited on CustomIconActivity: the grids are asked for again.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_EDIT_ICON && resultCode == RESULT_OK) {
			loadIcons();
		}
	}

	/**
	 * Opens CustomIconActivity for the shortcut (a new one for the add button).
	 */
	public final void editIcon(CustomIconInfo info) {
		Intent intent = new Intent(this, CustomIconActivity.class);
		if (CustomIconInfo.ADD.equals(info.stype)) {
			// A new shortcut goes as type "0" and is saved as the user's own ("5").
			info = new CustomIconInfo();
			info.stype = CustomIconInfo.ADD;
		}
		intent.putExtra("icon_info", info);
		intent.putExtra("city_info", _data);
		intent.putExtra("firstCityId", getIntent().getStringExtra("firstCityId"));
		startActivityForResult(intent, REQUEST_EDIT_ICON);
	}
     
	/**
	 * The icons shake and the deletable ones show their delete button; taps move icons between
	 * the grids and a long press drags one. "Done" saves.
	 */
	public final void enterEditMode() {
		if (mode == 1) {
			return;
		}
		mode = 1;
		editTV.setVisibility(View.GONE);
		submitTV.setVisibility(View.VISIBLE);
		notifyIcons(1);
	}

	public final boolean isEditMode() {
		return mode == 1;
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
