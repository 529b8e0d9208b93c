package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;
import com.ixratia.ucar.pilot.mode.PrePriceRequest;
import com.ixratia.ucar.pilot.mode.VehicleEntry;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.mode.OrderUserEntry;
import com.lorvalix.base.mode.PartyCarUseEntry;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.biz.mine.more.activity.Configs;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared base for the order screens. It holds the order draft in orderInfos, the payer choice, the
 * dialogs and the pricing state. Subclasses supply components, price params and order data.
 */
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
    public AccountExpandableAdapter userPicker;
    public String payerId;
    private String adChannel;
    public boolean isCouponEnabled;
    protected Configs configs;
    protected String flyDate;
    protected String memberId;
    protected boolean isPriceLoaded;
    protected OrderClickListener viewHelper;
    protected final PilotApp app;
    protected OrderCreateInfos orderInfos;
    protected AlertDialog cancelDialog;
    protected AlertDialog confirmDialog;
    protected AlertDialog errorDialog;
    protected BaseCityInfo cityInfo;
    protected PartyCarUseEntry partyCarUse;
    protected CarTypeAdapter vehicleList;
    protected InvitationEntry invitation;
    private String startCode;
    private NormalLocation currentLocation;
    private Bundle mBundle;
    private Intent mIntent;
    private boolean isOneKeyBack;
    AlertDialog loadingDialog;

    /**
     * Defaults: autoSelect on, agreement preset to true, price not yet loaded, and empty strings
     * rather than null for channel, flyDate and asyncToken.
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
        // The application context must be a PilotApp, or this cast throws ClassCastException.
        this.app = (PilotApp) context.getApplicationContext();
        // This runs inside the base constructor, before any subclass field initialisers. Overrides
        // must not depend on their own fields yet.
        this.initComponents();
    }

    // Fills the payer list and picks the selected payer from the launch extras
    static void applyOrderUsers(OrderBasePresenter presenter) {
        String companyId;
        boolean oneKeyBack;
        String payerMemberId;
        // The Intent is read first, and the Bundle only when there is no Intent. With neither, no
        // company, payer or one-key-back preference applies.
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
        // The payer picker applies only with more than one user and neither a party-car-use nor an
        // invitation context. Otherwise an attached view shows the personal layout only.
        if (userEntry.users.size() > 1 && presenter.partyCarUse == null && presenter.invitation == null) {
            ArrayList<OrderUserEntry.User> users = userEntry.users;
            if (presenter.userPicker != null) {
                AccountExpandableAdapter picker = presenter.userPicker;
                // Clearing first means repeated calls leave one group instead of stacking
                // duplicates.
                picker.accountGroups.clear();
                List<Map<String, Object>> list = new ArrayList<>();
                int size = users.size();
                // Each user becomes one row with nickName and payMode keys. For example, three
                // users give one group of three rows.
                for (int i = 0; i < size; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("nickName", users.get(i).accountName);
                    map.put("payMode", users.get(i).payMode);
                    list.add(map);
                }
                picker.accountGroups.add(list);
            }
            // Start from the default user. The launch extras can change the choice only when
            // one-key-back is set.
            userEntry.selectedUser = userEntry.defaultUser;
            if (oneKeyBack) {
                // Precedence is a companyId match, then the first payMode 1 user when there is no
                // payer id, then a payerId match. With no match, defaultUser stays selected.
                if (!TextUtils.isEmpty(companyId)) {
                    for (OrderUserEntry.User user : userEntry.users) {
                        // Every user's memberId must be non-null here, or equals throws
                        // NullPointerException.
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
            // Only payMode 2 or 3 writes the member id into orderInfos.companyId. Other modes
            // leave any earlier value in place.
            if (2 == userEntry.selectedUser.payMode || 3 == userEntry.selectedUser.payMode) {
                presenter.orderInfos.companyId = userEntry.selectedUser.memberId;
            }
            // The payer name is updated even when no view is attached. Only the view calls are
            // skipped.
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
        // Runs on both branches, before pay-mode routing.
        presenter.refreshUserInfo();
        // Exceptions here, such as a null selectedUser, are printed and swallowed, so onOrderReady
        // still runs.
        try {
            int payMode = presenter.orderInfos.orderUserEntry.selectedUser.payMode;
            // Pay modes other than 1 and 4 go to finishWithResult(-1). Modes 1 and 4 reload
            // coupons.
            if (payMode != 1 && payMode != 4) {
                presenter.finishWithResult(-1);
            } else {
                presenter.reloadCoupons();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is the last step of the method, reached even when the pay-mode block throws.
        presenter.onOrderReady();
    }

    /**
     * Opens the coupon list for startActivityForResult under request code 10355. mContext must be
     * an Activity, or the cast fails.
     */
    static void openCouponList(OrderBasePresenter presenter, CouponsTotalEntry entry, CouponsRequest request, String currentCouponId) {
        Intent intent = new Intent(presenter.mContext, TripPayCouponsActivity.class);
        intent.putExtra("coupon_request", request);
        intent.putExtra("total_entry", entry);
        intent.putExtra("currentCouponId", currentCouponId);
        // Only payMode 4 passes the account name as the list title.
        if (presenter.orderInfos.orderUserEntry.selectedUser.payMode == 4) {
            intent.putExtra("couponListTitle", presenter.orderInfos.orderUserEntry.selectedUser.accountName);
        }
        ((Activity) presenter.mContext).startActivityForResult(intent, 10355);
    }

    /**
     * The left button cancels the commit and the right one still commits. The new dialog replaces
     * whatever cancelDialog held before.
     */
    static void showCommitConfirmDialog(OrderBasePresenter presenter, String message) {
        DialogContent content = DialogContent.create(message, presenter.mContext.getString(R.string.cancel_commit_order),
                presenter.mContext.getString(R.string.still_commit_order));
        presenter.cancelDialog = new DialogHelper().show(presenter.mContext, content, new CancelCommitDialogListener(presenter));
    }

    public final void setupLayout() {}

    public final void setToggleListener(ToggleListener toggleListener) {}

    public final void onViewClick(View v) {}

    public final void onItemSelected(AdapterView parent) {}

    public final void setPassenger(PassengerEntry passenger, boolean isSelect) {}

    private void finishWithResult(int resultCode) {}

    protected void notifyError(String msg) {}

    public final void setSeatCount(int seatCount) {}

    protected final void setFlyDate(Date date, boolean replaceStr) {}

    private void handleShareParams(Map<String, String> map) {}

    public final void resetCity() {}

    protected final void showVehicleList(String currentId, VehicleSelectListener listener) {}

    public final void loadCoupons() {}

    public final void onPageResult(int requestCode, int resultCode, Bundle data) {}

    protected final void onVehicleChosen(VehicleEntry entry) {}

    private void showBottomPanel(boolean visible) {}

    public final void setPageIndex(int index) {}

    protected final void resetOrderState() {}

    private void reloadCoupons() {}

    private void goToPayment() {}

    protected void applyCity(boolean changed, BaseCityInfo cityInfo) {}

    private void requestPrice(ToggleListener listener, boolean showLoading, String fromCityCode, String toCityCode, String carTypeId) {}

    protected void showTip(String msg) {}

    protected void setLoadingState(boolean isLoading) {}

    public final void setStep(int index) {}

    private static void putPayerExtra(Intent intent, String payerName) {}

    public void updatePayerName(String payerName) {}

    public void refreshUserInfo() {}

    protected final void clearSelection() {}

    public final void refreshPrice() {}

    protected void updateButtons() {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    protected void onOrderReady() {}

    private void fade() {}

    protected int validatePrePrice(PrePriceRequest prePriceRequest) {
        return 0;
    }

    public final void submitOrder() {}

    /**
     * Called from the base constructor. See the note there about subclass fields.
     */
    protected abstract void initComponents();

    /**
     * Supplies the fields used for the price estimate request.
     */
    protected abstract PrePriceParams createPriceParams();

    protected void handleWaitResult(WaitResultViewModel.ResponsData responsData, CreateOrderData createOrderData, WaitResultViewModel waitResultViewModel) {}

    public abstract void onPriceChanged();

    /**
     * Lets each subclass fill in the order data before it is sent.
     */
    protected abstract CreateOrderData buildOrderData(CreateOrderData createOrderData);

    public void restoreState(Bundle data) {}

    public abstract void onPayStart();

    public abstract void onPayResult();

    protected void onRestoreState(Bundle data) {}

    public abstract void onCouponChanged();

    public abstract void onInsuranceChanged();

    public abstract void onCityChanged();

    public final String buildShareText(boolean perPriceSuggested) {
        return null;
    }

    public final void loadSelectVehicle() {}

    /**
     * Receives a single visibility flag.
     */
    public interface ToggleListener {
        void onToggled(boolean visible);
    }

    /**
     * Receives the chosen vehicle entry.
     */
    public interface VehicleSelectListener {
        void onVehicleSelected(VehicleEntry entry);
    }

    /**
     * Inputs for a price estimate. City codes, route code and service type default to empty
     * strings and startRecIndex to 0. All other strings start as null.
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
     * Inner class, so each instance holds its enclosing presenter. It carries the estimate
     * request, the real-fee flag, the listener and the extras map.
     */
    final class PriceRequestCallback implements BaseRequest.RequestListener {
        static {
            ELibrary.getLibrary().i1("MTE2NA==");
        }

        ToggleListener listener;
        PriceEstimateRequest priceRule;
        boolean isRealFee;
        Map<String, String> kvsa;

        public PriceRequestCallback(PriceEstimateRequest priceRule, boolean isRealFee, ToggleListener listener, Map<String, String> extras) {
            this.kvsa = new HashMap<>();
            this.priceRule = priceRule;
            this.isRealFee = isRealFee;
            this.listener = listener;
            this.kvsa = extras;
        }

        @Override
        public final void success() {}

        @Override
        public final void failure() {}

        private void fade() {}
    }
}
