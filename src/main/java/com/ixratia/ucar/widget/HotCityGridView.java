package com.ixratia.ucar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.edog.ELibrary;

public class HotCityGridView extends GridView {

    static {
        ELibrary.getLibrary().i1("MjI5NA==");
    }

    public HotCityGridView(Context context) {
        super(context);
    }

    public HotCityGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The parent's measure specs arrive here and must be answered with setMeasuredDimension or
     * super.onMeasure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    }

    private void fade() {
    }
}
