package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.CustomIconActivity;

/**
 * Value callback that delivers its result to the custom icon activity.
 */
public final class IconListener implements ValueCallback {
    final CustomIconActivity activity;

    static {
        ELibrary.getLibrary().i1("OTcy");
    }

    public IconListener(CustomIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
    }

    private void fade() {
    }
}
