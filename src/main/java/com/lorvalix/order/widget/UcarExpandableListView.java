package com.lorvalix.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.edog.ELibrary;

/**
 * List view whose class initialization first runs the library call in the static block.
 */
public class UcarExpandableListView extends ExpandableListView {

    public UcarExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * As tall as all its rows, so it can sit in a scrolling form.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    static {
        // Runs once, when the class is first initialized, before any instance exists.
        ELibrary.getLibrary().i1("MjYzNg==");
    }

    private void fade() {
    }
}
