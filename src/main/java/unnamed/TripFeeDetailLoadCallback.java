package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;

/**
 * Request listener bound to one TripFeeDetailActivity, fixed at construction.
 */
public final class TripFeeDetailLoadCallback implements BaseRequest.RequestListener {

    final TripFeeDetailActivity activity;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("NzU1");
    }

    public TripFeeDetailLoadCallback(TripFeeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The fee structure came: every part of the page is drawn from it.
     */
    @Override
    public final void success() {
        TripFeeDetailActivity.setFeeDetail(activity, TripFeeDetailActivity.getFeeDetailRequest(activity).feeDetail);
        TripFeeDetailActivity.bindSubTitle(activity);
        TripFeeDetailActivity.bindCarInfo(activity);
        TripFeeDetailActivity.updatePayButton(activity);
        TripFeeDetailActivity.bindTopDesc(activity);
        TripFeeDetailActivity.bindFeeItems(activity);
        TripFeeDetailActivity.bindOtherFees(activity);
        TripFeeDetailActivity.bindBottomDesc(activity);
    }

    /**
     * The request has shown the server's tip; the page keeps what it showed.
     */
    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
