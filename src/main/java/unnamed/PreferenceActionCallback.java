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
    public final void success() {
        // The saved preferences came: they show, as working copies to pick on.
        UserPreferenceActivity.setSavedList(activity, action.list);
        UserPreferenceActivity.refreshView(activity);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the list stays empty.
    }

    private void fade() {}
}
