package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;

import java.util.ArrayList;

/**
 * Request listener bound to one UserPreferenceActivity, fixed at construction.
 */
public final class PreferenceCallback implements BaseRequest.RequestListener {
    final UserPreferenceActivity activity;

    static {
        ELibrary.getLibrary().i1("Njg1");
    }

    public PreferenceCallback(UserPreferenceActivity aActivity) {
        activity = aActivity;
    }

    @Override
    public final void success() {
        // Saved: the picks are now the saved ones, and the screen closes.
        UserPreferenceActivity.setSavedList(activity, new ArrayList(activity.hobbyList));
        activity.finish();
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the picks stay for another try.
    }

    private void fade() {}
}
