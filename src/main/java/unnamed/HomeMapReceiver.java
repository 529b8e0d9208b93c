/*
 * Receiver that HomeMapPresenter keeps as a field and registers for its local refresh broadcast; a
 * matching broadcast makes the presenter reload the home screen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

final class HomeMapReceiver extends BroadcastReceiver {
    final HomeMapPresenter owner;

    HomeMapReceiver(HomeMapPresenter owner) {
        this.owner = owner;
    }

    /**
     * The refresh broadcast (HomeMapPresenter.ACTION_REFRESH) reloads the home screen's data.
     */
    @Override public final void onReceive(Context context, Intent intent) {
        // A null intent or another action is ignored, even though the filter names only the
        // refresh action.
        if (intent != null && HomeMapPresenter.ACTION_REFRESH.equals(intent.getAction())) {
            owner.refreshData();
        }
    }

static { ELibrary.getLibrary().i1("MTA2Mg=="); }

    private void fade() {
    }
}
