package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;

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
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
