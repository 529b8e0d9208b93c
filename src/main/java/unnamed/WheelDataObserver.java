/*
 * A DataSetObserver bound to one AbstractWheel; onChanged and onInvalidated have empty bodies, so
 * the notifications it receives leave the wheel untouched.
 */
package unnamed;

import android.database.DataSetObserver;

import com.edog.ELibrary;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

// Wheel data set observer
public final class WheelDataObserver extends DataSetObserver {
    final AbstractWheel wheel;

    static {
        ELibrary.getLibrary().i1("MzQyNQ==");
    }

    public WheelDataObserver(AbstractWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onChanged() {
    }

    @Override
    public void onInvalidated() {
    }

    private void fade() {}
}
