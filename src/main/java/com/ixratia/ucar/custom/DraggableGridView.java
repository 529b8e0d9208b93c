package com.ixratia.ucar.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A ViewGroup that lays its children out in four columns and serves as the base of both grids. A
 * touch down records where the finger fell, so indexAt can map a later tap or long press to a
 * child; a tap goes to itemClickListener, and a long press enters edit mode and lets the subclass
 * begin a drag through canLongPress. During a drag, dragIndex is the dragged child's slot and
 * targetIndex the gap; animateGap slides the other children toward their new cells and records
 * each one's slot in childOrder. rearrangeChildren then reorders the real children and clears
 * their animations.
 */
public class DraggableGridView extends ViewGroup implements
      View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
	/**
	 * Set by CustomManageActivity; onItemClick receives a null parent.
	 */
	AdapterView.OnItemClickListener itemClickListener;
	protected int padding;
	/**
	 * Subtracted from y in positionOf and added back in indexAt and targetIndexAt.
	 */
	protected int scrollOffset = 0; 
	protected float dragOffset = 0; 
	protected Handler handler = new Handler();
	public static int animDuration = 100;								//动画时间差
	protected int columns;												//列数
	protected int dragIndex = -1;										//拖动中图标的位置
	protected int touchDownX = -1;										//上一次X位置
	protected int touchDownY = -1;										//上一次Y位置
	protected int targetIndex = -1;										//空闲的标记位
	protected boolean enabled = true;
	protected boolean dragging = false;
	protected boolean editing = false;
	/**
	 * Static, so shared by both grids and by DragLayer; each onLayout recomputes them, and both
	 * stay 0 before the first layout.
	 */
	protected static int itemWidth, itemHeight = 0;
	protected CustomManageActivity activity;
	/**
	 * One entry per child: -1 means the child sits at its own index; any other value is the slot
	 * animateGap last moved it to.
	 */
	protected ArrayList<Integer> childOrder = new ArrayList<Integer>();
	public DraggableGridView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The context must be a CustomManageActivity, or this cast throws.
      activity = (CustomManageActivity) context;
      setOnTouchListener(this);
      super.setOnClickListener(this);
      setOnLongClickListener(this);
      setChildrenDrawingOrderEnabled(true);
      DisplayMetrics dm = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
      // Subclasses scale mYOffset by densityDpi / 320, e.g. at 480 dpi an offset of 60 becomes 90.
      this.densityDpi = dm.densityDpi;
   }
	
	protected int densityDpi;
	
	
	@Override
	public boolean onLongClick(View v) {
		// The index comes from the last touch down; in view mode (mode 2) this first enters edit
		// mode, so beginDrag, which needs edit mode, can then accept the press.
		if (activity.longPressEnable) { 
			int touchIndex = getTouchIndex();
			if(touchIndex != -1){
				if(activity.mode == 2){
					activity.enterEditMode();
					return canLongPress(touchIndex);
				}else{
					return canLongPress(touchIndex);
				}
				
			}
		}
		return false;
	}
	
	/**
	 * The base grid refuses every long press; the subclasses return beginDrag.
	 */
	protected boolean canLongPress(int index) {
		return false;
	}
	
	@Override
	public void addView(View child) {
		// Only this one-argument form appends to childOrder; rearrangeChildren calls
		// super.addView, so the list keeps its length there.
		super.addView(child);
		childOrder.add(-1);
	}
	@Override
	public void removeViewAt(int index) {
		super.removeViewAt(index);
		childOrder.remove(index);
	}

	/**
	 * Indices after index shift down by one, so any drag state is dropped.
	 */
	public final void removeIconAt(int index) {
		getChildAt(index).clearAnimation();
		removeViewAt(index);
		targetIndex = dragIndex = -1;
	}
	/**
	 * With both indices at -1, rearrangeChildren moves nothing; it only clears animations, re-adds
	 * the children in order and resets childOrder.
	 */
	public final void resetDrag() {
		targetIndex = dragIndex = -1;
		rearrangeChildren();
		
	}

   @Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
      int left, top, i;
      columns = 4;
      padding = activity.getResources().getDimensionPixelSize(R.dimen.dd_dimen_30px);
      // For example, a width of 1080 with padding 30 gives (1080 - 150) / 4 = 232 per cell.
      itemWidth = (r-l-(padding*(columns+1)))/columns;
      itemHeight = activity.getResources().getDimensionPixelSize(R.dimen.dd_dimen_160px);
      
      for (i = 0; i < getChildCount(); ++i) {
         Point position = positionOf(i);
         left = position.x;
         top = position.y;
         getChildAt(i).layout(left, top, left + itemWidth, top + itemHeight);
      }
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN:
				this.touchDownX =(int) event.getX();
				this.touchDownY = (int)event.getY();
				break;
		}
		// Returning false lets the view's own click and long-click handling still run.
		return false;
	}
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
	
	/**
	 * Walks one cell and its gap at a time: with padding 30 and itemWidth 232, x = 300 leaves 270,
	 * then 8 after one step, so column 1; a point in a gap or left of the first cell gives -1, and
	 * so does an index past the last child.
	 */
	private int indexAt(int x, int y)
	{
		int pos, col, row;
		for (pos = x - padding, col = 0; ; ++col)
		{
			if (pos <= 0)
			{
				col = -1;
				break;
			}
			if (pos < itemWidth)
				break;
			pos -= (itemWidth + padding);
		}
		row = rowAt(scrollOffset + y);
		if ((col == -1) || (row == -1)) {
			return -1;
		}
		pos = col + row * columns;
		if (pos >= getChildCount()) {
			return -1;
		}
		return pos;
	}
	
	/**
	 * Like indexAt, but for rows: a y inside the top padding or a gap gives -1.
	 */
	private int rowAt(int y) {
		int top, row;
		for (top = y - padding, row = 0; top > 0; ++row) {
			if (top < itemHeight) {
				return row;
			}
			top = top - (itemHeight + padding);
		}
		return -1;
	}

	private int getTouchIndex() {
		return indexAt(touchDownX, touchDownY);
	}
	
	/**
	 * Probes half a cell to the left and right of the finger; the same child on both sides, or
	 * nothing on either side, means no new gap. If nothing lies to the right, the gap goes after
	 * the left child; the result drops by one when the dragged slot comes before it. Example:
	 * dragIndex 0 with the finger between cells 2 and 3 gives 2.
	 */
	protected final int targetIndexAt(int x, int y) {
		if (rowAt(scrollOffset + y) == -1)
			return -1;

		int leftIndex = indexAt(x - itemWidth / 2, y);
		int rightIndex = indexAt(x + itemWidth / 2, y);

		if ((leftIndex == -1 && rightIndex == -1) || leftIndex == rightIndex)
			return -1;

		if (rightIndex < 0)
			rightIndex = leftIndex >= 0 ? leftIndex + 1 : -1;
		return dragIndex < rightIndex ? rightIndex - 1 : rightIndex;
	}

	
	/**
	 * Example with 4 columns, padding 30 and itemWidth 232: index 5 is column 1, row 1, so x = 30
	 * + 262 = 292.
	 */
	protected final Point positionOf(int index) {
		int row, col, x, y;
	    col = index % columns;
	    row = index / columns;
	    x = padding + col * (itemWidth + padding);
	    y = padding + row * (itemHeight + padding) - scrollOffset;
	    return new Point(x, y);
	}

	@Override
	public void onClick(View view) {
	    // The position is the touched index and the id is its row (index / columns).
	    if ((enabled) && (itemClickListener != null)) {
	    	int touchIndex = getTouchIndex();
	    	if(touchIndex != -1){
	    		itemClickListener.onItemClick(null, getChildAt(getTouchIndex()), getTouchIndex(), getTouchIndex()/columns);
	    	}
	    }
	}
	
	protected void onDragStart() {
	}

	protected void onDragMove(int x, int y, CustomIconInfo iconInfo) {
		int newTargetIndex = targetIndexAt(x, y);
		// A -1 target keeps the last gap, so crossing a padding strip does not close it.
		if (targetIndex != newTargetIndex && newTargetIndex != -1) {
			animateGap(newTargetIndex);
			targetIndex = newTargetIndex;
		}
		
	}

	/**
	 * Children between the drag slot and the target shift one slot toward the drag slot: dragIndex
	 * 1 with target 3 moves 2 and 3 to 1 and 2; dragIndex 3 with target 0 moves 0, 1 and 2 to 1, 2
	 * and 3. Each move combines a filled translate, relative to the child's laid-out place, with
	 * an endless ±2° wobble.
	 */
	protected final void animateGap(int target) {
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);

			if (i != dragIndex) {
				int newPos = i;
				if (dragIndex < target && i >= dragIndex + 1 && i <= target) {
					newPos = i - 1;
				}
				else if (target < dragIndex && i >= target && i < dragIndex) {
					newPos = i + 1;
				}

				int oldPos = i;
				// Starts from where the last animation left the child, so a changing target moves
				// it on from there.
				if (childOrder.get(i) != -1) {
					oldPos = childOrder.get(i);
				}

				if (oldPos != newPos) {
					Point o = positionOf(oldPos);
					Point n = positionOf(newPos);

					Point oldPos2 = new Point(o.x - view.getLeft(),
							o.y - view.getTop());
					Point newPos2 = new Point(n.x - view.getLeft(),
							n.y - view.getTop());

					AnimationSet animSet = new AnimationSet(false);
					TranslateAnimation translate = new TranslateAnimation(
							Animation.ABSOLUTE, oldPos2.x, Animation.ABSOLUTE,
							newPos2.x, Animation.ABSOLUTE, oldPos2.y,
							Animation.ABSOLUTE, newPos2.y);
					translate.setDuration(animDuration * 2);
					translate.setFillEnabled(true);
					translate.setFillAfter(true);

					RotateAnimation rotate = new RotateAnimation(-2, 2,
							Animation.ABSOLUTE, newPos2.x + (itemWidth / 2),
							Animation.ABSOLUTE, newPos2.y + (itemHeight / 2));
					rotate.setDuration(animDuration);
					rotate.setRepeatCount(Animation.INFINITE);
					rotate.setRepeatMode(Animation.REVERSE);
					rotate.setFillAfter(true);

					animSet.addAnimation(translate);
					animSet.addAnimation(rotate);

					view.clearAnimation();
					view.startAnimation(animSet);

					childOrder.set(i, newPos);
				}
			}
		}
	}

	/**
	 * Moves the dragged view to the target by adjacent swaps, e.g. A B C D with drag 0 and target
	 * 2 becomes B C A D; a target equal to the size moves it to the end. The loop leaves dragIndex
	 * equal to targetIndex, which is why callers reset both afterwards.
	 */
	protected final void rearrangeChildren() {
	    ArrayList<View> views = new ArrayList<View>();
	    for (int i = 0; i < getChildCount(); i++)
	    {
	    	getChildAt(i).clearAnimation();
	        views.add(getChildAt(i));
	    }
	    removeAllViews();

	    while (dragIndex != targetIndex)
	    {
	        if (targetIndex == views.size()) {
	            views.add(views.remove(dragIndex));
	            dragIndex = targetIndex;
	        }
	        else if (dragIndex < targetIndex) {
	            Collections.swap(views, dragIndex, dragIndex + 1);
	            dragIndex = dragIndex + 1;
	        }
	        else if (dragIndex > targetIndex) {
	            Collections.swap(views, dragIndex, dragIndex - 1);
	            dragIndex = dragIndex - 1;
	        }
	    }
	    for (int i = 0; i < views.size(); i++)
	    {
	        childOrder.set(i, -1);
	        super.addView(views.get(i));
	    }
	    // Calling onLayout directly places the children now instead of waiting for a layout pass.
	    onLayout(true, getLeft(), getTop(), getRight(), getBottom());
	}
		

	/**
	 * Types "1" and "3" cannot be dragged; the non-short-circuit | evaluates both tests, so stype
	 * must not be null.
	 */
	protected static boolean isDraggable(CustomIconInfo data) {
		return !(data.stype.equals("1")| data.stype.equals("3"));
	}
	
	 public void onIconAdded(CustomIconInfo iconInfo) {
	 }

	/**
	 * In edit mode, a long press on a draggable icon (not the add button) starts dragging it.
	 */
	protected final boolean beginDrag(int index) {
		if (!activity.isEditMode() || index < 0 || index >= getChildCount()) {
			return false;
		}
		CustomIconInfo info = CustomedIcon.getIconInfo((CustomedIcon) getChildAt(index));
		if (!isDraggable(info) || CustomIconInfo.ADD.equals(info.stype)) {
			return false;
		}
		dragIndex = index;
		targetIndex = -1;
		// The subclasses call startDrag with their zone here.
		onDragStart();
		return true;
	}

	/**
	 * The icon at dragIndex stays behind as a gap while an enlarged copy follows the finger in
	 * the DragLayer; zone tells DragLayer which grid the drag began in (1 upper, 2 lower).
	 */
	protected final void startDrag(int zone) {
		// The child's place relative to DragLayer is the difference of the two window locations.
		View child = getChildAt(dragIndex);
		int[] childAt = new int[2];
		int[] layerAt = new int[2];
		child.getLocationInWindow(childAt);
		activity.mDragLayer.getLocationInWindow(layerAt);
		DragLayer.setDropZone(zone);
		activity.mDragLayer.createDragView(CustomedIcon.getIconInfo((CustomedIcon) child),
				childAt[0] - layerAt[0], childAt[1] - layerAt[1]);
		activity.mDragLayer.dragging = true;
		// INVISIBLE, not GONE, so the cell keeps its place and every index stays valid.
		child.setVisibility(View.INVISIBLE);
	}

	/**
	 * This grid's top in the coordinates DragLayer hands on: its own y plus the scroll of the
	 * ScrollView.
	 */
	protected final int contentTop() {
		int[] gridAt = new int[2];
		int[] layerAt = new int[2];
		getLocationInWindow(gridAt);
		activity.mDragLayer.getLocationInWindow(layerAt);
		// DragLayer.onTouchEvent adds the same scroll to y, so subtracting this gives y inside
		// this grid.
		return gridAt[1] - layerAt[1] + activity.mScrollView.getScrollY();
	}

		public final void setDragIndex(int index) {
			dragIndex = index;
		}
		
		public final int getDragIndex() {
			return dragIndex;
		}
		
		public final int getTargetIndex() {
			return targetIndex;
		}

		public final void resetTargetIndex() {
			targetIndex = -1;
		}

		public final boolean isEditing() {
			return editing;
		}
}
