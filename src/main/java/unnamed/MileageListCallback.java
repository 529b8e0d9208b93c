package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MileageListActivity;

/**
 * Listener for the mileage list request, bound to its activity.
 */
public final class MileageListCallback implements BaseRequest.RequestListener{

    final MileageListActivity activity;

    static {
        ELibrary.getLibrary().i1("ODI0");
    }

    public MileageListCallback(MileageListActivity activity) {
        this.activity = activity;
    }

    private void fade() {}

    /**
     * The mileage not yet credited has been added; the list, loaded alongside, is loaded again if it
     * came back empty before.
     */


    @Override
    public final void success() {
        MileageListActivity.checkEmptyState(activity);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the list stands as loaded.
    }
}
