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
     * Holds the activity passed in; onReceive does nothing with incoming broadcasts.
     */
    public ActivityReceiver(final BaseActivity paramActivity) {
        activity = paramActivity;
    }

    @Override
    public final void onReceive(final Context paramContext, final Intent paramIntent) {
    }

    private void fade() {
    }
}
