package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;

/**
 * Request listener holding both the activity and the fetch request it was created with, neither
 * replaceable.
 */
public final class PreferenceActionCallback implements BaseRequest.RequestListener {
    final UserPreferenceActivity activity;
    final UserPreferenceFetchRequest action;

    static {
        ELibrary.getLibrary().i1("Njg2");
    }

    public PreferenceActionCallback(UserPreferenceActivity aActivity, UserPreferenceFetchRequest aAction) {
        activity = aActivity;
        action = aAction;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
