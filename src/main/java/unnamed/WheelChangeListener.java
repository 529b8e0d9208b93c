package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;
import com.lorvalix.biz.mine.more.fragment.SetDateFragment;

/**
 * Bound to one SetDateFragment for its wheel change events.
 */
public final class WheelChangeListener implements OnWheelChangedListener {

    final SetDateFragment fragment;

    // native library binding for this class
    static {
        // Runs once on class load.
        ELibrary.getLibrary().i1("Njk1");
    }

    public WheelChangeListener(SetDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(AbstractWheel wheel, int oldValue) {
        // The time is read from both wheels when it is confirmed; a turn needs nothing more.
    }

    private void fade() {
    }
}
