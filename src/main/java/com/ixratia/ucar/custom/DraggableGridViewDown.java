package com.ixratia.ucar.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.CustomIconInfo;

public class DraggableGridViewDown extends DraggableGridView {
	/**
	 * Value at 320 dpi, scaled in the constructor to the screen density. Example: 480 dpi gives
	 * 135.
	 */
	public int mYOffset = 90;

	static {
		ELibrary.getLibrary().i1("MjIxNg==");
	}

	public DraggableGridViewDown(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The offset scales by densityDpi / 320, so 480 dpi multiplies it by 1.5.
		mYOffset = (int) (mYOffset * (densityDpi / 320f));
	}

	@Override
	public final void onIconAdded(CustomIconInfo icon)
	{
		// Dropped here: the home panel no longer shows it.
		icon.sisDisplay = CustomIconInfo.NON_DISPLAY;
	}

	@Override
	public final void onDragStart() {
		startDrag(2);
	}
    @Override
    public final void onDragMove(int x, int y, CustomIconInfo info) {
    	// y comes as DragLayer gives it: its own y plus the scroll.
    	super.onDragMove(x, y - contentTop(), info);
    }
	@Override
	public final boolean canLongPress(int index) {
		return beginDrag(index);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Four columns; the height of every row of icons, with the padding between and around.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int pad = getResources().getDimensionPixelSize(R.dimen.dd_dimen_30px);
		int cellWidth = Math.max(0, (width - pad * 5) / 4);
		int cellHeight = getResources().getDimensionPixelSize(R.dimen.dd_dimen_160px);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
		}
		int rows = Math.max(1, (getChildCount() + 3) / 4);
		setMeasuredDimension(width, pad + rows * (cellHeight + pad));
	}

	private void fade() {
	}

}
