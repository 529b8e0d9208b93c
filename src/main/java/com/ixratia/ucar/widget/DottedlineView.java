package com.ixratia.ucar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.edog.ELibrary;

/**
 * 实现虚线
 */
public class DottedlineView extends View {

    static {
        ELibrary.getLibrary().i1("MjI5Mw==");
    }

    private int dotColor;

    /**
     * Both constructors call init after super, so setup placed there runs the same way for XML
     * inflation and for creation in code.
     */
    private int width;
    private int height;

    private Paint paint;

    public DottedlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
    }

    public DottedlineView(Context context) {
        super(context);
        init(context);
    }

    /**
     * changed view size
     *
     * @param w    new width
     * @param h    new height
     * @param oldw old width
     * @param oldh old height
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    /**
     * draw the view
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
    }

    private void fade() {
    }
}
