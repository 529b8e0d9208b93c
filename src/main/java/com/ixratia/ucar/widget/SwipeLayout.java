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
     * Boxed Boolean, so it can be null; unboxing it while null throws NullPointerException.
     */
    private Boolean isSwipeEnabled;
    private boolean isOpen;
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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves events with the child views.
        return false;
    }

    public final void dismissSwipe() {
    }

    public final boolean isSwipeOpen() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered here.
        return false;
    }

    private void handleItemClick(View view) {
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

        private void scrollToTarget() {
        }

        @Override
        public final void handleMessage(Message msg) {
        }

	private void fade() {
	}
    }
}
