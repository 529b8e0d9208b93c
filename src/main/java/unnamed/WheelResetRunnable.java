/*
 * A Runnable that, when run, asks its wheel to invalidate its items layout with the argument
 * false, so the call can be posted to run later.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

public final class WheelResetRunnable implements Runnable {
    final AbstractWheel wheel;

    static {
        ELibrary.getLibrary().i1("MzQyNw==");
    }

    public WheelResetRunnable(AbstractWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void run() {
        wheel.invalidateItemsLayout(false);
    }

    private void fade() {}
}
