package com.ixratia.ucar.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.CustomIconInfo;

public class DraggableGridViewUp extends DraggableGridView {
	/**
	 * Value at 320 dpi, scaled to the screen density. getGridAt adds it to the measured upper
	 * layout height. Example: 480 dpi gives 90.
	 */
	public int mYOffset = 60;

	static {
		ELibrary.getLibrary().i1("MjIxNw==");
	}

	public DraggableGridViewUp(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Density factor densityDpi / 320, so at 240 dpi this gives 45.
		mYOffset = (int) (mYOffset * (densityDpi / 320f));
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
 

 
	@Override
	public final void onIconAdded(CustomIconInfo iconInfo) {
		// Dropped here: the home panel shows it.
		iconInfo.sisDisplay = CustomIconInfo.DISPLAY;
	}
	
	@Override
	public final void onDragStart()
	{
		startDrag(1);
	}
	
    @Override
    public final void onDragMove(int x, int y, CustomIconInfo info)
    {
    	// y comes as DragLayer gives it: its own y plus the scroll.
    	super.onDragMove(x, y - contentTop(), info);
    }
    
	@Override
	public final boolean canLongPress(int index) {
		return beginDrag(index);
	}

	private void fade() {
	}
}
