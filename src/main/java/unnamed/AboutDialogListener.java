package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserMoreAboutActivity;

/**
 * Confirm dialog bound to one MyUserMoreAboutActivity, held in a final field for the dialog's
 * life.
 */
public final class AboutDialogListener extends ConfirmDialog {
    final MyUserMoreAboutActivity activity;

    static {
        ELibrary.getLibrary().i1("NjY0");
    }

    public AboutDialogListener(MyUserMoreAboutActivity myUserMoreAboutActivity) {
        activity = myUserMoreAboutActivity;
    }

    @Override
    public final void onLeftButtonClick(int which) {
        // Not now: the dialog only closes.
    }

    @Override
    public final void onRightButtonClick(int which) {
        // Call the service line.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.service_noramal_phone_real))));
    }

    private void fade() {}
}
