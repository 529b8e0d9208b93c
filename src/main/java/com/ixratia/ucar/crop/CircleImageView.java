/*
 * An ImageView that shows its picture clipped to the largest circle centred in the view, over a
 * white disc and inside a thin white ring. onSizeChanged rebuilds the clip path for each new size,
 * and onDraw paints disc, clipped picture and ring in that order.
 */
package com.ixratia.ucar.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.edog.ELibrary;

public class CircleImageView extends ImageView {

    private final Paint fillPaint = new Paint();

    /**
     * Its stroke style is set in onDraw just before the ring is drawn.
     */
    private final Paint strokePaint = new Paint();

    static {
        ELibrary.getLibrary().i1("MjIxMQ==");
    }

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setAntiAlias(true);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle follows the view's size.
        circle.reset();
        // Example: a 100 by 60 view gets a circle of radius 30 centred at (50, 30).
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    /**
     * The picture inside a circle on a white disc, ringed in white.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fillPaint);
        // Saving the canvas lets the clip be undone before the ring, so the ring is not cut by it.
        int saved = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Drawn at radius minus 1 with a 2-pixel stroke, so the ring's outer edge meets the
        // circle's edge.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - 1, strokePaint);
    }

    private final Path circle = new Path();

    private void fade() {
    }

}
