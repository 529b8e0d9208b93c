package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

public final class ActivityReceiver extends BroadcastReceiver {

    /*------------------ 类外变量 ----------------------*/
    final BaseActivity activity;
    /*------------------------------------------------*/

    static {
        // Runs once, when the class is first loaded, before any receiver exists.
        ELibrary.getLibrary().i1("Ng==");
    }

    /**
     * Holds the activity passed in, which registers this receiver for
     * "com.ixratia.ACTION_ERROR_LOGIN" while it lives.
     */
    public ActivityReceiver(final BaseActivity paramActivity) {
        activity = paramActivity;
    }

    @Override
    public final void onReceive(final Context paramContext, final Intent paramIntent) {
        // The login page sends it once the login that replaces a failed one is done: every screen
        // behind the one in front (the screens opened under the old login) closes, and the screen
        // in front goes on.
        if (!activity.isActive) {
            activity.finish();
        }
    }

    private void fade() {
    }
}
