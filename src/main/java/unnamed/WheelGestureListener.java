/*
 * Gesture callbacks for one WheelScroller, which installs this listener in its GestureDetector
 * with long press turned off. onScroll always reports the event as consumed, while onFling returns
 * false without acting, so a fling is not treated as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.edog.ELibrary;

/**
 * Gesture listeners
 */
final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelScroller wheelScroller;

    static {
        ELibrary.getLibrary().i1("MzQzMw==");
    }

    WheelGestureListener(WheelScroller wheelScroller) {
        this.wheelScroller = wheelScroller;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    private void fade() {}
}
