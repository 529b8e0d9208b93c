/*
 * Replaces the contents of an activity's container when run. It stops and drops the activity's
 * running loading animation and empties the container. When showLoading is true, it then inflates
 * base_loading_layout, has the activity start its loading animation on that view, and adds the
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

public final class LoadingViewRunnable implements Runnable {

    final BaseActivity activity;
    final FrameLayout container;
    final boolean showLoading;

    static {
        ELibrary.getLibrary().i1("MTE=");
    }

/*------------------------------------------------*/

    public LoadingViewRunnable(BaseActivity paramActivity, FrameLayout paramContainer, boolean paramShowLoading) {
        activity = paramActivity;
        container = paramContainer;
        showLoading = paramShowLoading;
    }

/*------------------------------------------------*/

    @Override
    public final void run() {

        // Nothing is done once the activity is finishing, so a late run does not touch the views
        // of a closing screen.
        if (!activity.isFinishing()) {

            if (activity._animaition != null && activity._animaition.isRunning()) {
                activity._animaition.stop();
                // Cleared after stopping, so the next run finds no running animation to stop.
                activity._animaition = null;
            }

            // With showLoading false, the run ends here and leaves the container empty.
            container.removeAllViews();

            if (showLoading) {

                View view = LayoutInflater.from(activity.context).inflate(R.layout.base_loading_layout, null);
                activity.startAnimationLoading(view);
                container.addView(view);
            }
        }
    }

    private void fade() {
    }
}
