package com.ixratia.ucar.activity.flight;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.edog.ELibrary;

import java.util.LinkedList;
import java.util.Queue;

import unnamed.HorizontalListDataObserver;
import unnamed.HorizontalListGestureListener;

/**
 * AdapterView subclass. Its static accessors let the observer and gesture-listener classes reach
 * private fields.
 */
public class HorizontalListView extends AdapterView {

    public ListAdapter mAdapter;
    private Queue<View> recycleQueue = new LinkedList<View>();

    private int firstPosition = 0;
    /**
     * Starts at Integer.MAX_VALUE, meaning no upper limit is known yet.
     */
    private int lastPosition = Integer.MAX_VALUE;

    protected int scrollOffset;
    public int currentX;
    protected Scroller mScroller;
    private GestureDetector gestureDetector;

    private boolean dataChanged = false;
    private boolean needsRelayout = false;

    /**
     * -1 means no item is selected.
     */
    private int selectedPosition = -1;
    private int scrollDistance = 0;

    /**
     * The data observer and gesture listener are each built with a reference to this view.
     */
    private DataSetObserver dataObserver = new HorizontalListDataObserver(
            this);
    private GestureDetector.OnGestureListener gestureListener = new HorizontalListGestureListener(
            this);

    private OnItemSelectedListener itemSelectedListener;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * Sets dataChanged and always returns true.
     */
    public static boolean markDataChanged(HorizontalListView view) {
        view.dataChanged = true;
        return true;
    }

    public static void resetView(HorizontalListView view) {
        view.reset();
    }

    public static OnItemClickListener getItemClickListener(HorizontalListView view) {
        return view.itemClickListener;
    }

    public static int getSelectedPosition(HorizontalListView view) {
        return view.selectedPosition;
    }

    public static OnItemSelectedListener getItemSelectedListener(HorizontalListView view) {
        return view.itemSelectedListener;
    }

    public static OnItemLongClickListener getItemLongClickListener(HorizontalListView view) {
        return view.itemLongClickListener;
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Casts to ListAdapter, so any other Adapter type throws ClassCastException.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter((ListAdapter) adapter);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    }

    public HorizontalListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    /**
     * Always returns null.
     */
    @Override
    public View getSelectedView() {
        return null;
    }

    public final void setAdapter(ListAdapter adapter) {
    }

    private void reset() {
    }

    private void initView() {
    }

    @Override
    public void setSelection(int position) {
    }

    private void addChild(View child, int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public final boolean fling(float velocityX) {
        return false;
    }

    public final boolean isScrolling() {
        return false;
    }

    private void fade() {
    }

    static {
        // Runs once, when the class is loaded, passing a fixed string to ELibrary.
        ELibrary.getLibrary().i1("MjE5Ng==");
    }

}
