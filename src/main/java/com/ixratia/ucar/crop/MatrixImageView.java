/*
 * The crop surface: an ImageView that places its bitmap through its own matrix, dims everything
 * outside a square cropRect and outlines it. onLayout sets the square and first scales the picture
 * to just cover it; onTouchEvent then drags with one finger and zooms with two, while limitDeltaX
 * and limitDeltaY hold the picture so it keeps covering the square. CropImageActivity reads the
 * package-private bitmap, size and cropRect fields to cut the result.
 */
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

public class MatrixImageView extends ImageView {

    /**
     * The matrix the picture is drawn with; each gesture step rebuilds it from savedMatrix.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Upper zoom, as a multiple of baseScale.
     */
    float maxScale = 6;
    float minScale = 2;
    Bitmap bitmap;
    float imageWidth, imageHeight;

    /**
     * 0 idle, 1 dragging with one finger, 2 zooming with two.
     */
    private int mode = 0;
    private Matrix savedMatrix = new Matrix();
    /**
     * During a zoom its x holds the finger spacing at the start.
     */
    private PointF startPoint = new PointF();
    /**
     * baseScale is the covering scale set in onLayout; 0 means it still has to be computed.
     */
    private float borderWidth, baseScale;
    private final Paint shadowPaint = new Paint(), borderPaint = new Paint();
    Rect cropRect = new Rect();

    /**
     * Where the drag began; each move is measured from here, not from the previous move.
     */
    private int dragStartX, dragStartY;

    static {
        ELibrary.getLibrary().i1("MjIxMw==");
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Half-transparent dark grey for the area outside the square.
        shadowPaint.setARGB(0x7D, 0x32, 0x32, 0x32);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        // The border width is 2 dp converted to pixels.
        borderWidth = 2f * getResources().getDisplayMetrics().density;
        setBackgroundColor(0xFF000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        imageWidth = bm != null ? bm.getWidth() : 0;
        imageHeight = bm != null ? bm.getHeight() : 0;
        setScaleType(ScaleType.MATRIX);
        super.setImageBitmap(bm);
        // Resetting baseScale makes the next onLayout fit the new picture even if the view's size
        // is unchanged.
        baseScale = 0;
        requestLayout();
    }

    /**
     * One finger moves the picture, two zoom it (from its fitted size up to maxScale times); the
     * picture always covers cropRect.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float[] values = new float[9];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Snapshot of the matrix at gesture start; each move replaces the matrix with
                // snapshot plus total motion, so deltas do not pile up.
                savedMatrix.set(mMatrix);
                startPoint.set(event.getX(), event.getY());
                dragStartX = (int) event.getX();
                dragStartY = (int) event.getY();
                mode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A zoom starts only when the fingers are more than 10 pixels apart, which also
                // keeps the later division by the starting spacing away from tiny values.
                if (spacing(event) > 10f) {
                    savedMatrix.set(mMatrix);
                    startPoint.set(spacing(event), 0);
                    mode = 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    mMatrix.set(savedMatrix);
                    mMatrix.getValues(values);
                    float dx = limitDeltaX(values, event.getX() - dragStartX);
                    float dy = limitDeltaY(values, event.getY() - dragStartY);
                    mMatrix.postTranslate(dx, dy);
                } else if (mode == 2 && event.getPointerCount() > 1) {
                    mMatrix.set(savedMatrix);
                    mMatrix.getValues(values);
                    // Example: baseScale 0.9, current scale 0.9 and spacing grown from 100 to 200
                    // gives scale 2 and target 1.8, under the cap of 0.9 × 6 = 5.4; a pinch below
                    // 0.9 is held at 0.9.
                    float scale = spacing(event) / startPoint.x;
                    float target = Math.max(baseScale, Math.min(baseScale * maxScale, values[0] * scale));
                    scale = target / values[0];
                    // The zoom pivots on the square's centre; the translation is then corrected
                    // with a zero delta to pull any edge back over cropRect.
                    mMatrix.postScale(scale, scale, cropRect.exactCenterX(), cropRect.exactCenterY());
                    mMatrix.getValues(values);
                    mMatrix.postTranslate(limitDeltaX(values, 0), limitDeltaY(values, 0));
                }
                setImageMatrix(mMatrix);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; a finger left down moves nothing until a
                // new touch starts.
                mode = 0;
                break;
        }
        return true;
    }

    /** dx cut so that the picture's sides stay outside cropRect's. */
    private float limitDeltaX(final float[] values, final float dx) {
        // Example: translation -90 and dx 120 put the left edge at 30, past cropRect.left 0, so 90
        // is returned and the edge lands exactly on 0.
        float left = values[2] + dx;
        float right = left + imageWidth * values[0];
        if (left > cropRect.left) {
            return cropRect.left - values[2];
        }
        if (right < cropRect.right) {
            return cropRect.right - (values[2] + imageWidth * values[0]);
        }
        return dx;
    }

    /** dy cut so that the picture's top and bottom stay outside cropRect's. */
    private float limitDeltaY(final float[] values, final float dy) {
        float top = values[5] + dy;
        float bottom = top + imageHeight * values[4];
        if (top > cropRect.top) {
            return cropRect.top - values[5];
        }
        if (bottom < cropRect.bottom) {
            return cropRect.bottom - (values[5] + imageHeight * values[4]);
        }
        return dy;
    }

    /**
     * Distance between the first two pointers; both calls in onTouchEvent happen only with two or
     * more down.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * cropRect is the square as wide as the view, centred in its height (CropImageActivity counts
     * its left from the view's left edge); the picture first just covers it, centred.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        int side = Math.min(width, height);
        // In a landscape view the square sits at the left edge, not centred across the width.
        cropRect.set(0, (height - side) / 2, side, (height + side) / 2);
        if (bitmap != null && (changed || baseScale == 0) && imageWidth > 0 && imageHeight > 0) {
            // max, not min, so the picture covers the whole square; example: 1000 by 800 into a
            // 720 square gives max(0.72, 0.9) = 0.9.
            baseScale = Math.max(cropRect.width() / imageWidth, cropRect.height() / imageHeight);
            mMatrix.setScale(baseScale, baseScale);
            mMatrix.postTranslate(cropRect.exactCenterX() - imageWidth * baseScale / 2,
                    cropRect.exactCenterY() - imageHeight * baseScale / 2);
            setImageMatrix(mMatrix);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Four dim bands around cropRect; the left band is empty while cropRect.left is 0.
        canvas.drawRect(0, 0, cropRect.right, cropRect.top, shadowPaint);
        canvas.drawRect(0, cropRect.bottom, cropRect.right, getHeight(), shadowPaint);
        canvas.drawRect(0, 0, cropRect.left, getHeight(), shadowPaint);
        canvas.drawRect(cropRect.right, 0, getWidth(), getHeight(), shadowPaint);

        Rect clipRect = cropRect;
        // The stroke is centred on cropRect's edges, so clipping to it leaves only the inner half
        // of the border visible.
        canvas.clipRect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);

        borderPaint.setStrokeWidth(borderWidth / 2);
        canvas.drawRect(clipRect, borderPaint);
    }

    private void fade() {
    }
}
