/*
 * Declares a toggle view with off, on and thumb bitmaps and public fields for checked state,
 * enabled state, thumb position and the last touch x. It implements OnTouchListener to receive
 * touches on itself.
 */
package com.ixratia.ucar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

public class SlipButton extends View implements View.OnTouchListener {

    static {
        ELibrary.getLibrary().i1("MjMwNw==");
    }

    private Bitmap offBitmap;
    private Bitmap onBitmap;
    private Bitmap thumbBitmap;
    private Rect trackRect;
    private Rect thumbRect;
    private boolean enabled = true;
    public boolean isChecked = false;
    public boolean isEnabledState = false;
    private boolean isAnimating = false;
    /**
     * This value is read together with lastX, the x of the previous touch event, to place the
     * thumb as it is dragged.
     */
    public float thumbPosition = 0;
    public float lastX = 0;
    private boolean isDragging = false;

    private void init() {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    public SlipButton(Context context) {
        super(context);
        init();
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        // Returning false leaves the event unconsumed, so it passes on to the view's own touch
        // handling.
        return false;
    }

	private void fade() {
	}
}
