package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserMoreAboutActivity;

/**
 * Receives the user's update choice, cancel or start download, for one MyUserMoreAboutActivity.
 */
public final class AboutActionListener implements UpdateHelper.UpdateActionListener {
    final MyUserMoreAboutActivity activity;

    static {
        ELibrary.getLibrary().i1("NjY2");
    }

    public AboutActionListener(MyUserMoreAboutActivity myUserMoreAboutActivity) {
        activity = myUserMoreAboutActivity;
    }

    @Override
    public final void onCancelUpdate() {}

    @Override
    public final void onStartDownload() {}

    private void fade() {}
}
