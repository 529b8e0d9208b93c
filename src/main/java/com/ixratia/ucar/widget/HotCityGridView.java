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
     * The grid sits in the city list's header, which scrolls itself: it takes the height of all
     * its rows rather than scrolling within the height given.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private void fade() {
    }
}
