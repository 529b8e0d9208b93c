package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.CustomIconActivity;

/**
 * Checked-change listener for the custom icon activity.
 */
public final class IconCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CustomIconActivity activity;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTcx");
    }

    public IconCheckedListener(CustomIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    private void fade() {
    }
}
