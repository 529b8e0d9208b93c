package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Confirm dialog with a radio choice, tied to one TripDetailActivity. TripDetailOptionCallback
 * takes it as parent.
 */
public final class TripDetailOptionDialog extends ConfirmDialog {

    final TripDetailActivity activity;

    /**
     * The id of the question type chosen; null until one is.
     */
    String typeId;

    static {
        ELibrary.getLibrary().i1("NzQ1");
    }

    public TripDetailOptionDialog(TripDetailActivity activity) {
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
        TripDetailActivity.setCancelDialog(activity, request);
        request.setQueryParams(TripDetailActivity.getOrderId(activity), typeId);
        request.sendRequest(new TripDetailOptionCallback(this));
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
