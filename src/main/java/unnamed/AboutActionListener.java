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
    public final void onCancelUpdate() {
        // The update dialog has closed; the about page stays as it is.
    }

    @Override
    public final void onStartDownload() {
        // UpdateHelper downloads the new version; the about page stays as it is.
    }

    private void fade() {}
}
