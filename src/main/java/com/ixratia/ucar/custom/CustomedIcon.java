/*
 * A RelativeLayout cell, inflated from custom_icon_layout, that shows one shortcut's name and
 * picture; CustomManageActivity builds one for each CustomIconInfo, and DragLayer builds an
 * enlarged copy while dragging. The icon type comes from matching stype against the IconType codes
 * and picks the fallback picture, which stays shown until loadIconImage replaces it. mState keeps
 * two bit flags, so setShaking and setDeletable act only when the state changes. onIconChanged
 * drives both flags from the edit mode, and onDetachedFromWindow clears them.
 */
package com.ixratia.ucar.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.singledex.SingleDex;

import unnamed.ImageLoader;

public final class CustomedIcon extends RelativeLayout implements CustomManageActivity.IconListener {
	/**
	 * Stored as passed, not copied: DragLayer reads it directly, and CustomManageActivity sets its
	 * sisDisplay through getIconInfo.
	 */
	CustomIconInfo iconInfo;
	private ImageView outlineView, deleteView, iconView;
	private TextView nameView;
	/**
	 * Stays null unless the context is a CustomManageActivity.
	 */
	private CustomManageActivity activity;
	private Animation mShakeAnimation;
	/**
	 * Bit 0 (value 1) is set while shaking; bit 3 (value 8) is set while the delete button shows;
	 * 0 means resting.
	 */
	private int mState;

	static {
		ELibrary.getLibrary().i1("MjIxNQ==");
	}

	/**
	 * Linear search over the enum codes, e.g. stype "5" gives Type_Customed; an unknown or null
	 * stype gives null; iconInfo must not be null here.
	 */
	public final IconType getIconType(){
		for(IconType type : IconType.values()){
			if(type.getType().equals(iconInfo.stype)){
				return type;
			}
		}
		return null;
	}
	
	public CustomedIcon(Context context, CustomIconInfo iconInfo) {
		super(context);
		if(context instanceof CustomManageActivity) this.activity = (CustomManageActivity) context;

		this.iconInfo = iconInfo;
		LayoutInflater.from(getContext()).inflate(R.layout.custom_icon_layout,
				this);
		nameView = (TextView) findViewById(R.id.name);
		iconView = (ImageView) findViewById(R.id.icon);
		outlineView = (ImageView) findViewById(R.id.icon_outline);
		deleteView = (ImageView) findViewById(R.id.icon_delete);
		
		// Loaded once per icon; startShake reuses the same Animation each time.
		mShakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.icon_shake);

		// With a null info, the inflated layout keeps its own text and picture.
		if (iconInfo != null) {
			this.iconInfo = iconInfo;
			nameView.setText(iconInfo.sname);
			
			if (getIconType() == null) {
				iconView.setImageResource(R.drawable.service_default_icon);
			} else switch (getIconType()) {
			case Type_Add:
				loadIconImage(iconInfo.sdisabledUrl, iconView, R.drawable.service_default_icon);
				break;
			case Type_AtOnce:
			    loadIconImage(iconInfo.sdisabledUrl, iconView, R.drawable.icon_fast_car_disable);
				break;
			case Type_Flight:
				loadIconImage(iconInfo.sdisabledUrl, iconView, R.drawable.icon_flight_disable);
				break;
			case Type_Appointment:
				loadIconImage(iconInfo.sdisabledUrl, iconView, R.drawable.icon_book_car_disable);
				break;
			case Type_Party:
				loadIconImage(iconInfo.sdisabledUrl, iconView, R.drawable.start_party_icon_disable);
				break;
			case Type_Market:
				loadIconImage(iconInfo.sdisabledUrl, iconView, R.drawable.service_default_icon);
				break;
			case Type_Customed:
				loadIconImage(iconInfo.sdisabledUrl, iconView, R.drawable.service_default_icon);
				break;
			default:
				iconView.setImageResource(R.drawable.service_default_icon);
				break;
			}
		}
	}

	
	/**
	 * The default picture until one is loaded from iconURL; a "drawable://" uri names a built-in
	 * icon.
	 */
	private static void loadIconImage(
			final String iconURL, final ImageView view, final int defResId) {
		// Set first, so the default shows while the picture loads and stays when there is no URL.
		view.setImageResource(defResId);
		if (iconURL == null || iconURL.length() == 0) {
			return;
		}
		if (iconURL.startsWith("drawable://")) {
			try {
				view.setImageResource(Integer.parseInt(iconURL.substring("drawable://".length())));
			} catch (NumberFormatException e) {
				view.setImageResource(defResId);
			}
			return;
		}
		// Any other URL goes to the shared ImageLoader, which draws into the view.
		ImageLoader.getInstance().displayImage(iconURL, view);
	}

	@Override
	protected final void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected final void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// Clearing the flags lets the next setShaking(true) start the animation again after the
		// icon is re-attached.
		clearAnimation();
		mState = 0;
	}

	public final void startShake() {
		// Only when bit 0 is clear, so repeated calls do not restart the animation.
		if ((mState & (1 << 0)) == 0) {
			this.startAnimation(mShakeAnimation);
			mState |= (1 << 0);
		}
	}

	/**
	 * Touches the view only when bit 3 changes.
	 */
	public final void setDeletable(boolean deletable) {
		if (deletable) {
			if ((mState & (1 << 3)) == 0) {
				mState |= (1 << 3);
				deleteView.setVisibility(View.VISIBLE);
			}
		} else {
			if ((mState & (1 << 3)) != 0) {
				mState &= (~(1 << 3));
				deleteView.setVisibility(View.GONE);
			}
		}
	}

	public final void setShaking(boolean shaking) {
		if (shaking) {
			if ((mState & (1 << 0)) == 0) {
				startShake();
			}
		} else {
			if ((mState & (1 << 0)) != 0) {
				stopShake();
			}
		}
	}


	@Override
	public final void onIconChanged(int reason)
	{
		// 1: the edit mode began, the icon shakes and a deletable one shows its delete button;
		// otherwise it rests.
		boolean editing = reason == 1;
		setShaking(editing);
		// The add button, and any icon whose sisDelete is not CAN_DELETE, never shows its delete
		// button, even in edit mode.
		setDeletable(editing && iconInfo != null && CustomIconInfo.CAN_DELETE.equals(iconInfo.sisDelete)
				&& !CustomIconInfo.ADD.equals(iconInfo.stype));
	}

	
	@SuppressLint("NewApi")
	public final void stopShake() {
		if ((mState & (1 << 0)) != 0) {
			clearAnimation();
			// setLayerType exists only from API 11, so older devices skip it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				this.setLayerType(View.LAYER_TYPE_NONE, null);
			}
			mState &= (~(1 << 0));
		}
	}

	/**
	 * Does nothing unless the icon sits in a DraggableGridView.
	 */
	public static void removeFromGrid(CustomedIcon icon) {
		if (icon.getParent() instanceof DraggableGridView) {
			icon.clearAnimation();
			((DraggableGridView) icon.getParent()).removeView(icon);
		}
	}

	public static CustomManageActivity getActivity(CustomedIcon icon) {
		return icon.activity;
	}

	public static CustomIconInfo getIconInfo(CustomedIcon icon) {
		return icon.iconInfo;
	}

	private void fade() {
	}
	
	/**
	 * Codes as carried in CustomIconInfo.stype; getIconType maps a code to its constant.
	 */
	public enum IconType {
		Type_AtOnce("1"), 		//闪租车
		Type_Appointment("2"),  //预约车
		Type_Flight("3"), 		//机场
		Type_Market("4"),	 	//集市
		Type_Customed("5"),		//定制服务
		Type_Add("0"),			//添加
		Type_Party("6");		//启程聚会
		private String type;
		
		IconType(String type){
			this.type=type;
		}
		
		public final String getType(){
			return type;
		}

		private void fade() {
			System.out.println(SingleDex.class);
		}
	}
      
}
