/*
 * Shows the given text in the activity's CustomToast for Toast.LENGTH_LONG when run. Because it is
 * a Runnable, callers can post it to a handler instead of showing the toast directly.
 */
package unnamed;

import android.widget.Toast;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

public final class ToastLongRunnable implements Runnable {

    final BaseActivity activity;
    final String text;

    static {
        ELibrary.getLibrary().i1("OA==");
    }

    /*------------------------------------------------*/

    public ToastLongRunnable(BaseActivity paramActivity, String paramText) {
        activity = paramActivity;
        text = paramText;
    }

    /*------------------------------------------------*/

    @Override
    public final void run() {
        // The toast is obtained from the activity's context field on each run, so the context is
        // read at show time rather than at construction.
        CustomToast toast = CustomToast.getInstance(activity.context);
        toast.setText(text);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    private void fade() {
    }
}
