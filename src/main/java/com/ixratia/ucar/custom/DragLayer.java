/*
 * A FrameLayout over both grids that, during a drag, shows an enlarged copy of the dragged icon
 * under the finger and turns moves into gap changes in the grid below it. A grid's startDrag sets
 * the static dropZone (1 upper, 2 lower), creates the copy with createDragView, then sets
 * dragging. While dragging, onInterceptTouchEvent takes every event, so moves reach onTouchEvent.
 * Each y is turned into scroll content height by adding the ScrollView's scroll before getGridAt
 * or a grid sees it. On ACTION_UP the copy is removed and CustomManageActivity.addIcon settles the
 * drop.
 */
package com.ixratia.ucar.custom;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.ucar.crop.CircleImageView;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.singledex.SingleDex;

/**
 * 接收拖动时的触摸事件，移动拖动中的图标，并通知CustomManageActivity
 */
public class DragLayer extends FrameLayout {
	/**
	 * Static, so shared by every DragLayer and read by CustomManageActivity to learn the source
	 * grid; -1 means no drag.
	 */
	private static int dropZone = -1;
	/**
	 * Set true by a grid's startDrag; cleared on ACTION_UP here and by CustomManageActivity.
	 */
	boolean dragging = false;
	/**
	 * The copy is 20% larger, e.g. an itemWidth of 150 gives a copy 180 wide.
	 */
	private float dragScale = 1.2f;

	private CustomManageActivity activity;

	public DragLayer(Context context) {
		super(context);
		if(context instanceof CustomManageActivity) this.activity = (CustomManageActivity) context;
	}

	public DragLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		if(context instanceof CustomManageActivity) this.activity = (CustomManageActivity) context;
	}

	private CustomedIcon dragView;

	/**
	 * 创建拖动中显示的放大图标
	 */

	public final void createDragView(CustomIconInfo info, int x, int y) {

		dragView = new CustomedIcon(activity, info);

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				(int) (DraggableGridView.itemWidth * dragScale), (int) (DraggableGridView.itemHeight * dragScale));
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

		// Shifted by half the growth so the copy stays centred on the original cell: for itemWidth
		// 150, the left margin is 15 px less than the cell's x.
		layoutParams.leftMargin = x
				- (int) (DraggableGridView.itemWidth * (dragScale - 1) / 2);
		layoutParams.topMargin = y
				- (int) (DraggableGridView.itemHeight * (dragScale - 1) / 2);

		final CircleImageView icon = (CircleImageView) dragView.findViewById(R.id.icon);
		// setLayerType exists only from API 11.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		ViewGroup.LayoutParams iconLp = icon.getLayoutParams();
		// The picture grows by the same factor from the 120px dimension.
		iconLp.width = iconLp.height = (int) (getResources().getDimensionPixelSize(R.dimen.dd_dimen_120px) * dragScale);
		icon.setLayoutParams(iconLp);
		
		TextView title = (TextView) dragView.findViewById(R.id.name);
		RelativeLayout.LayoutParams titleLp = (RelativeLayout.LayoutParams) title.getLayoutParams();
		titleLp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_10px);
		title.setLayoutParams(titleLp);
		
		// The copy starts resting, whatever the edit mode.
		dragView.setShaking(false);
		dragView.setDeletable(false);
		
		// Added last, so the FrameLayout draws it above the grids.
		addView(dragView, layoutParams);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();
		switch (action & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_UP:
				if (dragView != null && activity != null && dragging) {
					removeView(dragView);
					// Adding the scroll gives content height, the same measure getGridAt uses.
					activity.addIcon((int) ev.getY() + activity.mScrollView.getScrollY(), dragView.iconInfo);
					dragging = false;
				}
				break;
		}
		// Returning true takes the rest of the gesture from the ScrollView and the grids, so later
		// events come to onTouchEvent.
		if (dragging) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		switch (action & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_UP:
				if (dragView != null && activity != null) {
					removeView(dragView);
					activity.addIcon((int) event.getY() + activity.mScrollView.getScrollY(), dragView.iconInfo);
					dragging = false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (dragView != null && activity != null) {
					MotionEventCompat.findPointerIndex(event, 0);
					final float x = event.getX();
					final float y = event.getY();
					// Centres the copy on the finger by laying it out directly, without a layout
					// pass.
					int left = (int)(x - dragView.getWidth()/2);
					int top = (int)(y - dragView.getHeight()/2);
					dragView.layout(left, top, left + dragView.getWidth(),top + dragView.getHeight());
					
					int dragX = (int) x;
					int dragY = (int) y + activity.mScrollView.getScrollY();
					CustomIconInfo info = dragView.iconInfo;
					// 根据拖动起点所在网格和当前所在网格，把移动分发给对应的网格
					if (dropZone == 1 && activity.getGridAt(dragY) == 1) {
						activity.mUpperGrid.onDragMove(dragX, dragY, info);
					} else if (dropZone == 1 && activity.getGridAt(dragY) == 2) {
						// Entering the lower grid from the upper one: a drag index one past the
						// last child makes animateGap push every icon from the target onward one
						// slot right, opening a gap without a real child leaving.
						activity.mLowerGrid.setDragIndex(activity.mLowerGrid.getChildCount());
						activity.mLowerGrid.onDragMove(dragX, dragY, info);
					} else if (dropZone == 2 && activity.getGridAt(dragY) == 2) {
						activity.mLowerGrid.onDragMove(dragX, dragY, info);
					} else if (dropZone == 2 && activity.getGridAt(dragY) == 1) {
						activity.mUpperGrid.setDragIndex(activity.mUpperGrid.getChildCount());
						activity.mUpperGrid.onDragMove(dragX, dragY, info);
					}
				}
				break;
		}
		return super.onTouchEvent(event);
	}
	
	public static void setDropZone(int id) {
		DragLayer.dropZone = id;
	}

	public static int getDropZone() {
		return DragLayer.dropZone;
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
