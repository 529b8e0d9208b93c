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
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
