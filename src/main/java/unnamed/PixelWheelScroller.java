/*
 * Fills in the abstract hooks of WheelScroller, whose constructor receives the context and
 * listener and builds the gesture detector and Scroller. Every bound and the touch position come
 * back as 0, and startScroll and onScroll do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import com.edog.ELibrary;

public final class PixelWheelScroller extends WheelScroller {

    static {
        ELibrary.getLibrary().i1("MzQzNQ==");
    }

    public PixelWheelScroller(Context context, ScrollListener listener) {
        super(context, listener);
    }

    @Override
    protected int getMaxScroll() {
        return 0;
    }

    @Override
    protected int getMinScroll() {
        return 0;
    }

    @Override
    protected void startScroll(int distance, int time,int dest) {
    }

    @Override
    protected void onScroll(int delta) {
    }

    @Override
    protected float getTouchPosition(android.view.MotionEvent event) {
        return 0;
    }

    private void fade() {}
}
