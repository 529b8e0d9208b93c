/*
 * Value callback that passes a chosen passenger back into the activity as a screen result. It
 * wraps the entry in an Intent and calls onActivityResult directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.homepage.activity.CustomIconActivity;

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
        // The passenger chosen on ChangePassengerFragment, taken as the passenger screen's result.
        if (result instanceof PassengerEntry) {
            // Runs only for a PassengerEntry; null or any other type does nothing.
            Intent data = new Intent();
            data.putExtra("select_passenger", (PassengerEntry) result);
            // Called directly on the current thread with request code 10145 and RESULT_OK, so no
            // other screen is started.
            activity.onActivityResult(10145, Activity.RESULT_OK, data);
        }
    }

    private void fade() {
    }
}
