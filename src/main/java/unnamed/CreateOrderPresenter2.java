package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;

/**
 * Order presenter for CarOrderView views. Field initializers such as handler run only after
 * super(context) returns.
 */
public class CreateOrderPresenter2<V extends CarOrderView> extends OrderBasePresenter<V> {
    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so the presenter
     * must be built on a thread that has one. The field is still null inside any override the base
     * constructor calls.
     */
    public Handler handler = new PresenterHandler(this);

    static {
        // Runs once when the class is initialized, before the first instance or static access.
        ELibrary.getLibrary().i1("MTE0MA==");
    }

    public CreateOrderPresenter2(Context context) {
        super(context);
    }

    @Override
    protected final void initComponents() {
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    protected final void notifyError(String error) {
    }

    @Override
    protected final OrderBasePresenter.PrePriceParams createPriceParams() {
        return null;
    }

    @Override
    public final void onPriceChanged() {
    }

    @Override
    protected CreateOrderData buildOrderData(CreateOrderData orderData) {
        return null;
    }

    @Override
    public final void onPayStart() {
    }

    @Override
    protected final void updateButtons() {
    }

    protected final void applyCoupon(CouponsTotalEntry couponsTotalEntry, CouponsRequest request, String cityName) {
    }

    @Override
    public final void onPayResult() {
    }

    @Override
    public final void onCouponChanged() {
    }

    @Override
    public final void onInsuranceChanged() {
    }

    @Override
    public final void onCityChanged() {
    }

    @Override
    protected final void setLoadingState(boolean loading) {
    }

    @Override
    protected final void showTip(String tip) {
    }

    @Override
    protected final void applyCity(boolean originCityName, BaseCityInfo cityInfo) {
    }

    private void updateCity(boolean changed, BaseCityInfo cityInfo) {
    }

    private static void saveExtra(Bundle outState, String key) {
    }

    @Override
    protected final void handleWaitResult(WaitResultViewModel.ResponsData waitResult, CreateOrderData orderData, WaitResultViewModel waitViewModel) {
    }

    public final void reloadOrder() {
    }

    @Override
    public final void updatePayerName(String name) {
    }

    public final String getOrderId() {
        return null;
    }

    private void fade() {
    }

}
