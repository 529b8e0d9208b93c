/*
 * LinearLayout that reads a border width and a white border color from resources when built, but
 * draws nothing itself and ignores background color changes.
 */
package com.ixratia.ucar.activity.flight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

public class RingBGLinearLayout extends LinearLayout {

    private int cornerRadius, borderWidth, borderColor;

    public RingBGLinearLayout(Context context) {
        this(context, null);
    }

    public RingBGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderWidth = context.getResources().getDimensionPixelSize(
                R.dimen.dd_dimen_3px); // 线宽
        borderColor = context.getResources().getColor(R.color.white); // 白色
    }

    /**
     * Calls stop here without reaching LinearLayout, so the existing background stays.
     */
    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
    }

    static {
        ELibrary.getLibrary().i1("MjE5Nw==");
    }

    private void fade() {
    }
}
