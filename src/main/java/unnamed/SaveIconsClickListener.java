/*
 * Click listener that calls saveIcons on the CustomManageActivity it was built with, holding that
 * activity for as long as the view keeps the listener.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.custom.CustomManageActivity;

/**
 * "Done" on CustomManageActivity: saves the shortcuts as arranged.
 */
public final class SaveIconsClickListener implements View.OnClickListener {
    final CustomManageActivity activity;

    public SaveIconsClickListener(CustomManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.saveIcons();
    }
}
