package com.ixratia.ucar.third.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

import unnamed.OnWheelChangedListener;
import unnamed.OnWheelIdleListener;
import unnamed.SavedStateCreator;
import unnamed.WheelAdapter;
import unnamed.WheelDataObserver;
import unnamed.WheelResetRunnable;

/**
 * Abstract spinner wheel: the items of a WheelAdapter, the current one in the middle. A drag
 * moves the items, a fling keeps them going, and on release they settle on the nearest item.
 * Each change of the current item is told to the changed listeners, and the end of a scroll to
 * the idle listeners.
 */
public abstract class AbstractWheel extends View {

    /** Rows shown at a time unless go() asks for more */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /** Time to settle on the nearest item */
    private static final int JUSTIFY_DURATION_MS = 300;
    /** Far enough that a fling ends by itself or at an end of the list */
    private static final int MAX_FLING_DISTANCE = 0x7FFFFFFF / 2;

    // Wheel state
    protected int currentItem = 0;
    protected int visibleItems = DEF_VISIBLE_ITEMS;
    protected boolean isCyclic;
    protected WheelAdapter viewAdapter;

    /**
     * Pixels by which the items are moved from their rest place; positive moves them towards the
     * end where the earlier items are.
     */
    protected int scrollingOffset;

    /** Height (or width) of one item; 0 until known */
    protected int itemDimension;

    private boolean isScrollingPerformed;
    private boolean isJustifying;
    private float lastTouchPosition;
    private int lastScrollerPosition;

    // Item views by adapter index, and a parent for the adapter to inflate them against
    private final SparseArray<View> itemViews = new SparseArray<View>();
    private final LinearLayout itemsParent;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final DataSetObserver dataObserver = new WheelDataObserver(this);

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
    private final List<OnWheelIdleListener> idleListeners = new LinkedList<OnWheelIdleListener>();

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            stepScroll();
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsParent = new LinearLayout(context);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startFling((int) getFlingVelocity(velocityX, velocityY));
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Position of the event along the wheel's axis.
     */
    protected abstract float getMotionEventPosition(MotionEvent event);

    /**
     * The fling velocity along the wheel's axis.
     */
    protected abstract float getFlingVelocity(float velocityX, float velocityY);

    /**
     * Size of one item along the wheel's axis, 0 while it cannot be known.
     */
    protected abstract int getItemDimension();

    // Adapter and listeners

    /**
     * Sets the adapter whose items the wheel shows.
     */
    public void a(WheelAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateItemsLayout(true);
    }

    /**
     * Adds a listener told of each new current item.
     */
    public void a(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Adds a listener told when a scroll has come to rest.
     */
    public void a(OnWheelIdleListener listener) {
        idleListeners.add(listener);
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    /**
     * Shows seven rows at a time; the obfuscated name takes no count, seven is the one it sets.
     */
    public void go() {
        visibleItems = 7;
        requestLayout();
        invalidate();
    }

    // Current item

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item at once. An index outside the items is wrapped on a cyclic
     * wheel and ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            index = wrapIndex(index, count);
        }
        if (index != currentItem) {
            stopScrolling();
            scrollingOffset = 0;
            changeCurrentItem(index);
            invalidate();
        }
    }

    private void changeCurrentItem(int index) {
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, index);
        }
    }

    /**
     * Redraws the items; clearCaches also drops the item views, so they are asked of the adapter
     * again.
     */
    public void invalidateItemsLayout(boolean clearCaches) {
        if (clearCaches) {
            itemViews.clear();
            itemDimension = 0;
            requestLayout();
        }
        invalidate();
    }

    protected final int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * The view of the item at index, wrapped on a cyclic wheel; null where there is no item or
     * the adapter gives no view.
     */
    protected final View getItemView(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return null;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return null;
            }
            index = wrapIndex(index, count);
        }
        View view = itemViews.get(index);
        if (view == null) {
            view = viewAdapter.getItemView(index, null, itemsParent);
            if (view != null) {
                itemViews.put(index, view);
            }
        }
        return view;
    }

    private static int wrapIndex(int index, int count) {
        return ((index % count) + count) % count;
    }

    // Scrolling

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                lastTouchPosition = getMotionEventPosition(event);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (getMotionEventPosition(event) - lastTouchPosition);
                if (delta != 0) {
                    isScrollingPerformed = true;
                    lastTouchPosition += delta;
                    doScroll(delta);
                }
                break;
        }
        if (!gestureDetector.onTouchEvent(event)
                && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        return true;
    }

    /**
     * Moves the items by delta pixels. Whole items moved past the middle change the current item;
     * a non-cyclic wheel goes at most one item past either end.
     */
    private void doScroll(int delta) {
        int itemSize = getItemDimension();
        int count = getItemsCount();
        if (itemSize <= 0 || count == 0) {
            scrollingOffset = 0;
            return;
        }
        scrollingOffset += delta;
        int shift = Math.round((float) scrollingOffset / itemSize);
        int pos = currentItem - shift;
        if (isCyclic) {
            pos = wrapIndex(pos, count);
        } else if (pos < 0) {
            shift = currentItem;
            pos = 0;
        } else if (pos >= count) {
            shift = currentItem - count + 1;
            pos = count - 1;
        }
        scrollingOffset -= shift * itemSize;
        if (!isCyclic && Math.abs(scrollingOffset) > itemSize) {
            scrollingOffset = scrollingOffset > 0 ? itemSize : -itemSize;
            scroller.forceFinished(true);
        }
        if (pos != currentItem) {
            changeCurrentItem(pos);
        }
        invalidate();
    }

    private void startFling(int velocity) {
        removeCallbacks(scrollStep);
        isScrollingPerformed = true;
        isJustifying = false;
        lastScrollerPosition = 0;
        scroller.fling(0, 0, 0, velocity, 0, 0, -MAX_FLING_DISTANCE, MAX_FLING_DISTANCE);
        postOnAnimation(scrollStep);
    }

    /**
     * Settles on the nearest item, then ends the scroll.
     */
    private void justify() {
        removeCallbacks(scrollStep);
        if (scrollingOffset == 0) {
            finishScrolling();
            return;
        }
        isScrollingPerformed = true;
        isJustifying = true;
        lastScrollerPosition = 0;
        scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_DURATION_MS);
        postOnAnimation(scrollStep);
    }

    private void stepScroll() {
        boolean more = scroller.computeScrollOffset();
        int position = scroller.getCurrY();
        int delta = position - lastScrollerPosition;
        lastScrollerPosition = position;
        if (delta != 0) {
            doScroll(delta);
        }
        if (more && !scroller.isFinished()) {
            postOnAnimation(scrollStep);
        } else if (isJustifying) {
            isJustifying = false;
            scrollingOffset = 0;
            finishScrolling();
        } else {
            justify();
        }
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        isJustifying = false;
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelIdleListener listener : idleListeners) {
                listener.onIdle();
            }
        }
        invalidate();
    }

    // State saving

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentItem = currentItem;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentItem = savedState.currentItem;
        // The items are laid out again once the restore pass is over.
        post(new WheelResetRunnable(this));
    }

    /**
     * The current item, kept across a restart of the activity.
     */
    public static class SavedState extends View.BaseSavedState {
        int currentItem;

        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            currentItem = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentItem);
        }
    }
}
