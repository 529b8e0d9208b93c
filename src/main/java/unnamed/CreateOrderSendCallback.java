/*
 * Handles the answer to a shortcut order sent by createOrder, reading the result from the view
 * model that sent it. A duplicate opens a dialog whose resend goes through
 * CreateOrderDialogListener. A created order with an id opens the dispatch screen, and anything
 * else shows the server's message as a toast.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.ixratia.ucar.activity.rollorder.DispatchActivity;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.biz.orderdata.CreateOrderData;

final class CreateOrderSendCallback implements BaseRequest.RequestListener {
    final CreateOrderPresenter presenter;
    final WaitResultViewModel model;
    final CreateOrderData data;

    static {
        ELibrary.getLibrary().i1("MTAzNA==");
    }

    CreateOrderSendCallback(CreateOrderPresenter presenter, WaitResultViewModel model, CreateOrderData data) {
        this.presenter = presenter;
        this.model = model;
        this.data = data;
    }

    @Override
    public final void success() {
        WaitResultViewModel.ResponsData result = model.getResponsData();
        // Without result data nothing is shown.
        if (result == null) {
            return;
        }
        if (result.isDuplicate) {
            // The same trip was ordered a moment ago: the user may order it again anyway.
            DialogInfo dialogInfo = DialogInfo.create(result.duplicateDesc, "",
                    presenter.mContext.getString(R.string.still_commit_order),
                    presenter.mContext.getString(R.string.action_cancel));
            // The listener resends on the left button and does nothing on the right one.
            new AlertDialogHelper().createDialog(presenter.mContext, dialogInfo, new CreateOrderDialogListener(presenter));
            return;
        }
        // Both a success status and a non-empty order id are needed; a success without an id falls
        // through to the message.
        if (result.createStatus == WaitResultViewModel.ResponsData.CREATE_ORDER_SUCCESS && !TextUtils.isEmpty(result.orderId)) {
            BaseCityInfo cityInfo = new BaseCityInfo();
            // Dispatch gets a city holding only the start city id, plus the start coordinates sent
            // with the order.
            cityInfo.cityId = data.startCityId;
            Intent intent = new Intent(presenter.mContext, DispatchActivity.class);
            intent.putExtra("order_id", result.orderId);
            intent.putExtra("cityInfo", cityInfo);
            intent.putExtra("upLat", data.startlatitude);
            intent.putExtra("upLng", data.startlongitude);
            presenter.mContext.startActivity(intent);
            return;
        }
        // orderFlagDesc is preferred over message; when both are empty nothing is shown.
        String message = !TextUtils.isEmpty(result.orderFlagDesc) ? result.orderFlagDesc : result.message;
        if (!TextUtils.isEmpty(message)) {
            // An activity shows its own toast; any other context uses the global one.
            if (presenter.mContext instanceof BaseActivity) {
                ((BaseActivity) presenter.mContext).showToast(message);
            } else {
                BaseActivity.showGlobalToast(presenter.mContext, message);
            }
        }
    }

    @Override
    public final void failure() {
        // The request's own tips have told the user why.
    }

    private void fade() {}
}
