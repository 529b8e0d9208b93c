/*
 * Stand-in for AndroidSlidingUpPanel (com.sothree.slidinguppanel) as the app's obfuscated copy had
 * it, which can't be had here: the served com.sothree.slidinguppanel:library keeps these fields
 * private and has another listener. A layout of two children: the main view above, and the panel
 * at the bottom showing mPanelHeight pixels when collapsed; while lz is true a vertical drag that
 * starts on mDragView (or on the panel when it is null) slides the panel up to its full height, and
 * on release it settles collapsed or expanded, whichever is nearer.
 */
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SlidingUpPanelLayout extends ViewGroup {

	/** Collapsed panel height when none is set, in dp. */
	private static final int DEFAULT_PANEL_HEIGHT = 68;

	/** Visible height of the collapsed panel, in pixels. */
	public int mPanelHeight;

	/** Id of the view a drag starts on. */
	public int mDragViewResId = -1;

	/** The view a drag starts on; null lets the whole panel start one. */
	public View mDragView;

	/** True until the first layout has happened. */
	public boolean mFirstLayout = true;

	public b mPanelSlideListener;

	/** Whether a drag may slide the panel. */
	public boolean lz = true;

	private final int touchSlop;

	/** 0 is collapsed, 1 expanded. */
	private float slideOffset;

	private int slideRange;

	private boolean dragTouch;

	private boolean dragging;

	private float downY;

	private float lastY;

	public SlidingUpPanelLayout(Context context) {
		this(context, null);
	}

	public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mPanelHeight = (int) (DEFAULT_PANEL_HEIGHT * context.getResources().getDisplayMetrics().density + 0.5f);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		View main = getChildAt(0);
		if (main != null) {
			main.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(Math.max(0, height - mPanelHeight), MeasureSpec.EXACTLY));
		}
		View panel = getChildAt(1);
		if (panel != null) {
			int panelHeight = panel.getLayoutParams().height;
			int panelHeightSpec;
			if (panelHeight == LayoutParams.MATCH_PARENT) {
				panelHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
			} else if (panelHeight == LayoutParams.WRAP_CONTENT) {
				panelHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
			} else {
				panelHeightSpec = MeasureSpec.makeMeasureSpec(panelHeight, MeasureSpec.EXACTLY);
			}
			panel.measure(childWidthSpec, panelHeightSpec);
			slideRange = Math.max(0, panel.getMeasuredHeight() - mPanelHeight);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = right - left;
		int height = bottom - top;
		View main = getChildAt(0);
		if (main != null) {
			main.layout(0, 0, width, main.getMeasuredHeight());
		}
		View panel = getChildAt(1);
		if (panel != null) {
			int panelTop = height - mPanelHeight - (int) (slideOffset * slideRange);
			panel.layout(0, panelTop, width, panelTop + panel.getMeasuredHeight());
		}
		mFirstLayout = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!lz || getChildAt(1) == null) {
			return false;
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				dragTouch = isDragViewUnder(ev.getRawX(), ev.getRawY());
				dragging = false;
				downY = ev.getY();
				lastY = downY;
				return false;
			case MotionEvent.ACTION_MOVE:
				if (dragTouch && Math.abs(ev.getY() - downY) > touchSlop) {
					dragging = true;
					lastY = ev.getY();
				}
				return dragging;
			default:
				return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!lz || getChildAt(1) == null) {
			return false;
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				dragTouch = isDragViewUnder(ev.getRawX(), ev.getRawY());
				dragging = false;
				downY = ev.getY();
				lastY = downY;
				return dragTouch;
			case MotionEvent.ACTION_MOVE:
				if (!dragging && dragTouch && Math.abs(ev.getY() - downY) > touchSlop) {
					dragging = true;
					lastY = ev.getY();
				}
				if (dragging && slideRange > 0) {
					float offset = slideOffset - (ev.getY() - lastY) / slideRange;
					lastY = ev.getY();
					setSlideOffset(Math.max(0f, Math.min(1f, offset)));
				}
				return dragTouch;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (dragging) {
					settle(slideOffset >= 0.5f);
				}
				dragging = false;
				dragTouch = false;
				return true;
			default:
				return dragTouch;
		}
	}

	private boolean isDragViewUnder(float rawX, float rawY) {
		View view = mDragView != null ? mDragView : getChildAt(1);
		if (view == null || view.getVisibility() != VISIBLE) {
			return false;
		}
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		return rawX >= location[0] && rawX < location[0] + view.getWidth()
				&& rawY >= location[1] && rawY < location[1] + view.getHeight();
	}

	private void setSlideOffset(float offset) {
		slideOffset = offset;
		requestLayout();
		if (mPanelSlideListener != null) {
			mPanelSlideListener.o(offset);
		}
	}

	private void settle(boolean expanded) {
		setSlideOffset(expanded ? 1f : 0f);
		if (mPanelSlideListener != null) {
			if (expanded) {
				mPanelSlideListener.cZ();
			} else {
				mPanelSlideListener.cY();
			}
		}
	}

	/** Whether the panel is slid up to its full height. */
	public boolean isPanelExpanded() {
		return slideOffset >= 1f;
	}

	/** Slides the panel up to its full height, as a drag let go above half way does. */
	public void expandPanel() {
		settle(true);
	}

	/** Slides the panel down to its collapsed height. */
	public void collapsePanel() {
		settle(false);
	}

	/** Told of the panel's slides. */
	public interface b {

		/** The panel moved; offset runs from 0 (collapsed) to 1 (expanded). */
		void o(float offset);

		/** The panel settled collapsed. */
		void cY();

		/** The panel settled expanded. */
		void cZ();
	}
}
