package com.ixratia.ucar.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.edog.ELibrary;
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
		
	 
	}
 

 
	@Override
	public final void onIconAdded(CustomIconInfo iconInfo) {
		
	}
	
	@Override
	public final void onDragStart()
	{
		
	}
	
    @Override
    public final void onDragMove(int x, int y, CustomIconInfo info)
    {
    	
    }
    
	@Override
	public final boolean canLongPress(int index) {
		return false;
	}

	private void fade() {
	}
}
