package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.CustomIconActivity;

/**
 * Request listener bound to the custom icon activity.
 */
public final class IconCallback implements BaseRequest.RequestListener {
    final CustomIconActivity activity;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTc0");
    }

    public IconCallback(CustomIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success() {
        // Saved: the caller is told and asks for the shortcuts again.
        CustomIconActivity.finishWithResult(activity);
    }

    @Override
    public final void failure() {
        // Not saved (the request showed why): the user may try again.
        CustomIconActivity.getSaveButton(activity).setEnabled(true);
    }

    private void fade() {
    }
}
