/*
 * Handles the reply of the add-driver request on the trip detail screen. It reads the request's
 * status result, shows any status text as a toast, and reloads the order when the status is 1; a
 * failure does nothing here.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

public final class TripDetailCallback implements BaseRequest.RequestListener {

    final TripDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzQw");
    }

    public TripDetailCallback(TripDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The server's answer shows; a driver collected now is shown so once the order is loaded
     * again.
     */
    @Override
    public final void success() {
        AddDriverRequest.StatusResult result = TripDetailActivity.getDriverRequest(activity).statusResult;
        // With a null result there is nothing to read, so neither the toast nor the reload
        // happens.
        if (result == null) {
            return;
        }
        if (!TextUtils.isEmpty(result.statusDesc)) {
            activity.showToast(result.statusDesc);
        }
        // Only status 1 reloads; any other value leaves just the toast.
        if (result.status == 1) {
            TripDetailActivity.reloadContent(activity);
        }
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
