package unnamed;

import android.view.animation.Animation;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

/**
 * Animation listener bound to one MyUserDrivers screen, which it keeps in a final field while it
 * lives.
 */
public final class DriversAnimationListener implements Animation.AnimationListener {
    final MyUserDrivers drivers;

    static {
        // Runs once, when the class is first initialized, before any instance exists.
        ELibrary.getLibrary().i1("NjU5");
    }

    public DriversAnimationListener(MyUserDrivers myUserDrivers) {
        this.drivers = myUserDrivers;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The edit bar slides in over the list's bottom.
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Once the edit bar is in, the list leaves room for it so its last row stays in view.
        MyUserDrivers.getDriverList(drivers).setPadding(0, 0, 0, MyUserDrivers.getEditLayout(drivers).getHeight());
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // The animation does not repeat.
    }

    private void fade() {}
}
