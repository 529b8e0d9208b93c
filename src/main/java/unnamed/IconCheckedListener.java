/*
 * Keeps the activity's icon info in step with a check box: each change of the box writes one of
 * two order modes into the sisPre field.
 */
package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.homepage.activity.CustomIconActivity;

public final class IconCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CustomIconActivity activity;

    static {
        ELibrary.getLibrary().i1("OTcx");
    }

    public IconCheckedListener(CustomIconActivity activity) {
        this.activity = activity;
    }

    /**
     * Android calls this only when the checked state changes, not when the listener is set, so
     * sisPre keeps its earlier value until the first toggle.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked: the shortcut is first shown on the order screen; unchecked: ordered at once.
        CustomIconActivity.getIconInfo(activity).sisPre = isChecked ? CustomIconInfo.PREVIEW_ORDER : CustomIconInfo.DIRECT_ORDER;
    }

    private void fade() {
    }
}
