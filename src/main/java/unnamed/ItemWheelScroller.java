/*
 * Supplies the abstract hooks of WheelScroller, whose constructor builds the gesture detector and
 * Scroller from the context and listener passed through. Maximum scroll, minimum scroll and touch
 * position all return 0, and startScroll and onScroll have empty bodies.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import com.edog.ELibrary;

public final class ItemWheelScroller extends WheelScroller {
    static {
        ELibrary.getLibrary().i1("MzQzMg==");
    }

    public ItemWheelScroller(Context context, ScrollListener listener) {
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
    protected void startScroll(int distance, int time, int dest) {
    }

    @Override
    protected void onScroll(int index) {
    }

    @Override
    protected float getTouchPosition(MotionEvent event) {
        return 0;
    }

    private void fade() {}
}
