/*
 * Connects a WheelScroller's ScrollListener events to one AbstractWheel; all six callbacks (scroll
 * start, finish and cancel, justify start and finish, and item change) have empty bodies, so no
 * event reaches the wheel.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

public final class WheelScrollListener implements WheelScroller.ScrollListener {
    final AbstractWheel wheel;

    static {
        ELibrary.getLibrary().i1("MzQyNg==");
    }

    public WheelScrollListener(AbstractWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onJustifyFinished() {
    }

    @Override
    public void onJustifyStarted() {
    }

    @Override
    public void onScrollFinished() {
    }

    @Override
    public void onScrollStarted() {
    }

    @Override
    public void onItemChanged(final int value) {
    }

    @Override
    public void onScrollCancelled() {

    }

    private void fade() {}
}
