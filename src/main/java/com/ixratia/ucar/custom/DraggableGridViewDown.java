package com.ixratia.ucar.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.edog.ELibrary;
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
		
	}

	@Override
	public final void onDragStart() {
		
	}
    @Override
    public final void onDragMove(int x, int y, CustomIconInfo info) {
    	
    }
	@Override
	public final boolean canLongPress(int index) {
		return false;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
	}

	private void fade() {
	}

}
