/*
 * Presenter for the quick order panel, built on OrderBasePresenter. It defaults the service to
 * type "14", asks prices with the plain trip parameters, and opens the passenger form, coupon
 * list, address pickers and other panels from the view's events. Results come back through small
 * listener classes: OrderDataListener sets the passenger, and OrderResultListener feeds the chosen
 * coupon into onActivityResult. PresenterHandler reloads the car types when reloadOrder posts a
 * message. The id of the last order created is kept in orderId.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.order.fragment.CouponFragment;

public class CreateOrderPresenter2<V extends CarOrderView> extends OrderBasePresenter<V> {
    /**
     * Created with the presenter, so its messages are handled on the looper of the thread that
     * constructs it.
     */
    public Handler handler = new PresenterHandler(this);

    static {
        ELibrary.getLibrary().i1("MTE0MA==");
    }

    public CreateOrderPresenter2(Context context) {
        super(context);
    }

    @Override
    protected final void initComponents() {
        vehicleList = new CarTypeAdapter(mContext);
        userPicker = new AccountExpandableAdapter(mContext);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        onRestoreState(savedInstanceState);
    }

    /**
     * A panel on the home map rides now unless a time is chosen: with no service given it is
     * 快速用车 (14).
     */
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        // Runs after the base restore, so a restored type is kept; only a missing or empty one
        // becomes 14.
        if (TextUtils.isEmpty(orderInfos.server.type)) {
            orderInfos.server.type = SERVICE_EXPRESS;
        }
    }

    @Override
    protected final void notifyError(String error) {
        showTip(error);
    }

    @Override
    protected final OrderBasePresenter.PrePriceParams createPriceParams() {
        // Nothing is added to the base trip parameters.
        return tripPriceParams();
    }

    /**
     * order_passenger_layout or express_for_other: the passenger form.
     */
    @Override
    public final void onPriceChanged() {
        showPassengerPicker(new OrderDataListener(this));
    }

    @Override
    protected CreateOrderData buildOrderData(CreateOrderData orderData) {
        // Only the service type is added to the order the base class assembles.
        orderData.serviceType = orderInfos.server.type;
        return orderData;
    }

    /**
     * coupon_option_layout: the coupons, in the panel.
     */
    @Override
    public final void onPayStart() {
        applyCoupon(orderInfos.couponTotal, buildCouponsRequest(), orderInfos.cityInfo.showCityName);
    }

    @Override
    protected final void updateButtons() {
        super.updateButtons();
    }

    /**
     * The coupons that apply, listed over the panel (CouponFragment); the one chosen comes back
     * through OrderResultListener.
     */
    protected final void applyCoupon(CouponsTotalEntry couponsTotalEntry, CouponsRequest request, String cityName) {
        // Without a BaseActivity to host the coupon list, the tap does nothing.
        if (!(mContext instanceof BaseActivity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("total_entry", couponsTotalEntry);
        args.putSerializable("coupon_request", request);
        args.putString("currentCouponId", orderInfos.selectCoupon.cashCouponId);
        // Only payMode 4 gives the list the account name as its title; other modes pass no title.
        if (orderInfos.orderUserEntry.selectedUser.payMode == 4) {
            args.putString("couponListTitle", orderInfos.orderUserEntry.selectedUser.accountName);
        }
        ((BaseActivity) mContext).showFragment(-1, CouponFragment.class, args, new OrderResultListener(this));
    }

    /**
     * change_boarding_location: the pick-up address.
     */
    @Override
    public final void onPayResult() {
        showAddressPicker(true);
    }

    /**
     * dropoff_location_layout: the drop-off address.
     */
    @Override
    public final void onCouponChanged() {
        showAddressPicker(false);
    }

    /**
     * company_option_layout: the enterprise options.
     */
    @Override
    public final void onInsuranceChanged() {
        showCompanyOptions();
    }

    /**
     * price_detail: the fee details.
     */
    @Override
    public final void onCityChanged() {
        showFeeDetail();
    }

    @Override
    protected final void setLoadingState(boolean loading) {
        super.setLoadingState(loading);
    }

    @Override
    protected final void showTip(String tip) {
        super.showTip(tip);
    }

    @Override
    protected final void applyCity(boolean originCityName, BaseCityInfo cityInfo) {
        // Forwards through updateCity to the base applyCity with the same arguments.
        updateCity(originCityName, cityInfo);
    }

    private void updateCity(boolean changed, BaseCityInfo cityInfo) {
        super.applyCity(changed, cityInfo);
    }

    private static void saveExtra(Bundle outState, String key) {
    }

    /**
     * The order taken is remembered (getOrderId) before the dispatch screen follows it.
     */
    @Override
    protected final void handleWaitResult(WaitResultViewModel.ResponsData waitResult, CreateOrderData orderData, WaitResultViewModel waitViewModel) {
        // A null result leaves the previous orderId. The id is stored before the base call, so
        // getOrderId already returns it while the base handles the result.
        if (waitResult != null) {
            orderId = waitResult.orderId;
        }
        super.handleWaitResult(waitResult, orderData, waitViewModel);
    }

    /**
     * express_title_layout: the panel asks its car types and price again (PresenterHandler).
     */
    public final void reloadOrder() {
        // The work is posted rather than called, so loadSelectVehicle runs later from the
        // handler's message queue.
        handler.sendEmptyMessage(PresenterHandler.RELOAD);
    }

    @Override
    public final void updatePayerName(String name) {
        super.updatePayerName(name);
    }

    public final String getOrderId() {
        // Null until a wait result carrying an id has been handled.
        return orderId;
    }

    /** 快速用车. */
    public static final String SERVICE_EXPRESS = "14";

    /** The order the panel made last. */
    private String orderId;

    private void fade() {
    }

}
