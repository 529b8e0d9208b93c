package com.ixratia.ucar.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.edog.ELibrary;

/**
 * Shows a bitmap behind cropRect, dims everything outside the rectangle and outlines it.
 */
public class MatrixImageView extends ImageView {

    private Matrix mMatrix = new Matrix();
    float maxScale = 6;
    float minScale = 2;
    Bitmap bitmap;
    float imageWidth, imageHeight;

    private int mode = 0;
    private Matrix savedMatrix = new Matrix();
    private PointF startPoint = new PointF();
    private float borderWidth, baseScale;
    private final Paint shadowPaint = new Paint(), borderPaint = new Paint();
    Rect cropRect = new Rect();

    private int dragStartX, dragStartY;

    static {
        ELibrary.getLibrary().i1("MjIxMw==");
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0x7D is 125 of 255, so the dark grey covers at roughly half opacity.
        shadowPaint.setARGB(0x7D, 0x32, 0x32, 0x32);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        // 2 dp in pixels: density 3 gives 6 px.
        borderWidth = 2f * getResources().getDisplayMetrics().density;
        setBackgroundColor(0xFF000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    private float limitDeltaX(final float[] values, final float dx) {
        return 0;
    }

    private float limitDeltaY(final float[] values, final float dy) {
        return 0;
    }

    private static float spacing(MotionEvent event) {
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Four strips cover the area outside cropRect: top, bottom, left and right.
        canvas.drawRect(0, 0, cropRect.right, cropRect.top, shadowPaint);
        canvas.drawRect(0, cropRect.bottom, cropRect.right, getHeight(), shadowPaint);
        canvas.drawRect(0, 0, cropRect.left, getHeight(), shadowPaint);
        canvas.drawRect(cropRect.right, 0, getWidth(), getHeight(), shadowPaint);

        Rect clipRect = cropRect;
        // Clipping comes after the shadows, so the border below is drawn only inside cropRect.
        canvas.clipRect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);

        // A stroke is centred on the edge and the clip keeps only its inner half. With density 2,
        // borderWidth 4 gives a stroke of 2 and 1 px visible.
        borderPaint.setStrokeWidth(borderWidth / 2);
        canvas.drawRect(clipRect, borderPaint);
    }

    private void fade() {
    }
}
