/*
 * Shows the given text in the activity's CustomToast when run. It works like ToastLongRunnable but
 * sets no duration, so the length is left to whatever CustomToast uses.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

public final class ToastTextRunnable implements Runnable {

    final BaseActivity activity;
    final String text;

    static {
        ELibrary.getLibrary().i1("Nw==");
    }

/*------------------------------------------------*/

    public ToastTextRunnable(BaseActivity paramActivity, String paramText) {
        activity = paramActivity;
        text = paramText;
    }

/*------------------------------------------------*/

    @Override
    public final void run() {
        CustomToast toast = CustomToast.getInstance(activity.context);
        toast.setText(text);
        toast.show();
    }

    private void fade() {
    }
}
