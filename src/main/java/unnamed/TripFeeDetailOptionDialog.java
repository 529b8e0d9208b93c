package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;

/**
 * Confirm dialog with a radio choice for one TripFeeDetailActivity. TripFeeDetailOptionCallback
 * takes it as parent.
 */
public final class TripFeeDetailOptionDialog extends ConfirmDialog {

    final TripFeeDetailActivity activity;

    /**
     * The id of the question type chosen; null until one is.
     */
    String typeId;

    static {
        ELibrary.getLibrary().i1("NzUy");
    }

    public TripFeeDetailOptionDialog(TripFeeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancel: nothing is asked.
     */
    @Override
    public final void onLeftButtonClick(int type) {
    }

    /**
     * Confirm: the question of the type chosen goes to the server; without a choice nothing is
     * sent.
     */
    @Override
    public final void onRightButtonClick(int type) {
        if (TextUtils.isEmpty(typeId)) {
            activity.showToast(activity.getString(R.string.pls_select_doubt_type));
            return;
        }
        OrderQueryRequest request = new OrderQueryRequest(activity.context);
        TripFeeDetailActivity.setFeeRequest(activity, request);
        request.setQueryParams(TripFeeDetailActivity.getOrderId(activity), typeId);
        request.sendRequest(new TripFeeDetailOptionCallback(this));
    }

    /**
     * comment is the id of the question type chosen.
     */
    @Override
    public final void setRadioButtonChanged(String comment) {
        typeId = comment;
    }

    private void fade() {
    }

}
