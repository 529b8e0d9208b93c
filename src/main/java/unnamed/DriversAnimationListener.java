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
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    private void fade() {}
}
