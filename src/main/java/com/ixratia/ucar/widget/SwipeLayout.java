package com.ixratia.ucar.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.edog.ELibrary;

import com.ixratia.ucar.pilot.R;

public class SwipeLayout extends ListView {

    static {
        ELibrary.getLibrary().i1("MjMwMw==");
    }

    private float downX;
    private float downY;
    public int rightWidth;
    /**
     * Boxed Boolean, so it can be null; unboxing it while null throws NullPointerException. It is
     * null while a gesture has not yet shown whether it is a sideways swipe.
     */
    private Boolean isSwipeEnabled;
    /**
     * Whether rows may be swiped open at all; the screens switch it with their edit mode.
     */
    public boolean isOpen;
    private boolean isTouching;
    private View frontView;
    private View backView;
    public boolean isScrolling;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass null attrs and style 0 to this one, so attributes are read
     * only here.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.swipelistviewstyle);
        // getDimension converts the XML value to pixels and the cast drops the fraction, e.g. 70.6
        // becomes 70. The default 70 is taken as raw pixels.
        rightWidth = (int) typedArray.getDimension(R.styleable.swipelistviewstyle_right_width, 70);

        // A TypedArray must be recycled once read, and it is not touched after this.
        typedArray.recycle();
    }

    /**
     * A gesture that has turned into a sideways swipe is kept here; anything else goes to the
     * list and its rows as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            isSwipeEnabled = null;
            isTouching = true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Closes the row that is swiped open, sliding it back.
     */
    public final void dismissSwipe() {
        if (backView != null) {
            scrollRow(backView, 0);
            backView = null;
        }
    }

    public final boolean isSwipeOpen() {
        return backView != null;
    }

    /**
     * Closes an open row at once, without sliding; for rows about to be rebuilt.
     */
    public final void reset() {
        if (backView != null) {
            backView.scrollTo(0, 0);
            backView = null;
        }
    }

    /**
     * After a row was removed from the adapter: no row stays open and the list is drawn again.
     */
    public final void refresh() {
        reset();
        invalidateViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                isSwipeEnabled = null;
                isTouching = true;
                int position = pointToPosition((int) downX, (int) downY);
                frontView = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                // A touch on another row closes the open one first.
                if (backView != null && backView != frontView) {
                    dismissSwipe();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (isSwipeEnabled == null && (Math.abs(dx) > 20 || Math.abs(dy) > 20)) {
                    isSwipeEnabled = isOpen && frontView != null && Math.abs(dx) > Math.abs(dy);
                }
                if (isSwipeEnabled != null && isSwipeEnabled) {
                    isScrolling = true;
                    int base = frontView == backView ? rightWidth : 0;
                    int x = (int) Math.max(0, Math.min(rightWidth, base - dx));
                    frontView.scrollTo(x, 0);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                isTouching = false;
                if (isScrolling) {
                    isScrolling = false;
                    // Past half the button width the row opens, otherwise it closes.
                    if (frontView.getScrollX() > rightWidth / 2) {
                        scrollRow(frontView, rightWidth);
                        backView = frontView;
                    } else {
                        scrollRow(frontView, 0);
                        if (backView == frontView) {
                            backView = null;
                        }
                    }
                    return true;
                }
                if (frontView != null && frontView == backView) {
                    handleItemClick(frontView);
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A tap on the open row only closes it.
     */
    private void handleItemClick(View view) {
        if (view == backView) {
            dismissSwipe();
        }
    }

    private void scrollRow(View view, int targetX) {
        SwipeHandler handler = new SwipeHandler();
        handler.view = view;
        handler.startX = view.getScrollX();
        handler.targetX = targetX;
        handler.scrollToTarget();
    }

    private void fade() {}

    /**
     * As an inner class it holds a reference to the enclosing SwipeLayout, and the lint
     * HandlerLeak check is silenced.
     */
    @SuppressLint("HandlerLeak")
    final class SwipeHandler extends Handler {
        int targetX;
        int startX;
        int scrollCount = 0;
        View view;
        private boolean isRunning = false;

        static {
            ELibrary.getLibrary().i1("MjMwOA==");
        }

        /**
         * Slides view from startX to targetX in ten steps, one every 10 ms.
         */
        private void scrollToTarget() {
            if (isRunning) {
                return;
            }
            isRunning = true;
            scrollCount = 0;
            sendEmptyMessage(0);
        }

        @Override
        public final void handleMessage(Message msg) {
            scrollCount++;
            int x = startX + (targetX - startX) * scrollCount / 10;
            view.scrollTo(x, 0);
            if (scrollCount < 10) {
                sendEmptyMessageDelayed(0, 10);
            } else {
                isRunning = false;
            }
        }

	private void fade() {
	}
    }
}
