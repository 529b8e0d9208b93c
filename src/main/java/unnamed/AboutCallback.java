package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserMoreAboutActivity;

/**
 * Update callback bound to one MyUserMoreAboutActivity, set once at construction.
 */
public final class AboutCallback implements UpdateHelper.UpdateCallback {
    final MyUserMoreAboutActivity activity;

    static {
        ELibrary.getLibrary().i1("NjY1");
    }

    public AboutCallback(MyUserMoreAboutActivity myUserMoreAboutActivity) {
        activity = myUserMoreAboutActivity;
    }

    private void fade() {}
}
