/*
 * Shows adapter items in one horizontally scrolling row, creating views only for the part on
 * screen. Touch events go both to the children and to a gesture detector; scrollList and fling
 * change the requested scroll distance and ask for a layout. onLayout then recycles children that
 * left the view, fills gaps from the adapter and places the rest side by side. While a fling runs,
 * each layout posts a runnable, and setting dataChanged makes the next layout rebuild the row.
 */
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
import unnamed.HorizontalListLayoutRunnable;

public class HorizontalListView extends AdapterView {

    public ListAdapter mAdapter;
    /**
     * Views removed during onLayout wait here and are handed back to the adapter as the
     * convertView for the next new item.
     */
    private Queue<View> recycleQueue = new LinkedList<View>();

    /**
     * Adapter index of the item just left of the first child, so -1 while item 0 is shown;
     * getFirstPosition and getSelectedView add one to get the first child's index.
     */
    private int firstPosition = 0;
    /**
     * Largest allowed scroll distance in pixels. It stays Integer.MAX_VALUE, leaving the right end
     * open, until the last adapter item has been laid out and the real limit is known.
     */
    private int lastPosition = Integer.MAX_VALUE;

    /**
     * Left coordinate of the first child; it grows by the width of each child dropped on the left
     * and shrinks by each one added there.
     */
    protected int scrollOffset;
    /**
     * Scroll distance applied by the last layout; onLayout compares it with scrollDistance to find
     * how far to move the children.
     */
    public int currentX;
    protected Scroller mScroller;
    private GestureDetector gestureDetector;

    private boolean dataChanged = false;
    private boolean needsRelayout = false;

    private int selectedPosition = -1;
    /**
     * Requested scroll distance in pixels from the row's start; onLayout clamps it to between 0
     * and lastPosition.
     */
    private int scrollDistance = 0;
    /** Position of the item after the last one laid out. */
    private int rightPosition = 0;

    private DataSetObserver dataObserver = new HorizontalListDataObserver(
            this);
    private GestureDetector.OnGestureListener gestureListener = new HorizontalListGestureListener(
            this);

    private OnItemSelectedListener itemSelectedListener;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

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

    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter((ListAdapter) adapter);
    }

    /**
     * Position of the first item laid out; the children follow it in order.
     */
    public static int getFirstPosition(HorizontalListView view) {
        return view.firstPosition + 1;
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public HorizontalListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    /**
     * The selected item's view while it is laid out, else null.
     */
    @Override
    public View getSelectedView() {
        // Example: with firstPosition 2 the first child is item 3, so selecting item 5 gives child
        // 2, and item 1 gives null.
        int index = selectedPosition - (firstPosition + 1);
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    public final void setAdapter(ListAdapter adapter) {
        // The observer moves from the old adapter to the new one, and reset drops all children and
        // scroll state so the new data starts at item 0.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(dataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(dataObserver);
        }
        reset();
    }

    private void reset() {
        initView();
        removeAllViewsInLayout();
        requestLayout();
    }

    /**
     * Besides zeroing the scroll state it builds a new Scroller and GestureDetector, so any fling
     * in progress is dropped.
     */
    private void initView() {
        firstPosition = -1;
        rightPosition = 0;
        scrollOffset = 0;
        currentX = 0;
        scrollDistance = 0;
        lastPosition = Integer.MAX_VALUE;
        mScroller = new Scroller(getContext());
        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    /**
     * Marks position selected; the row scrolls on its own.
     */
    @Override
    public void setSelection(int position) {
        selectedPosition = position;
    }

    private void addChild(View child, int position) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        // Added without requesting another layout, as this runs inside onLayout; AT_MOST measuring
        // keeps each child within this view's size.
        addViewInLayout(child, position, params, true);
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    /**
     * Lays the items out from left to right, scrolled by the distance the gestures asked,
     * reusing the views that scrolled out of sight.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        // After a data change all children are dropped and rebuilt from item 0 with the old
        // distance as the target, so the row returns to where it was rather than to the start.
        if (dataChanged) {
            int oldX = currentX;
            initView();
            removeAllViewsInLayout();
            scrollDistance = oldX;
            dataChanged = false;
        }
        if (mScroller.computeScrollOffset()) {
            scrollDistance = mScroller.getCurrX();
        }
        // Reaching either end stops the fling so it can't keep pushing past 0 or lastPosition.
        if (scrollDistance <= 0) {
            scrollDistance = 0;
            mScroller.forceFinished(true);
        }
        if (scrollDistance >= lastPosition) {
            scrollDistance = lastPosition;
            mScroller.forceFinished(true);
        }
        // dx is how far the children move this pass, negative when scrolling towards later items.
        // Example: currentX 0 and scrollDistance 150 give dx -150; a first child with right edge
        // 100 then ends at -50 and is recycled, and scrollOffset becomes 100.
        int dx = currentX - scrollDistance;

        // Views that scrolled out of sight are kept for reuse.
        View child = getChildAt(0);
        while (child != null && child.getRight() + dx <= 0) {
            scrollOffset += child.getMeasuredWidth();
            recycleQueue.offer(child);
            removeViewInLayout(child);
            firstPosition++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        // Children pushed past the right edge are dropped and rightPosition steps back so they are
        // fetched again when the row returns.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            recycleQueue.offer(child);
            removeViewInLayout(child);
            rightPosition--;
            child = getChildAt(getChildCount() - 1);
        }

        // New items fill the gaps on both sides.
        child = getChildAt(getChildCount() - 1);
        int edge = child == null ? 0 : child.getRight();
        while (edge + dx < getWidth() && rightPosition < mAdapter.getCount()) {
            View view = mAdapter.getView(rightPosition, recycleQueue.poll(), this);
            addChild(view, -1);
            edge += view.getMeasuredWidth();
            // Adding the last item fixes the limit: distance scrolled plus its right edge minus
            // the width, e.g. currentX 0, edge 500 and width 300 give 200; a row narrower than the
            // view gives 0.
            if (rightPosition == mAdapter.getCount() - 1) {
                lastPosition = currentX + edge - getWidth();
            }
            if (lastPosition < 0) {
                lastPosition = 0;
            }
            rightPosition++;
        }
        child = getChildAt(0);
        edge = child == null ? 0 : child.getLeft();
        // Items are fetched leftwards, down to item 0, while the leftmost edge after the shift is
        // still inside the view.
        while (edge + dx > 0 && firstPosition >= 0) {
            View view = mAdapter.getView(firstPosition, recycleQueue.poll(), this);
            addChild(view, 0);
            edge -= view.getMeasuredWidth();
            firstPosition--;
            scrollOffset -= view.getMeasuredWidth();
        }

        if (getChildCount() > 0) {
            // In the example, scrollOffset 100 plus dx -150 puts the first remaining child at -50;
            // each next child starts after the previous width plus its right padding.
            scrollOffset += dx;
            int x = scrollOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                int width = view.getMeasuredWidth();
                view.layout(x, 0, x + width, view.getMeasuredHeight());
                x += width + view.getPaddingRight();
            }
        }
        // Recorded after placement, so the next pass measures its shift from the distance just
        // drawn.
        currentX = scrollDistance;
        if (!mScroller.isFinished()) {
            post(new HorizontalListLayoutRunnable(this));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Both the children and the gesture detector see every event; the result is true if either
        // handled it.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= gestureDetector.onTouchEvent(ev);
        return handled;
    }

    /**
     * Flings the row with velocityX (pixels a second, negative to the left).
     */
    public final boolean fling(float velocityX) {
        synchronized (this) {
            // Negating the velocity turns a leftward fling into a growing scroll distance, bounded
            // to 0 through lastPosition.
            mScroller.fling(scrollDistance, 0, (int) -velocityX, 0, 0, lastPosition, 0, 0);
        }
        requestLayout();
        return true;
    }

    /**
     * Scrolls the row by distanceX pixels.
     */
    public final void scrollList(float distanceX) {
        synchronized (this) {
            scrollDistance += (int) distanceX;
        }
        requestLayout();
    }

    /**
     * Whether a fling is still moving the row.
     */
    public final boolean isScrolling() {
        return !mScroller.isFinished();
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjE5Ng==");
    }

}
