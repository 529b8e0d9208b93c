package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.HorizontalListView;

/**
 * Gesture callbacks for the horizontal list; each boolean return tells the detector whether the
 * event was consumed.
 */
public final class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
    static {
        ELibrary.getLibrary().i1("MzIyMg==");
    }

    final HorizontalListView listView;

    public HorizontalListGestureListener(HorizontalListView listView) {
        super();
        this.listView = listView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float
            velocityX, float
                                         velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e2, MotionEvent e1, float
            distanceX,
                                  float distanceY) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    private static boolean isTouchInside(MotionEvent motionEvent, View view) {
        return false;
    }

    private void fade() {
    }
}
