/*
 * Holds the draft of a car order (orderInfos) behind a form view and takes it from the launch
 * extras to a created order. onRestoreState fills the draft from the launch bundle, and
 * setupLayout paints the form and starts two loads: the car types of the pick-up city
 * (showVehicleList, VehicleSelectCallback, onVehicleChosen) and the accounts that may pay
 * (loadOrderUsers, RouteCallback, applyOrderUsers). Both loads normally end in refreshPrice, which
 * builds a price request from the subclass's createPriceParams and searches the route;
 * PrePriceCallback then sends the estimate, and PriceRequestCallback accepts the answer only if it
 * is still latestPriceRule. An accepted estimate sets isPriceLoaded and loads the coupons for that
 * price. The pickers answer through onActivityResult, and changes to places, payer, passenger,
 * time or coupon ask the price again. submitOrder checks the form and has an unpriced order
 * confirmed first; sendOrder then posts CreateOrderData, guarded by the submitting flag.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchActivity;
import com.ixratia.ucar.fragment.DateSpinnerWheelFragment;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.CarTypeEntry;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;
import com.ixratia.ucar.pilot.mode.PrePriceRequest;
import com.ixratia.ucar.pilot.mode.VehicleEntry;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.base.mode.DriveServer;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.mode.OrderUserEntry;
import com.lorvalix.base.mode.PartyCarUseEntry;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.base.mode.PreFeeEntry;
import com.lorvalix.biz.mine.more.activity.Configs;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;
import com.lorvalix.order.activity.CompanyOptionsActivity;
import com.lorvalix.order.activity.SearchDownAddressActivity;
import com.lorvalix.order.activity.SearchUpAddressActivity;
import com.lorvalix.order.fragment.ChangePassengerFragment;
import com.lorvalix.order.fragment.FeeDetailNewFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OrderBasePresenter<V extends CarOrderView> extends BasePresenter<V> {
    static {
        ELibrary.getLibrary().i1("MTEzNA==");
    }

    boolean autoSelect;
    AlertDialog commitDialog;
    Boolean isAgreed;
    String saveTypeKey;
    String userTypeKey;
    String asyncToken;
    /**
     * Adapter of the accounts list. applyOrderUsers clears its childData and adds one group with a
     * map per account (nickName, payMode). While it is null the list is simply not filled, and the
     * payer is still chosen.
     */
    public AccountExpandableAdapter userPicker;
    /**
     * Comes from the launch bundle in onRestoreState, then becomes the member id of the account
     * picked in setPageIndex. applyOrderUsers reads the launch extras directly and does not update
     * this field.
     */
    public String payerId;
    private String adChannel;
    /**
     * Decides whether sendOrder sends the selected coupon id (otherwise it sends ""), and
     * setShowCoupon shows the coupon row by it. It is set true for pay modes 1 and 4, and
     * finishWithResult sets it false only for a negative result code.
     */
    public boolean isCouponEnabled;
    /**
     * Passed to the address pickers; when it is null, a fresh Configs goes instead.
     */
    protected Configs configs;
    protected String flyDate;
    protected String memberId;
    /**
     * Set true only by PriceRequestCallback.success for the latest estimate, and set false by
     * resetOrderState or by a failed latest estimate. It gates showing the stored price in
     * setStep, loading coupons, the fee detail, the estimate fields of sendOrder, and the
     * confirmation dialog in submitOrder.
     */
    protected boolean isPriceLoaded;
    // the estimate asked last: an earlier one answering later is of a trip no longer on the form
    private PriceEstimateRequest latestPriceRule;
    protected OrderClickListener viewHelper;
    /**
     * The application context cast to PilotApp; a context whose application is of another class
     * throws ClassCastException in the constructor. Its cityInfo is the city that resetCity
     * follows and the fallback pick-up city in onRestoreState.
     */
    protected final PilotApp app;
    /**
     * The draft that every request is built from. cityInfo, downCityInfo, upLocation,
     * downLocation, selectPassenger, selectCoupon, server and orderUserEntry.selectedUser are read
     * without null checks in most methods, so they must be set before setupLayout or any price
     * request.
     */
    protected OrderCreateInfos orderInfos;
    /**
     * The dialog last built by showCommitConfirmDialog; each call replaces it with a new one.
     */
    protected AlertDialog cancelDialog;
    protected AlertDialog confirmDialog;
    protected AlertDialog errorDialog;
    /**
     * Mirrors orderInfos.cityInfo; applyCity and onRestoreState set both together.
     */
    protected BaseCityInfo cityInfo;
    /**
     * When this or invitation is non-null, applyOrderUsers hides the payer choice even when
     * several accounts may pay.
     */
    protected PartyCarUseEntry partyCarUse;
    /**
     * The car-types adapter. setupLayout gives it to the view, onVehicleChosen refills it, and
     * setStep moves its position; it is read without a null check.
     */
    protected CarTypeAdapter vehicleList;
    protected InvitationEntry invitation;
    private String startCode;
    private NormalLocation currentLocation;
    /**
     * The launch bundle as onRestoreState stored it, and never null after that call.
     * applyOrderUsers reads companyId, payerId and one_key_back from it when mIntent is null.
     */
    private Bundle mBundle;
    /**
     * When non-null, applyOrderUsers takes the launch extras from this Intent instead of mBundle.
     */
    private Intent mIntent;
    private boolean isOneKeyBack;
    AlertDialog loadingDialog;
    /** Hears whether each price asked could be had. */
    private ToggleListener toggleListener;
    /** An order is on its way to the server. */
    private boolean submitting;

    /** Request codes of the pickers the order form opens. */
    public static final int REQUEST_UP_ADDRESS = 10110;
    public static final int REQUEST_DOWN_ADDRESS = 10111;
    public static final int REQUEST_COMPANY_OPTIONS = 10354;
    /**
     * openCouponList starts its activity with the literal 10355. That literal must stay equal to
     * this constant, or the REQUEST_COUPON case of onActivityResult never sees the chosen coupon.
     */
    public static final int REQUEST_COUPON = 10355;
    /** A car is booked at least this many minutes ahead. */
    static final int BOOK_MIN_OFFSET = 30;

    /**
     * The defaults are set before initComponents, so the subclass hook finds a new draft and empty
     * strings rather than nulls. flyDate, asyncToken and adChannel start as "", and isAgreed
     * starts true.
     */
    public OrderBasePresenter(Context context) {
        super(context);
        this.orderInfos = new OrderCreateInfos();
        this.adChannel = "";
        this.autoSelect = true;
        this.saveTypeKey = "user_save_type";
        this.userTypeKey = "user_type";
        this.userPicker = null;
        this.flyDate = "";
        this.isPriceLoaded = false;
        this.isAgreed = true;
        this.asyncToken = "";
        this.app = (PilotApp) context.getApplicationContext();
        this.initComponents();
    }

    // Fills the payer list and picks the selected payer from the launch extras
    static void applyOrderUsers(OrderBasePresenter presenter) {
        String companyId;
        boolean oneKeyBack;
        String payerMemberId;
        // The extras come from mIntent when it is set, else from mBundle. With neither, no company
        // or payer is named and no one-key return is assumed, so the list's default account stays
        // selected.
        if (presenter.mIntent != null) {
            companyId = presenter.mIntent.getStringExtra("companyId");
            oneKeyBack = presenter.mIntent.getBooleanExtra("one_key_back", false);
            payerMemberId = presenter.mIntent.getStringExtra("payerId");
        } else if (presenter.mBundle != null) {
            companyId = presenter.mBundle.getString("companyId");
            oneKeyBack = presenter.mBundle.getBoolean("one_key_back");
            payerMemberId = presenter.mBundle.getString("payerId");
        } else {
            payerMemberId = null;
            oneKeyBack = false;
            companyId = null;
        }
        OrderUserEntry userEntry = presenter.orderInfos.orderUserEntry;
        // A payer choice is offered only when more than one account may pay and the order is
        // neither a party order nor an invitation order. Otherwise the personal layout shows, and
        // selectedUser stays whatever the account list carried.
        if (userEntry.users.size() > 1 && presenter.partyCarUse == null && presenter.invitation == null) {
            ArrayList<OrderUserEntry.User> users = userEntry.users;
            if (presenter.userPicker != null) {
                AccountExpandableAdapter picker = presenter.userPicker;
                // The picker holds a single group; clearing it first keeps a repeated load from
                // adding a second copy of the accounts.
                picker.childData.clear();
                List<Map<String, Object>> list = new ArrayList<>();
                int size = users.size();
                for (int i = 0; i < size; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("nickName", users.get(i).accountName);
                    map.put("payMode", users.get(i).payMode);
                    list.add(map);
                }
                picker.childData.add(list);
            }
            // Start from the list's default account; only on a one-key return is another one
            // looked up. The lookup is by companyId first, else by payerId, else the first account
            // with payMode 1. For example, a one-key return with an empty companyId and payerId
            // "m2" selects the account whose memberId is "m2". When nothing matches, the default
            // stays.
            userEntry.selectedUser = userEntry.defaultUser;
            if (oneKeyBack) {
                if (!TextUtils.isEmpty(companyId)) {
                    for (OrderUserEntry.User user : userEntry.users) {
                        if (user.memberId.equals(companyId)) {
                            userEntry.selectedUser = user;
                            break;
                        }
                    }
                } else if (TextUtils.isEmpty(payerMemberId)) {
                    for (OrderUserEntry.User user : userEntry.users) {
                        if (user.payMode == 1) {
                            userEntry.selectedUser = user;
                            break;
                        }
                    }
                } else {
                    for (OrderUserEntry.User user : userEntry.users) {
                        if (user.memberId.equals(payerMemberId)) {
                            userEntry.selectedUser = user;
                            break;
                        }
                    }
                }
            }
            // Modes 2 and 3 are the ones refreshUserInfo shows as a company, so the payer's member
            // id becomes the order's companyId. Other modes leave companyId as it was, whereas
            // setPageIndex clears it.
            if (2 == userEntry.selectedUser.payMode || 3 == userEntry.selectedUser.payMode) {
                presenter.orderInfos.companyId = userEntry.selectedUser.memberId;
            }
            presenter.updatePayerName(userEntry.selectedUser.accountName);
            if (presenter.isViewAttached()) {
                ((CarOrderView) presenter.getView()).setPayerLayoutVisible(true);
                ((CarOrderView) presenter.getView()).setPayerArrowVisible(true);
                ((CarOrderView) presenter.getView()).setPayerName(userEntry.selectedUser.accountName);
            }
        } else if (presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).setPayerLayoutVisible(false);
            ((CarOrderView) presenter.getView()).setCompanyViewVisible(false);
            ((CarOrderView) presenter.getView()).setPayerArrowVisible(false);
            ((CarOrderView) presenter.getView()).setPersonalViewVisible(true);
        }
        presenter.refreshUserInfo();
        // Any exception in this block, such as one from a null selectedUser, is printed and
        // swallowed, so onOrderReady still runs.
        try {
            int payMode = presenter.orderInfos.orderUserEntry.selectedUser.payMode;
            // Pay modes other than 1 and 4 go to finishWithResult(-1). Modes 1 and 4 take
            // coupons and reload them.
            if (payMode != 1 && payMode != 4) {
                presenter.finishWithResult(-1);
            } else {
                presenter.isCouponEnabled = true;
                presenter.reloadCoupons();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last, once the payer is settled, so the price it asks for is for that payer; the
        // base implementation calls refreshPrice.
        presenter.onOrderReady();
    }

    /**
     * Opens TripPayCouponsActivity with the coupon query, the list already loaded, and the id of
     * the coupon now chosen. For pay mode 4 the payer's account name is the list title. mContext
     * must be an Activity, because it is cast to one to start the picker for a result.
     */
    static void openCouponList(OrderBasePresenter presenter, CouponsTotalEntry entry, CouponsRequest request, String currentCouponId) {
        Intent intent = new Intent(presenter.mContext, TripPayCouponsActivity.class);
        intent.putExtra("coupon_request", request);
        intent.putExtra("total_entry", entry);
        intent.putExtra("currentCouponId", currentCouponId);
        if (presenter.orderInfos.orderUserEntry.selectedUser.payMode == 4) {
            intent.putExtra("couponListTitle", presenter.orderInfos.orderUserEntry.selectedUser.accountName);
        }
        ((Activity) presenter.mContext).startActivityForResult(intent, 10355);
    }

    /**
     * Builds the dialog for an order with no price: the left button is cancel_commit_order and the
     * right one still_commit_order. CancelCommitDialogListener calls sendOrder on the right
     * button, so the checks of submitOrder are not repeated then.
     */
    static void showCommitConfirmDialog(OrderBasePresenter presenter, String message) {
        DialogInfo content = DialogInfo.create(message, presenter.mContext.getString(R.string.cancel_commit_order),
                presenter.mContext.getString(R.string.still_commit_order));
        presenter.cancelDialog = new AlertDialogHelper().createDialog(presenter.mContext, content, new CancelCommitDialogListener(presenter));
    }

    /**
     * Fills the form of the view just attached from the order draft, then loads the car types
     * of the city and the accounts that may pay.
     */
    public final void setupLayout() {
        if (!isViewAttached()) {
            return;
        }
        // Expects onRestoreState to have filled the cities and both locations; their names are
        // read without null checks.
        V v = getView();
        v.setCarTypeAdapter(vehicleList);
        v.setStartCity(orderInfos.cityInfo.showCityName);
        v.showUpAddress(orderInfos.cityInfo.showCityName, orderInfos.upLocation.name);
        v.showDownAddress(orderInfos.downCityInfo.showCityName, orderInfos.downLocation.name);
        if (orderInfos.useCarTime != null) {
            v.setPickupDate(orderInfos.useCarTime);
        }
        v.addPassenger(orderInfos.selectPassenger);
        // The price panel starts hidden; only showPrice reveals it, once an estimate has an entry
        // for the chosen car type.
        v.setPricePanelVisible(false);
        updateButtons();
        // The car types and the payers load independently, and each ends by asking the price. If
        // the payers answer first, there is no car type yet, so requestPrice just hides the panel
        // and the later car-type answer prices the trip.
        loadSelectVehicle();
        loadOrderUsers();
    }

    /**
     * The order draft, for the views that show it.
     */
    public final OrderCreateInfos getOrderInfos() {
        // Returns the presenter's own draft, not a copy, so a caller's changes show in the next
        // request.
        return orderInfos;
    }

    /**
     * Tells listener of the price panel from now on, and asks for the price again (a tap on the
     * price that could not be had).
     */
    public final void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
        refreshPrice();
    }

    public final void onViewClick(View v) {}

    public final void onItemSelected(AdapterView parent) {}

    /**
     * The passenger chosen; a new phone may change the coupons that apply, so the price is asked
     * again.
     */
    public final void setPassenger(PassengerEntry passenger, boolean isSelect) {
        if (passenger == null) {
            return;
        }
        // The old phone is read before the swap. The estimate carries passengerMobile, so only a
        // different phone, or an unknown old one, asks the price again: old A and new B asks,
        // while A again does not.
        String oldPhone = orderInfos.selectPassenger.phone;
        orderInfos.selectPassenger = passenger;
        if (isViewAttached()) {
            getView().addPassenger(passenger);
        }
        if (oldPhone == null || !oldPhone.equals(passenger.phone)) {
            refreshPrice();
        }
    }

    /**
     * Read by its caller (a payer whose rides take no coupon) as "apply the coupon at
     * resultCode"; -1 applies none.
     */
    private void finishWithResult(int resultCode) {
        // For example, with three coupons: -1 leaves no coupon and disables coupons; 2 selects the
        // third coupon and enables them; 3 leaves no coupon but keeps coupons enabled. Any result
        // code of 0 or more reads couponTotal.couponList, which must then be non-null.
        if (resultCode < 0 || orderInfos.couponTotal.couponList.size() <= resultCode) {
            orderInfos.selectCoupon = new MyUserCouponsEntry();
            isCouponEnabled = resultCode >= 0;
        } else {
            orderInfos.selectCoupon = orderInfos.couponTotal.couponList.get(resultCode);
            isCouponEnabled = true;
        }
        if (isViewAttached()) {
            getView().setShowCoupon(isCouponEnabled);
        }
    }

    protected void notifyError(String msg) {
        // Shows msg in the activity's tip dialog, unlike showTip, which uses a toast. An empty
        // message, or a context that is not a BaseActivity, shows nothing.
        if (mContext instanceof BaseActivity && !TextUtils.isEmpty(msg)) {
            ((BaseActivity) mContext).showTipDialog(msg);
        }
    }

    public final void setSeatCount(int seatCount) {}

    /**
     * The day the flight flies, as the price and order requests send it (yyyy-MM-dd); with
     * replaceStr the use time becomes date too.
     */
    protected final void setFlyDate(Date date, boolean replaceStr) {
        // A null date sets flyDate to "" and leaves useCarTime alone, even when replaceStr is
        // true. The format uses the default locale and time zone.
        flyDate = date == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(date);
        if (replaceStr && date != null) {
            orderInfos.useCarTime = date;
        }
    }

    private void handleShareParams(Map<String, String> map) {}

    /**
     * The city of the home map changed: the order follows it.
     */
    public final void resetCity() {
        BaseCityInfo city = app.cityInfo;
        // Only a city with a non-empty id is applied. Car types reload only when its id differs
        // from the draft's pick-up city; the same city just updates the name shown.
        if (city != null && !TextUtils.isEmpty(city.cityId)) {
            applyCity(!city.cityId.equals(orderInfos.cityInfo.cityId), city);
        }
    }

    /**
     * The car types of the service in city currentId go to listener.
     */
    protected final void showVehicleList(String currentId, VehicleSelectListener listener) {
        // request is final so that the anonymous listener can read request.vehicle after a
        // success.
        final VehicleListRequest request = new VehicleListRequest(mContext);
        request.params.put("cityId", currentId);
        request.params.put("serviceType", orderInfos.server.type);
        final VehicleSelectListener target = listener;
        request.sendRequest(new BaseRequest.RequestListener() {
            @Override
            public void success() {
                target.onVehicleSelected(request.vehicle);
            }

            @Override
            public void failure() {
                // On failure the listener is not called: the car types and the chosen car stay as
                // they were, and only the loading state is turned off.
                setLoadingState(false);
            }
        });
    }

    /**
     * The coupons that apply to this order at its estimated price.
     */
    public final void loadCoupons() {
        CouponsRequest request = buildCouponsRequest();
        CouponListRequest couponList = new CouponListRequest(mContext);
        // The query runs without a loading indicator. CouponsCallback copies its couponTotal into
        // the draft only when it is non-null. reloadCoupons calls this only while isPriceLoaded,
        // because the query carries the estimated amount.
        couponList.showLoading = false;
        couponList.requestCoupons(request);
        couponList.sendRequest(new CouponsCallback(this, couponList, request));
    }

    /**
     * The query of the coupons for this order: its city, car type, service, price, time, payer
     * and passenger, the first ten.
     */
    final CouponsRequest buildCouponsRequest() {
        CouponsRequest request = new CouponsRequest();
        request.cityId = orderInfos.cityInfo.cityId;
        request.carId = orderInfos.getCarTypeIdString();
        request.serviceId = orderInfos.server.type;
        request.pageNo = 1;
        request.pageSize = 10;
        // estimateAmount gives 0 when there is no estimate entry for the chosen car, so the
        // coupons are then queried at amount 0.
        request.amount = estimateAmount();
        request.flag = "1";
        request.couponId = orderInfos.selectCoupon.cashCouponId;
        // With no use time set, the coupons are queried as for an order placed now, in yyyy-MM-dd
        // HH:mm.
        request.orderTime = formatTime(orderInfos.useCarTime != null ? orderInfos.useCarTime : new Date());
        request.payerId = orderInfos.orderUserEntry.selectedUser.memberId;
        request.passengerMobile = orderInfos.selectPassenger.phone;
        return request;
    }

    /**
     * A result of a page shown in the form (a picker fragment), handled as an activity result.
     */
    public final void onPageResult(int requestCode, int resultCode, Bundle data) {
        Intent intent = new Intent();
        // A null bundle becomes an empty Intent rather than null, so the address and company cases
        // of onActivityResult can read extras without failing. A result code other than RESULT_OK
        // is still dropped there.
        if (data != null) {
            intent.putExtras(data);
        }
        onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The car types of the city are in: the one chosen before stays chosen if it is offered, else
     * the first; then the price.
     */
    protected final void onVehicleChosen(VehicleEntry entry) {
        orderInfos.carTypes = entry;
        // The car chosen before is matched by groupId, and the last match wins. With no match,
        // index stays 0, the first car. For example, chosen "B" in the list A, B, C gives index 1.
        String chosen = orderInfos.carType.groupId;
        int index = 0;
        for (int i = 0; i < entry.carList.size(); i++) {
            if (entry.carList.get(i).groupId.equals(chosen)) {
                index = i;
            }
        }
        // The adapter is refilled before the support check, so the row reflects this answer even
        // when the city turns out to be unsupported.
        vehicleList.updateData(entry.carList);
        // When the service is not offered here or has no cars, the chosen car becomes a fresh
        // CarTypeEntry and a tip shows. No car is marked and no price is asked.
        if (!entry.isSupport || entry.carList.isEmpty()) {
            orderInfos.carType = new CarTypeEntry();
            showTip(mContext.getString(R.string.order_city_not_open));
            updateButtons();
            return;
        }
        // setStep marks the car and, while an earlier estimate is loaded, shows that estimate's
        // price for this car at once; refreshPrice then asks for a fresh one.
        setStep(index);
        refreshPrice();
    }

    private void showBottomPanel(boolean visible) {
        // The price panel and the estimate row are always switched together.
        if (isViewAttached()) {
            getView().setPricePanelVisible(visible);
            getView().setEstimateVisible(visible);
        }
    }

    /**
     * The payer chosen in the accounts list (child index of its one group).
     */
    public final void setPageIndex(int index) {
        OrderUserEntry users = orderInfos.orderUserEntry;
        // An index outside the account list is ignored: with three accounts, -1 and 3 return, and
        // 1 selects the second account.
        if (index < 0 || index >= users.users.size()) {
            return;
        }
        users.selectedUser = users.users.get(index);
        payerId = users.selectedUser.memberId;
        // Other modes clear companyId to "", so a company picked before does not ride along on a
        // personal order.
        if (users.selectedUser.payMode == 2 || users.selectedUser.payMode == 3) {
            orderInfos.companyId = users.selectedUser.memberId;
        } else {
            orderInfos.companyId = "";
        }
        updatePayerName(users.selectedUser.accountName);
        refreshUserInfo();
        // Modes other than 1 and 4 drop the coupon through finishWithResult(-1). Modes 1 and 4
        // only re-enable coupons, and their list reloads once the new price arrives
        // (PriceRequestCallback.success, then reloadCoupons).
        if (users.selectedUser.payMode != 1 && users.selectedUser.payMode != 4) {
            finishWithResult(-1);
        } else {
            isCouponEnabled = true;
        }
        // The estimate carries payerId, companyId and payMode, so every valid payer change asks
        // the price again.
        refreshPrice();
    }

    /**
     * The trip changed so much that the price and coupon found for it no longer hold.
     */
    protected final void resetOrderState() {
        // With isPriceLoaded false, setStep no longer shows the stored price, sendOrder omits the
        // estimate fields, and submitOrder asks for confirmation until a new estimate arrives.
        isPriceLoaded = false;
        orderInfos.estimateFee = new PreFeeEntry();
        orderInfos.selectCoupon = new MyUserCouponsEntry();
        orderInfos.couponTotal = new CouponsTotalEntry();
        showBottomPanel(false);
    }

    /**
     * The coupon row shows when the payer's rides take coupons; with a price, the coupons for it
     * are loaded.
     */
    private void reloadCoupons() {
        if (isViewAttached()) {
            // The row follows isCouponEnabled at once, even before any price, so it can show while
            // its coupon list is still empty.
            getView().setShowCoupon(isCouponEnabled);
        }
        if (isPriceLoaded) {
            loadCoupons();
        }
    }

    private void goToPayment() {}

    /**
     * The pick-up moved to cityInfo; in another city its car types are loaded again.
     */
    protected void applyCity(boolean changed, BaseCityInfo cityInfo) {
        // Only the pick-up city changes; downCityInfo is left alone.
        orderInfos.cityInfo = cityInfo;
        this.cityInfo = cityInfo;
        if (isViewAttached()) {
            getView().setStartCity(cityInfo.showCityName);
        }
        // When changed is false, nothing is reloaded or priced here; the caller asks the price
        // itself (for example REQUEST_UP_ADDRESS).
        if (changed) {
            loadSelectVehicle();
        }
    }

    /**
     * Asks the estimate of the trip the subclass describes (createPriceParams): the route between
     * its ends is searched first, and the estimate request carries it (PrePriceCallback); a
     * charter (半日租, 日租) has no end and is priced from its start, car type and service type
     * alone. With no trip to price yet, the price panel stays hidden.
     */
    private void requestPrice(ToggleListener listener, boolean showLoading, String fromCityCode, String toCityCode, String carTypeId) {
        PrePriceParams params = createPriceParams();
        // charter is false whenever params is null, so the check below returns before params is
        // read.
        boolean charter = params != null && (BookOrderPresenter.SERVICE_HALF_DAY.equals(params.serviceType)
                || BookOrderPresenter.SERVICE_DAY.equals(params.serviceType));
        // && binds tighter than ||, so an end latitude is required only for a non-charter trip;
        // missing params, a missing start or an empty car type always stop the request. For
        // example, a day charter with a start, no end and car type "X" is priced, while a
        // non-charter trip with no end is not.
        if (params == null || TextUtils.isEmpty(params.startLatitude) || TextUtils.isEmpty(params.endLatitude) && !charter
                || TextUtils.isEmpty(carTypeId)) {
            // The early return sends nothing and starts no loading state; the panel hides and the
            // listener hears false.
            showBottomPanel(false);
            if (listener != null) {
                listener.onToggled(false);
            }
            return;
        }
        PrePriceRequest request = new PrePriceRequest();
        // cityId and endCityId are the draft's city ids that the callers pass in. startCityCode
        // and endCityCode come from params; tripPriceParams fills them from city_en.
        request.cityId = fromCityCode;
        request.endCityId = toCityCode;
        request.startCityCode = params.startCityCode;
        request.endCityCode = params.endCityCode;
        request.carTypeId = carTypeId;
        request.type = params.serviceType;
        // A null airport code is sent as "".
        request.airCode = params.airCode == null ? "" : params.airCode;
        // An empty useTime prices the trip as of now, in the same yyyy-MM-dd HH:mm format that
        // formatTime gives.
        request.orderTime = TextUtils.isEmpty(params.useTime) ? formatTime(new Date()) : params.useTime;
        request.startLat = params.startLatitude;
        request.startLon = params.startLongitude;
        request.endLat = params.endLatitude;
        request.endLon = params.endLongitude;
        request.cashCouponId = orderInfos.selectCoupon.cashCouponId;
        request.passengerMobile = orderInfos.selectPassenger.phone == null ? "" : orderInfos.selectPassenger.phone;
        request.payerId = orderInfos.orderUserEntry.selectedUser.memberId;
        request.companyId = orderInfos.companyId;
        request.payMode = orderInfos.orderUserEntry.selectedUser.payMode;
        // A non-zero result from the subclass stops the request before any loading state or change
        // to latestPriceRule; OrderFlowPresenter returns 1 for a time outside the meeting.
        if (validatePrePrice(request) != 0) {
            return;
        }
        PriceEstimateRequest priceRule = new PriceEstimateRequest(mContext);
        priceRule.showLoading = showLoading;
        // This is recorded before the route search, so from now on only this request's answer is
        // accepted by PriceRequestCallback.
        latestPriceRule = priceRule;
        // Loading is turned off by PriceRequestCallback's answer, or by the number-format failure
        // below.
        setLoadingState(true);
        Map<String, String> extras = new HashMap<>();
        extras.put("carTypeId", carTypeId);
        if (charter) {
            // A charter skips the route search: onRouteResult(null) sends the estimate without
            // distance or time, and the draft keeps its previous estimateKilometer and
            // estimateTime.
            new PrePriceCallback(this, request, params, priceRule, listener, extras).onRouteResult(null);
            return;
        }
        // The coordinates are stored as strings. One that is not a number throws
        // NumberFormatException and ends here, with the panel hidden, loading off and no estimate
        // sent.
        try {
            new RouteSearcher(mContext).searchRoute(Double.parseDouble(params.startLatitude), Double.parseDouble(params.startLongitude),
                    Double.parseDouble(params.endLatitude), Double.parseDouble(params.endLongitude),
                    new PrePriceCallback(this, request, params, priceRule, listener, extras));
        } catch (NumberFormatException e) {
            setLoadingState(false);
            showBottomPanel(false);
            if (listener != null) {
                listener.onToggled(false);
            }
        }
    }

    /**
     * The price of the trip as it is now (see requestPrice); the toggle listener set last hears
     * whether it could be had.
     */
    protected final void requestPrice(ToggleListener listener) {
        // Like refreshPrice, except that the listener passed here, not toggleListener, is the one
        // told.
        requestPrice(listener, true, orderInfos.cityInfo.cityId, orderInfos.downCityInfo.cityId, orderInfos.getCarTypeIdString());
    }

    protected void showTip(String msg) {
        // Shows msg as a toast, unlike notifyError's tip dialog. An empty message, or a context
        // that is not a BaseActivity, shows nothing.
        if (mContext instanceof BaseActivity && !TextUtils.isEmpty(msg)) {
            ((BaseActivity) mContext).showToast(msg);
        }
    }

    protected void setLoadingState(boolean isLoading) {
        if (isViewAttached()) {
            getView().setLoadingState(isLoading, true);
        }
    }

    /**
     * The car type at index chosen in the car types row; its own estimate shows when there is
     * one.
     */
    public final void setStep(int index) {
        ArrayList<CarTypeEntry> cars = orderInfos.carTypes.carList;
        // An out-of-range index is ignored. Every car is unmarked first, so only the car at index
        // ends with isSelect true.
        if (index < 0 || index >= cars.size()) {
            return;
        }
        for (CarTypeEntry car : cars) {
            car.isSelect = false;
        }
        orderInfos.carType = cars.get(index);
        orderInfos.carType.isSelect = true;
        vehicleList.setPosition(index);
        if (isViewAttached()) {
            getView().setCarTypeName(orderInfos.carType.groupName);
        }
        // One estimate holds an entry per car type id, so a loaded estimate gives this car's price
        // without asking again.
        if (isPriceLoaded) {
            showPrice();
        }
        updateButtons();
    }

    /**
     * Shows the estimate of the chosen car type: its price, the coupon it took and the
     * discounts.
     */
    private void showPrice() {
        PreFeeEntry fee = orderInfos.estimateFee;
        if (!isViewAttached() || fee.listContent == null) {
            return;
        }
        // position is recomputed here, and sendOrder and estimateAmount read it, so both follow
        // the car type shown last. It stays -1 when the estimate has no entry for that car, which
        // hides the panel.
        fee.position = -1;
        for (int i = 0; i < fee.listContent.size(); i++) {
            if (fee.listContent.get(i).carTypeId.equals(orderInfos.carType.groupId)) {
                fee.position = i;
            }
        }
        if (fee.position < 0) {
            showBottomPanel(false);
            return;
        }
        PreFeeEntry.Content content = fee.listContent.get(fee.position);
        V v = getView();
        v.setPriceText(content.estimateValue);
        v.showActivityDiscounts(content.activityDiscount);
        // The coupon the estimate applied overwrites the selected coupon's id, amount and title in
        // place, so the order sends what the price assumed; after a coupon pick, selectCoupon2 is
        // the same object and changes with it. Without an estimate coupon, only the coupon text is
        // cleared and the selected coupon is kept.
        if (!TextUtils.isEmpty(content.estimateCouponId)) {
            orderInfos.selectCoupon.cashCouponId = content.estimateCouponId;
            orderInfos.selectCoupon.amount = content.estimateCouponAmount;
            orderInfos.selectCoupon.title = content.estimateCouponTitle;
            v.setCouponText(content.estimateCouponTitle);
        } else {
            v.setCouponText("");
        }
        // The detail link shows only when the entry has price items; pricelist is read without a
        // null check.
        v.setShowPriceDetail(!content.pricelist.isEmpty());
        showBottomPanel(true);
        updateButtons();
    }

    private static void putPayerExtra(Intent intent, String payerName) {
        intent.putExtra("payerName", payerName);
    }

    public void updatePayerName(String payerName) {
        if (isViewAttached()) {
            getView().setPayerName(payerName);
        }
    }

    /**
     * Shows what belongs to the payer chosen: the enterprise options for an enterprise account.
     */
    public void refreshUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        int payMode = orderInfos.orderUserEntry.selectedUser.payMode;
        // Modes 2 and 3 show the company view and hide the personal one; any other mode does the
        // reverse.
        boolean company = payMode == 2 || payMode == 3;
        getView().setCompanyViewVisible(company);
        getView().setPersonalViewVisible(!company);
    }

    protected final void clearSelection() {}

    public final void refreshPrice() {
        requestPrice(toggleListener, true, orderInfos.cityInfo.cityId, orderInfos.downCityInfo.cityId,
                orderInfos.getCarTypeIdString());
    }

    /**
     * The order can be sent once a car type is chosen and nothing is being sent.
     */
    protected void updateButtons() {
        if (isViewAttached()) {
            getView().setSubmitEnabled(!TextUtils.isEmpty(orderInfos.getCarTypeIdString()) && !submitting);
        }
    }

    /**
     * The pickers the form opened answer here: pick-up and drop-off addresses, the enterprise
     * options, a coupon.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker changes nothing. The address and company cases read data without a
        // null check, so their results must carry an Intent; onPageResult always passes one.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_UP_ADDRESS: {
                NormalLocation location = (NormalLocation) data.getSerializableExtra("location_select");
                BaseCityInfo city = (BaseCityInfo) data.getSerializableExtra("city_info");
                if (location == null) {
                    return;
                }
                orderInfos.upLocation = location;
                // A new pick-up invalidates the price and coupon first.
                resetOrderState();
                // A pick-up in another city reloads its car types, and their arrival asks the
                // price (onVehicleChosen), so no price is asked here with the old city's car.
                boolean changed = city != null && !city.cityId.equals(orderInfos.cityInfo.cityId);
                if (city != null) {
                    applyCity(changed, city);
                }
                if (isViewAttached()) {
                    // This uses the draft's city after applyCity, so a new city's name shows with
                    // the new place.
                    getView().showUpAddress(orderInfos.cityInfo.showCityName, location.name);
                }
                if (!changed) {
                    refreshPrice();
                }
                break;
            }
            // The drop-off never reloads car types; only its city is recorded and the price asked
            // again.
            case REQUEST_DOWN_ADDRESS: {
                NormalLocation location = (NormalLocation) data.getSerializableExtra("location_select");
                BaseCityInfo city = (BaseCityInfo) data.getSerializableExtra("city_info");
                if (location == null) {
                    return;
                }
                orderInfos.downLocation = location;
                resetOrderState();
                if (city != null) {
                    orderInfos.downCityInfo = city;
                }
                if (isViewAttached()) {
                    getView().showDownAddress(orderInfos.downCityInfo.showCityName, location.name);
                }
                refreshPrice();
                break;
            }
            // The enterprise options only change the draft, and no price is asked. The names go
            // into kvsa as strings and the flag as "true" or "false"; showCompanyOptions reads
            // them back with Boolean.parseBoolean.
            case REQUEST_COMPANY_OPTIONS:
                orderInfos.settleCenterCode = data.getStringExtra("settleCenterCode");
                orderInfos.carPurposeName = data.getStringExtra("carPurposeName");
                if (orderInfos.kvsa == null) {
                    orderInfos.kvsa = new HashMap<>();
                }
                orderInfos.kvsa.put("settleCenterName", data.getStringExtra("settleCenterName"));
                orderInfos.kvsa.put("carPurposeNameFromET", String.valueOf(data.getBooleanExtra("carPurposeNameFromET", false)));
                break;
            case REQUEST_COUPON: {
                // No coupon in the answer is the choice of none ("不使用").
                MyUserCouponsEntry coupon = data == null ? null : (MyUserCouponsEntry) data.getSerializableExtra("coupon");
                // selectCoupon2 is given the same object, not a copy.
                orderInfos.selectCoupon = coupon == null ? new MyUserCouponsEntry() : coupon;
                orderInfos.selectCoupon2 = orderInfos.selectCoupon;
                if (isViewAttached()) {
                    getView().showCoupons(orderInfos.selectCoupon);
                }
                // The coupon id goes into the estimate request (cashCouponId), so the price is
                // asked again with it.
                refreshPrice();
                break;
            }
            default:
                break;
        }
    }

    /**
     * The payer is known: the price of the trip for that payer.
     */
    protected void onOrderReady() {
        refreshPrice();
    }

    private void fade() {}

    protected int validatePrePrice(PrePriceRequest prePriceRequest) {
        // Any non-zero return stops requestPrice before a request is sent; the base lets every
        // request through.
        return 0;
    }

    /**
     * Sends the order: the view checks the form first and shows its own tip for what is missing;
     * an order whose price could not be had is sent only after the rider confirms.
     */
    public final void submitOrder() {
        // The view's own isSubmitting is checked together with the submitting flag, so a second
        // tap during a send does nothing.
        if (!isViewAttached() || submitting || getView().isSubmitting()) {
            return;
        }
        if (!getView().checkOrderInfo(orderInfos)) {
            return;
        }
        // For an unpriced order, only the dialog is built here; its right button later calls
        // sendOrder directly.
        if (!isPriceLoaded) {
            showCommitConfirmDialog(this, mContext.getString(R.string.order_price_unknown));
            return;
        }
        sendOrder();
    }

    /**
     * The order as the form holds it, completed by the subclass (buildOrderData), to cdms/order/
     * create; the answer goes to handleWaitResult.
     */
    final void sendOrder() {
        // Every field is copied from the draft at the moment of sending, so later changes to the
        // form do not alter an order already built.
        final CreateOrderData data = new CreateOrderData();
        data.serviceType = orderInfos.server.type;
        data.carTypeId = orderInfos.getCarTypeIdString();
        data.startCityId = orderInfos.cityInfo.cityId;
        data.startpoint = orderInfos.upLocation.name;
        data.startPositionDetail = orderInfos.upLocation.address;
        data.startlatitude = orderInfos.upLocation.lat;
        data.startlongitude = orderInfos.upLocation.lng;
        data.startCityCode = orderInfos.upLocation.poiCityCode;
        data.startPOIId = orderInfos.upLocation.poiId;
        data.startRecIndex = orderInfos.upLocation.recIndex;
        data.endCityId = orderInfos.downCityInfo.cityId;
        data.endPoint = orderInfos.downLocation.name;
        data.endPositionDetail = orderInfos.downLocation.address;
        data.endlatitude = orderInfos.downLocation.lat;
        data.endlongitude = orderInfos.downLocation.lng;
        data.endCityCode = orderInfos.downLocation.poiCityCode;
        data.endPOIId = orderInfos.downLocation.poiId;
        data.endRecIndex = orderInfos.downLocation.recIndex;
        // orderTime is now, and planTime is the use time, or "" when none is set.
        data.orderTime = formatTime(new Date());
        data.planTime = orderInfos.useCarTime == null ? "" : formatTime(orderInfos.useCarTime);
        data.estimateDistance = orderInfos.estimateKilometer;
        // The estimate fields go only with a loaded price and a valid position for the shown car;
        // otherwise they keep CreateOrderData's defaults. An empty floatFactor falls back to
        // defaultPriceFloatFactor.
        if (isPriceLoaded && orderInfos.estimateFee.position >= 0
                && orderInfos.estimateFee.position < orderInfos.estimateFee.listContent.size()) {
            PreFeeEntry.Content content = orderInfos.estimateFee.listContent.get(orderInfos.estimateFee.position);
            data.estimateFee = content.estimateValue;
            data.estimateOriginValue = content.estimateOriginValue;
            data.priceFloatFactor = TextUtils.isEmpty(content.floatFactor) ? CreateOrderData.defaultPriceFloatFactor : content.floatFactor;
        }
        PassengerEntry passenger = orderInfos.selectPassenger;
        data.riding = passenger.name;
        data.ridingTel = passenger.phone;
        // A passenger without a country code is sent with "86".
        data.countryCode = passenger.countryCode == null ? "86" : passenger.countryCode;
        data.isRidingSMS = passenger.isMessageNotify;
        data.driver_message = passenger.messageForDriver;
        // With coupons disabled, the coupon id is sent as "" whatever coupon the draft holds.
        data.cashCouponId = isCouponEnabled ? orderInfos.selectCoupon.cashCouponId : "";
        data.companyId = orderInfos.companyId;
        data.payerId = orderInfos.orderUserEntry.selectedUser.memberId;
        data.payMode = orderInfos.orderUserEntry.selectedUser.payMode;
        data.settleCenterCode = orderInfos.settleCenterCode;
        data.speedyOrderId = orderInfos.speedyOrderId;
        data.speedyOrderType = orderInfos.speedyOrderType;
        // The subclass may return null to send nothing; in that case submitting, the button and
        // the progress view are left untouched.
        final CreateOrderData order = buildOrderData(data);
        if (order == null) {
            return;
        }
        // submitting is set before the request and cleared by onOrderSent on success and failure
        // alike; until then updateButtons keeps submit disabled.
        submitting = true;
        updateButtons();
        if (isViewAttached()) {
            getView().showProgress();
        }
        final WaitResultViewModel viewModel = new WaitResultViewModel(mContext);
        viewModel.showToast = true;
        viewModel.sendRequestCreateOrder(new BaseRequest.RequestListener() {
            @Override
            public void success() {
                // onOrderSent runs before handleWaitResult, so the form is enabled again before
                // the dispatch screen opens or the error shows.
                onOrderSent();
                handleWaitResult(viewModel.getResponsData(), order, viewModel);
            }

            @Override
            public void failure() {
                onOrderSent();
            }
        }, order);
    }

    private void onOrderSent() {
        submitting = false;
        if (isViewAttached()) {
            getView().hideProgress();
        }
        updateButtons();
    }

    /**
     * Runs inside this class's constructor, after the defaults are set but before any subclass
     * field initializer or constructor body has run.
     */
    protected abstract void initComponents();

    /**
     * Returns the trip to price, or null when there is none yet; null, or an empty start latitude,
     * hides the price panel. tripPriceParams builds the plain pick-up to drop-off trip.
     */
    protected abstract PrePriceParams createPriceParams();

    /**
     * The order was taken: the dispatch screen follows it. Otherwise the reason shows.
     */
    protected void handleWaitResult(WaitResultViewModel.ResponsData responsData, CreateOrderData createOrderData, WaitResultViewModel waitResultViewModel) {
        // A null answer shows nothing.
        if (responsData == null) {
            return;
        }
        // A create status other than CREATE_ORDER_SUCCESS, or an empty order id, counts as
        // failure: the server's message shows, or orderFlagDesc when the message is empty.
        if (responsData.createStatus != WaitResultViewModel.ResponsData.CREATE_ORDER_SUCCESS
                || TextUtils.isEmpty(responsData.orderId)) {
            notifyError(!TextUtils.isEmpty(responsData.message) ? responsData.message : responsData.orderFlagDesc);
            return;
        }
        Intent intent = new Intent(mContext, DispatchActivity.class);
        intent.putExtra("order_id", responsData.orderId);
        intent.putExtra("createOrderData", createOrderData);
        intent.putExtra("cityInfo", orderInfos.cityInfo);
        intent.putExtra("data", responsData);
        intent.putExtra("upLat", orderInfos.upLocation.lat);
        intent.putExtra("upLng", orderInfos.upLocation.lng);
        intent.putExtra("type", 1);
        intent.putExtra("typetitle", orderInfos.server.type);
        mContext.startActivity(intent);
    }

    public abstract void onPriceChanged();

    /**
     * Receives the data filled from the draft and returns the data that is sent; returning null
     * cancels the send.
     */
    protected abstract CreateOrderData buildOrderData(CreateOrderData createOrderData);

    public void restoreState(Bundle data) {
        // Subclasses extend onRestoreState to read more keys after the base keys.
        onRestoreState(data);
    }

    public abstract void onPayStart();

    public abstract void onPayResult();

    /**
     * Reads the order the screen was opened with (see CreateOrderActivity): its service, cities,
     * places, time, passenger and payer. What is not given keeps its default: the app's city, the
     * rider as passenger.
     */
    protected void onRestoreState(Bundle data) {
        // mBundle is never null after this line: a null bundle becomes an empty one, so each
        // lookup below falls back to its default.
        mBundle = data == null ? new Bundle() : data;
        Object server = mBundle.getSerializable("server");
        // A server entry of another type, or none, keeps the draft's server; the information's
        // service type may still change its type below.
        if (server instanceof DriveServer.ServerItem) {
            orderInfos.server = (DriveServer.ServerItem) server;
        }
        BaseCityInfo city = (BaseCityInfo) mBundle.getSerializable("city_info");
        // The pick-up city is the bundle's, else the app's current city, else the draft's existing
        // one.
        if (city == null && app.cityInfo != null) {
            city = app.cityInfo;
        }
        if (city != null) {
            orderInfos.cityInfo = city;
            cityInfo = city;
        }
        BaseCityInfo downCity = (BaseCityInfo) mBundle.getSerializable("downCityInfo");
        // Without a drop-off city, the trip stays in the pick-up city, and both fields hold the
        // same object.
        orderInfos.downCityInfo = downCity != null ? downCity : orderInfos.cityInfo;
        CreateOrderInformation information = (CreateOrderInformation) mBundle.getSerializable("information");
        NormalLocation up = (NormalLocation) mBundle.getSerializable("up_location");
        NormalLocation down = (NormalLocation) mBundle.getSerializable("down_location");
        // An up_location or down_location given on its own takes precedence over the one inside
        // information.
        if (up == null && information != null) {
            up = information.getStartLocation();
        }
        if (down == null && information != null) {
            down = information.getEndLocation();
        }
        // The information's service type applies only when the bundle gave no server entry, and it
        // changes the type of the existing server in place.
        if (!(server instanceof DriveServer.ServerItem) && information != null && !TextUtils.isEmpty(information.data.serviceType)) {
            orderInfos.server.type = information.data.serviceType;
        }
        if (up != null) {
            orderInfos.upLocation = up;
        }
        if (down != null) {
            orderInfos.downLocation = down;
        }
        Date useTime = (Date) mBundle.getSerializable("use_time");
        if (useTime != null) {
            orderInfos.useCarTime = useTime;
        }
        PassengerEntry passenger = (PassengerEntry) mBundle.getSerializable("select_passenger");
        // Without a passenger given, the logged-in rider rides (name, phone and country code);
        // when logged out, the passenger is an empty PassengerEntry.
        if (passenger == null) {
            passenger = new PassengerEntry();
            Account account = PilotApp.getAccount();
            if (account != null) {
                passenger.name = account.name;
                passenger.phone = account.tel;
                passenger.countryCode = account.countryCode;
            }
        }
        orderInfos.selectPassenger = passenger;
        // companyId defaults to "", and payerId to null.
        orderInfos.companyId = mBundle.getString("companyId", "");
        payerId = mBundle.getString("payerId");
        isOneKeyBack = mBundle.getBoolean("one_key_back", false);
        Account account = PilotApp.getAccount();
        memberId = account == null ? "" : account.id;
    }

    public abstract void onCouponChanged();

    public abstract void onInsuranceChanged();

    public abstract void onCityChanged();

    public final String buildShareText(boolean perPriceSuggested) {
        return null;
    }

    /**
     * The car types of the service in the pick-up city.
     */
    public final void loadSelectVehicle() {
        // Car types are loaded for the pick-up city only; the drop-off city plays no part.
        showVehicleList(orderInfos.cityInfo.cityId, new VehicleSelectCallback(this));
    }

    /**
     * The accounts that may pay for the ride (RouteCallback applies them).
     */
    private void loadOrderUsers() {
        // When logged out, no account list is asked for, and applyOrderUsers and onOrderReady are
        // not reached from here. The price then comes only from the car-type path.
        if (!PilotApp.isLoggedIn()) {
            return;
        }
        OrderUserListRequest request = new OrderUserListRequest(mContext);
        request.sendRequest(new RouteCallback(this, request));
    }

    /**
     * The time picker (change_boarding_time_layout): from the earliest time a car can be booked
     * for, ten days on; the time chosen becomes the use time and the price is asked again.
     */
    public final void showBoardingTimePicker() {
        // The picker needs a BaseActivity to host the fragment; with any other context nothing
        // opens.
        if (!(mContext instanceof BaseActivity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("min_offset", BOOK_MIN_OFFSET);
        args.putInt("day_count", 10);
        // The current use time, when there is one, is passed so the picker opens on it.
        if (orderInfos.useCarTime != null) {
            args.putSerializable("use_time", orderInfos.useCarTime);
        }
        ((BaseActivity) mContext).showFragment(-1, DateSpinnerWheelFragment.class, args, new ValueCallback() {
            @Override
            public void onResult(Object data) {
                // The result is cast to Date. The price is asked again because the use time is
                // part of the estimate.
                orderInfos.useCarTime = (Date) data;
                if (isViewAttached()) {
                    getView().setPickupDate(orderInfos.useCarTime);
                }
                refreshPrice();
            }
        });
    }

    /**
     * The passenger form over the order form; what it gives back goes to callback as an Intent
     * with "select_passenger".
     */
    protected final void showPassengerPicker(ValueCallback callback) {
        // callback receives the fragment's result; OrderResultCallback, for one, passes the
        // passenger inside it on to setPassenger.
        if (!(mContext instanceof BaseActivity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("passenger_info", orderInfos.selectPassenger);
        args.putBoolean("full_screen", true);
        ((BaseActivity) mContext).showFragment(-1, ChangePassengerFragment.class, args, callback);
    }

    /**
     * The address search for the pick-up (isStart) or the drop-off, in the city of that end.
     */
    protected final void showAddressPicker(boolean isStart) {
        BaseCityInfo city = isStart ? orderInfos.cityInfo : orderInfos.downCityInfo;
        NormalLocation location = isStart ? orderInfos.upLocation : orderInfos.downLocation;
        Intent intent = new Intent(mContext, isStart ? SearchUpAddressActivity.class : SearchDownAddressActivity.class);
        intent.putExtra("cityInfo", city);
        intent.putExtra("title", mContext.getString(isStart ? R.string.select_start_title_cn : R.string.select_end_title_cn));
        intent.putExtra(isStart ? "isStart" : "isEnd", true);
        intent.putExtra("up_address", isStart);
        // An end without coordinates centres the picker on its city's coordinates. A non-numeric
        // lat or lng string throws NumberFormatException here.
        intent.putExtra("lat", TextUtils.isEmpty(location.lat) ? city.city_lat : Double.parseDouble(location.lat));
        intent.putExtra("lng", TextUtils.isEmpty(location.lng) ? city.city_lng : Double.parseDouble(location.lng));
        intent.putExtra("address", location.name);
        intent.putExtra("cityListType", isStart ? 14 : 250);
        intent.putExtra("config", configs == null ? new Configs() : configs);
        startForResult(intent, isStart ? REQUEST_UP_ADDRESS : REQUEST_DOWN_ADDRESS);
    }

    /**
     * The enterprise options of the enterprise account paying: settlement centre and purpose.
     */
    protected final void showCompanyOptions() {
        // The current options are sent so the picker opens on them; its answer comes back under
        // REQUEST_COMPANY_OPTIONS in onActivityResult.
        Intent intent = new Intent(mContext, CompanyOptionsActivity.class);
        intent.putExtra("companyId", orderInfos.companyId);
        intent.putExtra("settleCenterCode", orderInfos.settleCenterCode);
        intent.putExtra("carPurposeName", orderInfos.carPurposeName);
        if (orderInfos.kvsa != null) {
            intent.putExtra("settleCenterName", orderInfos.kvsa.get("settleCenterName"));
            intent.putExtra("carPurposeNameFromET", Boolean.parseBoolean(orderInfos.kvsa.get("carPurposeNameFromET")));
        }
        putPayerExtra(intent, orderInfos.orderUserEntry.selectedUser.accountName);
        startForResult(intent, REQUEST_COMPANY_OPTIONS);
    }

    /**
     * A panel (a fragment) gets its pickers' results itself; a form screen through the activity.
     */
    private void startForResult(Intent intent, int requestCode) {
        // With a Fragment view, the result goes to the fragment, and it reaches this presenter
        // only if the fragment passes it on. Otherwise mContext must be an Activity.
        if (getView() instanceof Fragment) {
            ((Fragment) getView()).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The coupons that apply, to choose one (TripPayCouponsActivity).
     */
    protected final void showCoupons() {
        // The list opens when coupons are enabled or the payer's mode is 1. For example, mode 4
        // with coupons disabled opens nothing.
        if (!isCouponEnabled && orderInfos.orderUserEntry.selectedUser.payMode != 1) {
            return;
        }
        openCouponList(this, orderInfos.couponTotal, buildCouponsRequest(), orderInfos.selectCoupon.cashCouponId);
    }

    /**
     * The fee details of the estimate of the chosen car type (FeeDetailNewFragment).
     */
    protected final void showFeeDetail() {
        // The detail opens only with a loaded price and only inside a BaseActivity.
        if (!isPriceLoaded || !(mContext instanceof BaseActivity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("detail_fee", orderInfos.estimateFee);
        args.putString("up_cityid", orderInfos.cityInfo.cityId);
        ((BaseActivity) mContext).showFragment(-1, FeeDetailNewFragment.class, args, null);
    }

    /**
     * The estimated price of the chosen car type in yuan, 0 when there is none.
     */
    final double estimateAmount() {
        PreFeeEntry fee = orderInfos.estimateFee;
        // For example, estimateValue "35.5" gives 35.5, while "" or any other non-number gives 0,
        // as does position -1 (no entry for the car).
        if (fee.listContent == null || fee.position < 0 || fee.position >= fee.listContent.size()) {
            return 0;
        }
        try {
            return Double.parseDouble(fee.listContent.get(fee.position).estimateValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The trip of the form to price: pick-up to drop-off at the use time (now when none).
     */
    final PrePriceParams tripPriceParams() {
        // A subclass's createPriceParams can return this. The coordinates stay the strings the
        // locations hold, and the city codes come from city_en.
        PrePriceParams params = new PrePriceParams();
        params.startAddress = orderInfos.upLocation.address;
        params.startName = orderInfos.upLocation.name;
        params.startLatitude = orderInfos.upLocation.lat;
        params.startLongitude = orderInfos.upLocation.lng;
        params.endAddress = orderInfos.downLocation.address;
        params.endName = orderInfos.downLocation.name;
        params.endLatitude = orderInfos.downLocation.lat;
        params.endLongitude = orderInfos.downLocation.lng;
        params.carTypeId = orderInfos.getCarTypeIdString();
        params.useTime = formatTime(orderInfos.useCarTime != null ? orderInfos.useCarTime : new Date());
        params.startCityCode = orderInfos.cityInfo.city_en;
        params.endCityCode = orderInfos.downCityInfo.city_en;
        params.serviceType = orderInfos.server.type;
        return params;
    }

    /**
     * Minute precision with a 24-hour clock. A new SimpleDateFormat is made on each call, using
     * the default locale and time zone.
     */
    static String formatTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * Hears true after a usable estimate, and false when none could be had or the trip could not
     * be priced.
     */
    public interface ToggleListener {
        void onToggled(boolean visible);
    }

    /**
     * Gets the car types that showVehicleList loaded; it is not called when that request fails.
     */
    public interface VehicleSelectListener {
        void onVehicleSelected(VehicleEntry entry);
    }

    /**
     * The trip that createPriceParams describes. Coordinates and times are strings, and the city
     * codes, route code and service type start as "" rather than null.
     */
    public static final class PrePriceParams {
        static {
            ELibrary.getLibrary().i1("MTE2Mw==");
        }

        public String startAddress;
        public String endAddress;
        public String startLatitude;
        public String startLongitude;
        public String endLatitude;
        public String endLongitude;
        public String startName;
        public String endName;
        public String carTypeId;
        public String useTime;
        public String flightNo;
        public String channel;
        public String startCityCode;
        public String endCityCode;
        public String routeCode;
        public String airCode;
        public String serviceType;
        public int startRecIndex;

        public PrePriceParams() {
            this.startCityCode = "";
            this.endCityCode = "";
            this.routeCode = "";
            this.serviceType = "";
            this.startRecIndex = 0;
        }

        private void fade() {}
    }

    /**
     * An inner class so that it reads and sets the presenter's fields directly; PrePriceCallback
     * creates it through presenter.new.
     */
    final class PriceRequestCallback implements BaseRequest.RequestListener {
        static {
            ELibrary.getLibrary().i1("MTE2NA==");
        }

        ToggleListener listener;
        PriceEstimateRequest priceRule;
        /**
         * Copied onto the estimate that this callback accepts; PrePriceCallback passes false.
         */
        boolean isRealFee;
        Map<String, String> kvsa;

        public PriceRequestCallback(PriceEstimateRequest priceRule, boolean isRealFee, ToggleListener listener, Map<String, String> extras) {
            this.kvsa = new HashMap<>();
            this.priceRule = priceRule;
            this.isRealFee = isRealFee;
            this.listener = listener;
            this.kvsa = extras;
        }

        /**
         * The estimate is in: the chosen car type's price shows, and the coupons for that price
         * are loaded.
         */
        @Override
        public final void success() {
            // Identity check against the request sent last: any other answer is dropped whole,
            // leaving loading and the panel to the newer request. For example, with A sent and
            // then B, A's answer is ignored whether it comes before or after B's.
            if (priceRule != latestPriceRule) {
                return;
            }
            // The answer replaces the draft's estimate. showPrice then picks the chosen car's
            // entry, and reloadCoupons loads the coupons at that price.
            orderInfos.estimateFee = priceRule.preFee;
            orderInfos.estimateFee.isRealFee = isRealFee;
            isPriceLoaded = true;
            setLoadingState(false);
            showPrice();
            reloadCoupons();
            if (listener != null) {
                listener.onToggled(true);
            }
        }

        /**
         * No estimate: the price panel hides; the request showed why.
         */
        @Override
        public final void failure() {
            if (priceRule != latestPriceRule) {
                return;
            }
            // The older estimateFee stays in the draft, but isPriceLoaded false keeps sendOrder
            // from sending it and makes the order need confirmation.
            isPriceLoaded = false;
            setLoadingState(false);
            showBottomPanel(false);
            if (listener != null) {
                listener.onToggled(false);
            }
        }

        private void fade() {}
    }
}
