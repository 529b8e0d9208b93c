/*
 * Lays out and draws a vertical wheel and reads touches and flings along the Y axis. The item
 * height comes from measuring an item view at the view's inner width, or else from an even share
 * of the height, and is cached in itemDimension until the size changes. onDraw paints the rows
 * around the current item, moved by scrollingOffset, then two lines around the middle row.
 */
package com.ixratia.ucar.third.spinnerwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Spinner wheel whose items stand one above the other, the current one in the middle between two
 * divider lines.
 */
public class WheelVerticalView extends AbstractWheel {

    private final Paint dividerPaint = new Paint();

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dividerPaint.setColor(0xFFD0D0D0);
        // The divider is at least one pixel thick and grows with screen density; at density 2 it
        // is 2 px.
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getMotionEventPosition(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected float getFlingVelocity(float velocityX, float velocityY) {
        return velocityY;
    }

    /**
     * The measured height of an item view laid out at this view's width; without one, the height
     * shared evenly among the visible rows.
     */
    @Override
    protected int getItemDimension() {
        if (itemDimension == 0) {
            // The value is cached, and it is measured again after onSizeChanged or
            // invalidateItemsLayout(true) resets it to 0.
            itemDimension = measureItemHeight(getWidth() - getPaddingLeft() - getPaddingRight());
            if (itemDimension == 0 && getHeight() > 0) {
                // For example, a height of 350 with no padding and 5 visible rows gives 70 px per
                // item; before the view has a height, 0 is returned and onDraw draws nothing.
                itemDimension = (getHeight() - getPaddingTop() - getPaddingBottom()) / visibleItems;
            }
        }
        return itemDimension;
    }

    private int measureItemHeight(int width) {
        View view = getItemView(currentItem);
        if (view == null) {
            // The first item is used when the current index yields no view, for example when it
            // lies past the end of a non-cyclic list.
            view = getItemView(0);
        }
        if (view == null || width <= 0) {
            return 0;
        }
        // The width is fixed and the height is left free, so the item reports its natural height.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Takes the width it is given; its own height is visibleItems rows unless the layout fixes it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            int itemHeight = measureItemHeight(width - getPaddingLeft() - getPaddingRight());
            // For example, items 40 px tall, 5 rows and 10 px of padding at the top and bottom
            // give 220; under AT_MOST this is capped at the size the parent offers.
            height = Math.max(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(),
                    getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemDimension = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemDimension();
        if (itemHeight <= 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerTop = (getHeight() - itemHeight) / 2;
        // One extra row is drawn on each side, so a row sliding in during a scroll is already
        // painted; with 5 rows, i runs from -3 to 3.
        int rowsAround = visibleItems / 2 + 1;
        for (int i = -rowsAround; i <= rowsAround; i++) {
            View view = getItemView(currentItem + i);
            if (view == null) {
                continue;
            }
            if (view.getWidth() != width || view.getHeight() != itemHeight) {
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
                view.layout(0, 0, width, itemHeight);
            }
            canvas.save();
            // Row i is drawn i item heights from the centred row, moved by the scroll offset.
            canvas.translate(getPaddingLeft(), centerTop + i * itemHeight + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, dividerPaint);
    }
}
