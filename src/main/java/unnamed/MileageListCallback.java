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


    @Override
    public final void success() {
    }

    @Override
    public final void failure() {

    }
}
