/*
 * Shows a paged, pull-to-refresh list of trip orders for invoicing, keeps track of which orders
 * are selected and how much of the invoice amount they use, and opens InvoiceInfoActivity with the
 * selection. The public static methods take the activity as an argument and let the separate
 * listener and result-handler classes read and change its private state: page number, selected
 * ids, piece count, the shared checkedAmount and the amount shown on each item. When opened from
 * trip detail, it starts ParseAddressService and collects address extras from broadcasts;
 * otherwise the address bundle comes from the launching intent. Every onResume re-requests the
 * last successful submission info, and showInvoiceAmount then shows its amount and attaches the
 * preset-switch listener.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.biz.mine.invoice.mode.InvoiceLastSuccessSubmitInfo;
import com.lorvalix.biz.mine.invoice.mode.InvoiveOrderItemInfo;
import com.lorvalix.biz.mine.invoice.service.ParseAddressService;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.BaseRequest;
import unnamed.InvoiceJourneyCheckedListener;
import unnamed.InvoiceJourneyClickListener;
import unnamed.InvoiceJourneyDetailRequest;
import unnamed.InvoiceJourneyItemClickListener;
import unnamed.InvoiceJourneyRefreshListener;
import unnamed.InvoiceJourneyResultHandler;
import unnamed.InvoiceJourneyScrollListener;
import unnamed.InvoiceJourneySecondResultHandler;
import unnamed.InvoiceJourneyThirdResultHandler;
import unnamed.InvoiceLastSuccessSubmitRequest;
import unnamed.InvoiceOrderItemAdapter;
import unnamed.InvoicePriorSetListRequest;
import unnamed.InvoiceProfile;
import unnamed.OnClickAspectj;
import unnamed.PreferenceStore;

/**
 * 发票行程
 */
public class InvoiceJourneyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static join point for onClick(View), built once in the static block below and passed with
     * every click to OnClickAspectj.onClickAdvice.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Current page number, sent as "pageNo" by requestInvoices; increasePageNo moves it forward
     * and resetSelectionState sets it back to 1.
     */
    private int size = 1;
    /**
     * Number shown in the pieces text while the preset switch is checked; changed through
     * increasePiecesCount and decreasePiecesCount and zeroed by resetSelectionState.
     */
    private int piecesCount = 0;
    private TextView totalInvoiceMoneyText = null;
    /**
     * Static, so all instances of this activity share one running total; the unchecked-item
     * methods subtract it from lastSubmitInfo.invoiceAmount, and resetSelectionState zeroes it.
     */
    private static int checkedAmount = 0;
    private CheckBox switchCheckBox = null;
    private TextView next = null;

    /**
     * Extra keys under which onClick passes the draft totals, phone number and selected ids to
     * InvoiceInfoActivity.
     */
    private static String countExtraKey = "JourneyInvoiceData.count";
    private static String totalMoneyKey = "total_money";
    private static String phoneKey = "JourneyInvoiceData.phonenum";
    private static String orderIdsKey = "JourneyInvoiceData.selectOrderId";

    /**
     * 1 selects personal trips and 4 family trips; it is sent as "type" only when the intent has
     * isFamily set.
     */
    private int payMode = 1;

    private PullToRefreshListView invoiceListView;
    private InvoiceOrderItemAdapter adapter;
    /**
     * Cleared by resetSelectionState and set again only by enableReload; the handlers read it
     * through getShouldReload.
     */
    private boolean shouldReload = true;

    private InvoiceLastSuccessSubmitInfo lastSubmitInfo;
    private InvoiveOrderItemInfo currentOrderItem = null;
    private ArrayList<InvoiveOrderItemInfo> orderItems = null;

    /**
     * Must match the check in onActivityResult for the InvoiceInfoActivity result to be handled.
     */
    private static int requestCode = 12000;
    /**
     * This field hides Activity.RESULT_OK inside this class, so every RESULT_OK used here is 0,
     * and resultFailed is -1.
     */
    private static int RESULT_OK = 0;
    private static int resultFailed = -1;

    private InvoiceJourneyDetailRequest invoiceRequest = null;

    private InvoiceDraft invoiceDraft = null;
    private InvoiceLastSuccessSubmitRequest infoRequest;

    /**
     * Holds the argument of the last requestInvoices call, for the handlers to read through
     * getRefreshing.
     */
    private boolean isRefreshing = false;

    /**
     * Registered in onCreate only when fromTripDetail is set, and unregistered in onDestroy under
     * the same condition.
     */
    InvoiceJourneyActivity.FinishReceiver finishReceiver = new InvoiceJourneyActivity.FinishReceiver();

    private LinearLayout personFamilyLayout;
    private TextView personButton;
    private TextView familyButton;
    private TextView titleText;

    private String orderId;
    private boolean fromTripDetail;
    private TextView invoiceAmountText;
    private RelativeLayout moreInvoiceLayout;
    private RelativeLayout noMessageLayout;

    private RelativeLayout invoiceBelowLayout;
    private TextView moreInvoicePiecesText;
    private RelativeLayout invoiceMoneyLayout;
    private LinearLayout moreInvoiceDetailLayout;
    private LinearLayout contentLayout;
    /**
     * requestCallback receives the trip-list responses and submitCallback the prior-set-list
     * responses.
     */
    BaseRequest.RequestListener requestCallback = new InvoiceJourneyResultHandler(this);
    BaseRequest.RequestListener submitCallback = new InvoiceJourneyThirdResultHandler(this);
    private InvoicePriorSetListRequest submitRequest;

    private View line3;

    private boolean isPayerMode = false;
    private View loadingView;

    /**
     * These three pending lists are read and replaced only through the static accessors below.
     */
    private List<String> pendingOrderIds = new ArrayList<>();
    private List<String> pendingOrderNos = new ArrayList<>();
    private List<InvoiceProfile> pendingOrderItems = new ArrayList<InvoiceProfile>();
    /**
     * Set by the person and family clicks and cleared only through clearPayModeChanged.
     */
    private boolean payModeChanged;

    static {
        // Built once when the class loads, so each click reuses the same static part and only
        // makes a new join point.
        Factory factory = new Factory("InvoiceJourneyActivity.java", InvoiceJourneyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity", "android.view.View",
                "arg0", "", "void"), 474);
    }

    // =========== 广播接收器=============
    final class FinishReceiver extends BroadcastReceiver {
        static {
            // Calls ELibrary once, when this nested class is first initialized.
            ELibrary.getLibrary().i1("MjQ5Ng==");
        }

        private FinishReceiver() {
        }

        /** The regions ParseAddressService read, for the address picker of the invoice. */
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Broadcasts without extras are ignored; putAll adds keys to the bundle, so a later
            // broadcast overwrites only the keys it carries, and earlier keys stay.
            if (intent.getExtras() != null) {
                addressBundle.putAll(intent.getExtras());
            }
        }

        private void fade() {
        }
    }

    /**
     * Holds the totals that onClick passes to InvoiceInfoActivity; onActivityResult empties all
     * three fields after a successful submission.
     */
    public final class InvoiceDraft {

        public String totalMoney = "";
        public String invoiceCount = "";
        public ArrayList<String> selectedIds = new ArrayList<String>();

        static {
            ELibrary.getLibrary().i1("MjQ5Nw==");
        }

        InvoiceDraft() {
        }

        private void fade() {
        }
    }

    /**
     * Copied into a String array by onClick for the next screen and cleared by
     * resetSelectionState.
     */
    private ArrayList<String> selectedIds = new ArrayList<String>();
    /**
     * Filled by FinishReceiver or replaced in onCreate with the intent's bundle, then forwarded to
     * InvoiceInfoActivity.
     */
    Bundle addressBundle = new Bundle();

    /**
     * Reports 0, this class's RESULT_OK, before closing.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_money_or_journey_layout);

        // Decides both where the address data comes from and which query requestInvoices sends.
        fromTripDetail = getIntent().getBooleanExtra("fromTripDetail", false);

        if (fromTripDetail) {
            // Starts the address service; replies with action "BROADCAST_ACTION" and the default
            // category reach finishReceiver.
            Intent intents = new Intent(this, ParseAddressService.class);
            startService(intents);
            // 注册广播接收器
            IntentFilter filter = new IntentFilter("BROADCAST_ACTION");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            AppUtils.registerOwnReceiver(this, finishReceiver, filter);
        } else {
            // getBundleExtra returns null when the launching intent has no "addressBundle" extra,
            // and then addressBundle is null.
            addressBundle = getIntent().getBundleExtra("addressBundle");
        }

        fromTripDetail = getIntent().getBooleanExtra("fromTripDetail", false);
        titleText = (TextView) findViewById(R.id.base_title);
        // 个人、企业出行状态
        personFamilyLayout = (LinearLayout) findViewById(R.id.person_family);
        personButton = (TextView) findViewById(R.id.person);
        personButton.setOnClickListener(this);
        familyButton = (TextView) findViewById(R.id.family);
        familyButton.setOnClickListener(this);
        // 判断是否需要切换个人与企业用车
        if (getIntent().getBooleanExtra("isFamily", false)) {
            titleText.setVisibility(View.GONE);
            personFamilyLayout.setVisibility(View.VISIBLE);
        } else {
            personFamilyLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            initTitle(R.string.invoice_journey_billing);
            // The title depends on the intent: payMode 4 with isPayer shows family_trip, payMode 1
            // shows individual_trip, and anything else keeps invoice_journey_billing. The payMode
            // field itself stays at 1.
            if (getIntent().getIntExtra("payMode", -1) == 4 && getIntent().getBooleanExtra("isPayer", false)) {
                initTitle(R.string.family_trip);
            } else if (getIntent().getIntExtra("payMode", -1) == 1) {
                initTitle(R.string.individual_trip);
            }
        }

        if (fromTripDetail) {
            // Read only in the trip-detail case; requestInvoices sends it as "trimOrderId".
            orderId = getIntent().getStringExtra("orderId");
        }
        ImageView backView = (ImageView) findViewById(R.id.back_title);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(this);

        line3 = findViewById(R.id.line3);
        // The extra line and the bottom panels start hidden; showInvoiceList makes the list area
        // visible once data arrives.
        line3.setVisibility(View.GONE);

        invoiceBelowLayout = (RelativeLayout) findViewById(R.id.invoice_below_view);
        invoiceBelowLayout.setVisibility(View.GONE);

        moreInvoiceLayout = (RelativeLayout) findViewById(R.id.more_invoice_layout);
        moreInvoiceLayout.setVisibility(View.GONE);
        moreInvoicePiecesText = (TextView) findViewById(R.id.more_invoice_pieces);

        invoiceMoneyLayout = (RelativeLayout) findViewById(R.id.invoice_money_layout);
        invoiceMoneyLayout.setVisibility(View.GONE);

        moreInvoiceDetailLayout = (LinearLayout) findViewById(R.id.more_invoice_detail);
        moreInvoiceDetailLayout.setVisibility(View.GONE);

        contentLayout = (LinearLayout) findViewById(R.id.base_content_);
        contentLayout.setVisibility(View.VISIBLE);

        switchCheckBox = (CheckBox) findViewById(R.id.switchSelecor);
        invoiceDraft = new InvoiceDraft();

        invoiceAmountText = (TextView) findViewById(R.id.invoice_amount_number);
        // 分单总金额
        totalInvoiceMoneyText = (TextView) findViewById(R.id.total_invoice_money_number);

        // Inflated with no parent and not added here; the handlers get it through getLoadingView.
        loadingView = LayoutInflater.from(this).inflate(R.layout.base_loading_layout, null);
        invoiceListView = (PullToRefreshListView) findViewById(R.id.invoice_list);
        next = (TextView) findViewById(R.id.next);
        next.setOnClickListener(this);

        // Gives lastSubmitInfo a placeholder until setLastSubmitInfo stores the response, so later
        // reads of invoiceAmount find an object.
        if (lastSubmitInfo == null) {
            lastSubmitInfo = new InvoiceLastSuccessSubmitInfo();
        }

        noMessageLayout = (RelativeLayout) findViewById(R.id.no_message_layout);
        noMessageLayout.setOnClickListener(new InvoiceJourneyClickListener(this));

        // onCreate sends no list request; requestInvoices runs only from the person and family
        // clicks and through loadInvoices.
        adapter = new InvoiceOrderItemAdapter(getApplicationContext());
        invoiceListView.setAdapter(adapter);

        invoiceListView.scrollListener = new InvoiceJourneyScrollListener(this);
        // 点击条目的监听
        invoiceListView.setOnItemClickListener(new InvoiceJourneyItemClickListener(this));

        invoiceListView.setRefreshListener(new InvoiceJourneyRefreshListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new request goes out on every resume, so coming back from another screen fetches the
        // last submission info again.
        infoRequest = new InvoiceLastSuccessSubmitRequest(this);
        infoRequest.sendRequest(new InvoiceJourneySecondResultHandler(this));

        // The flag is only reset here; nothing else in this method depends on it.
        if (PreferenceStore.getBoolean("isBackToMoneyOrJourneyActivity", false)) {
            PreferenceStore.putBoolean("isBackToMoneyOrJourneyActivity", false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (finishReceiver != null && fromTripDetail) {
            // 注销广播接收器
            unregisterReceiver(finishReceiver);
        }
    }

    private void requestInvoices(boolean isRefreshing) {
        // Every branch sends pageNo from the size field and the fixed page size. Trip detail adds
        // trimOrderId, and the family case adds type, so a family click with size reset to 1 sends
        // pageNo 1 and type 4.
        invoiceRequest = new InvoiceJourneyDetailRequest(this);
        // 从行程详情进入时按订单id获取列表
        if (fromTripDetail) {
            invoiceRequest.params.put("pageNo", size);
            invoiceRequest.params.put("pageSize", InvoiceJourneyDetailRequest.pageSize);
            invoiceRequest.params.put("trimOrderId", orderId);
        } else if (getIntent().getBooleanExtra("isFamily", false)) {
            invoiceRequest.params.put("pageNo", size);
            invoiceRequest.params.put("pageSize", InvoiceJourneyDetailRequest.pageSize);
            invoiceRequest.params.put("type", payMode);
        } else {
            invoiceRequest.params.put("pageNo", size);
            invoiceRequest.params.put("pageSize", InvoiceJourneyDetailRequest.pageSize);
        }
        invoiceRequest.sendRequest(requestCallback);
        // Set only after the request is sent, so it records the kind of load that was last
        // started.
        this.isRefreshing = isRefreshing;
    }

    @Override
    public void onClick(View arg0) {
        // Made before the try so that the finally block can always pass it to the advice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
        // The finally block makes onClickAdvice run on every path, including the early return on a
        // rooted device.
        try {
            if (arg0.getId() == R.id.back_title) {
                onBackPressed();
            } else if (arg0.getId() == R.id.next) {
                // On a rooted device the next button does nothing apart from the advice in the
                // finally block.
                if (AppUtils.isDeviceRooted()) {
                    return;
                }
                // This local shadows the page field; it is only the number of selected ids, used
                // to size the array.
                int size = selectedIds.size();
                String[] strings = selectedIds.toArray(new String[size]);
                Intent orderListIntent = new Intent(InvoiceJourneyActivity.this, InvoiceInfoActivity.class);
                orderListIntent.putExtra(totalMoneyKey, invoiceDraft.totalMoney);
                orderListIntent.putExtra(countExtraKey, invoiceDraft.invoiceCount);
                String phonetel = PilotApp.getAccount().tel;
                orderListIntent.putExtra(phoneKey, phonetel);
                orderListIntent.putExtra(orderIdsKey, strings);

                if (lastSubmitInfo != null) {
                    orderListIntent.putExtra("last_request_invoice", lastSubmitInfo);
                }
                orderListIntent.putExtra("addressBundle", addressBundle);
                // 预设开票
                if (switchCheckBox.isChecked()) {
                    orderListIntent.putExtra("switchSelecorChecked", true);
                } else {
                    orderListIntent.putExtra("switchSelecorChecked", false);
                }

                // 标记发票详情是发票行程类型。
                orderListIntent.putExtra("isMoneyType", false);
                // The answer comes back to onActivityResult with requestCode 12000.
                startActivityForResult(orderListIntent, requestCode);

            } else if (arg0.getId() == R.id.person) {
                // The order matters: restyle the buttons, clear the selection (which also sets the
                // page back to 1), then request the first page with isRefreshing true. The family
                // branch below does the same with payMode 4.
                payMode = 1;
                payModeChanged = true;
                updatePayModeButtons(payMode);
                // 清除当前行程数据
                resetSelectionState();
                requestInvoices(true);
            } else if (arg0.getId() == R.id.family) {
                payMode = 4;
                payModeChanged = true;
                updatePayModeButtons(payMode);
                // 清除当前行程数据
                resetSelectionState();
                requestInvoices(true);
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    // 切换个人/企业出行
    private void updatePayModeButtons(int payMode) {
        // Only 1 and 4 change the buttons; any other value leaves them as they are.
        if (payMode == 1) {
            personButton.setBackgroundResource(R.drawable.person_family_selecked);
            personButton.setTextColor(getResources().getColor(R.color.common_color_ten_c7a770));
            familyButton.setBackgroundResource(R.color.transparent);
            familyButton.setTextColor(getResources().getColor(R.color.white));
        } else if (payMode == 4) {
            personButton.setBackgroundResource(R.color.transparent);
            personButton.setTextColor(-1);
            familyButton.setBackgroundResource(R.drawable.person_family_selecked);
            familyButton.setTextColor(getResources().getColor(R.color.common_color_ten_c7a770));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode 12000 with result 0 is handled. Any other pair, including another
        // request code, reports -1 and closes this screen. A matching result without the flag
        // leaves the activity open.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                // 开票成功后返回发票列表
                boolean flag = data.getBooleanExtra("isreturnMyUserInvoice", false);
                // After a successful submission, opens the invoice history, empties the selection
                // and the draft, reports 0 and closes.
                if (flag) {
                    startActivity(new Intent(InvoiceJourneyActivity.this, InvoiceListActivity.class));
                    resetSelectionState();
                    if (invoiceDraft != null) {
                        invoiceDraft.invoiceCount = "";
                        invoiceDraft.totalMoney = "";
                        invoiceDraft.selectedIds = null;
                    }
                    data.putExtra("isreturnMyUserInvoice", false);
                    setResult(RESULT_OK);
                    this.finish();
                }
            }
        } else {
            setResult(resultFailed);
            this.finish();
        }
    }

    private void updatePiecesText() {

        if (moreInvoicePiecesText != null) {
            // With the switch off the text is always email_1_piece. With it on, 0 pieces gives
            // email_0_piece, and 3 pieces gives "3" followed by more_invoice_right.
            if (switchCheckBox.isChecked()) {
                if (piecesCount == 0) {
                    moreInvoicePiecesText.setText(this.getString(R.string.email_0_piece));
                } else {
                    moreInvoicePiecesText.setText(piecesCount + this.getString(R.string.more_invoice_right));
                }
            } else {
                moreInvoicePiecesText.setText(this.getString(R.string.email_1_piece));
            }
        }
    }

    /**
     * 清除当前行程的选择数据
     */
    private void resetSelectionState() {
        piecesCount = 0;
        checkedAmount = 0;
        // The next button is disabled only when its trimmed text is not empty.
        if (next != null && !TextUtils.isEmpty(next.getText().toString().trim())) {
            next.setEnabled(false);
            next.setBackgroundResource(R.drawable.myuser_button_disabled);
        }
        size = 1;
        // Stays false until a handler calls enableReload.
        shouldReload = false;
        if (totalInvoiceMoneyText != null) {
            totalInvoiceMoneyText.setText("");
        }
        if (selectedIds != null) {
            selectedIds.clear();
        }
        // 如果开票预设开关开，就置为关
        if (switchCheckBox != null && switchCheckBox.isChecked()) {
            switchCheckBox.setChecked(false);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    public static InvoiceLastSuccessSubmitRequest getInfoRequest(InvoiceJourneyActivity activity) {
        return activity.infoRequest;
    }

    // 显示开票金额并刷新分单文案
    public static void showInvoiceAmount(InvoiceJourneyActivity activity) {
        // The amount is cast to int, so a fractional part is dropped: 120.75 shows as the
        // rmb_fuhao string followed by 120. A null lastSubmitInfo shows 0.
        int amount = activity.lastSubmitInfo != null ? (int) activity.lastSubmitInfo.invoiceAmount : 0;
        activity.invoiceAmountText.setText(activity.getString(R.string.rmb_fuhao) + amount);
        // The switch listener is attached here and not in onCreate, so switch changes before the
        // first call are not reported to it.
        activity.switchCheckBox.setOnCheckedChangeListener(new InvoiceJourneyCheckedListener(activity));
        activity.updatePiecesText();
    }

    public static void requestPriorSetList(InvoiceJourneyActivity activity) {
        // Each call creates a new request, and getSubmitRequest returns the latest one; the reply
        // goes to submitCallback.
        activity.submitRequest = new InvoicePriorSetListRequest(activity);
        activity.submitRequest.sendRequest(activity.submitCallback);
    }

    public static CheckBox getSwitchCheckBox(InvoiceJourneyActivity activity) {
        return activity.switchCheckBox;
    }

    public static TextView getMoreInvoicePiecesText(InvoiceJourneyActivity activity) {
        return activity.moreInvoicePiecesText;
    }

    public static InvoicePriorSetListRequest getSubmitRequest(InvoiceJourneyActivity activity) {
        return activity.submitRequest;
    }

    public static List<String> getPendingOrderIds(InvoiceJourneyActivity activity) {
        return activity.pendingOrderIds;
    }

    public static List<String> getPendingOrderNos(InvoiceJourneyActivity activity) {
        return activity.pendingOrderNos;
    }

    public static List<InvoiceProfile> getPendingOrderItems(InvoiceJourneyActivity activity) {
        return activity.pendingOrderItems;
    }

    public static PullToRefreshListView getInvoiceListView(InvoiceJourneyActivity activity) {
        return activity.invoiceListView;
    }

    /**
     * Like the other setters here, it returns the assigned value.
     */
    public static InvoiceLastSuccessSubmitInfo setLastSubmitInfo(InvoiceJourneyActivity activity, InvoiceLastSuccessSubmitInfo info) {
        activity.lastSubmitInfo = info;
        return info;
    }

    public static InvoiveOrderItemInfo setCurrentOrderItem(InvoiceJourneyActivity activity, InvoiveOrderItemInfo info) {
        activity.currentOrderItem = info;
        return info;
    }

    public static ArrayList<InvoiveOrderItemInfo> setOrderItems(InvoiceJourneyActivity activity, ArrayList<InvoiveOrderItemInfo> list) {
        activity.orderItems = list;
        return list;
    }

    public static List<InvoiceProfile> setPendingOrderItems(InvoiceJourneyActivity activity, List<InvoiceProfile> list) {
        activity.pendingOrderItems = list;
        return list;
    }

    // 未选中的条目按剩余开票金额显示可开金额
    public static void fillUncheckedAmounts(InvoiceJourneyActivity activity, InvoiceOrderItemAdapter adapter) {
        // For each unchecked item, remaining = (int) invoiceAmount - checkedAmount, and the item
        // shows remaining if that is below its original amount, else its original. With 500 and
        // 420 and an item of 100, remaining 80 shows as 80. Nothing here limits remaining to 0;
        // updateUncheckedAmounts is the variant that shows 0.
        for (int i = 0; i < adapter.getCount(); i++) {
            InvoiveOrderItemInfo info = adapter.getOrderItem(i);
            if (!info.isChecked && activity.lastSubmitInfo != null) {
                int remaining = (int) activity.lastSubmitInfo.invoiceAmount - checkedAmount;
                // substring(1) drops the leading currency character; the rest must be a plain
                // integer, or parseInt throws NumberFormatException.
                if (remaining < Integer.parseInt(info.firstOrderAmountNumebr2.substring(1))) {
                    info.orderAmountNumebr2 = activity.getString(R.string.rmb_fuhao) + String.valueOf(remaining);
                } else {
                    info.orderAmountNumebr2 = info.firstOrderAmountNumebr2;
                }
            }
        }
    }

    public static void loadInvoices(InvoiceJourneyActivity activity, boolean isRefreshing) {
        activity.requestInvoices(isRefreshing);
    }

    public static int setCheckedAmount(int amount) {
        checkedAmount = amount;
        return amount;
    }

    public static int addCheckedAmount(int amount) {
        // Adds to the shared static total and returns the new value; a negative amount subtracts.
        return checkedAmount += amount;
    }

    public static InvoiceOrderItemAdapter getAdapter(InvoiceJourneyActivity activity) {
        return activity.adapter;
    }

    public static List<String> setPendingOrderIds(InvoiceJourneyActivity activity, List<String> list) {
        activity.pendingOrderIds = list;
        return list;
    }

    // 未选中的条目按剩余开票金额显示可开金额，没有剩余时显示0
    public static void updateUncheckedAmounts(InvoiceJourneyActivity activity, InvoiceOrderItemAdapter adapter) {
        // A null adapter leaves every item unchanged.
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                InvoiveOrderItemInfo info = adapter.getOrderItem(i);
                if (!info.isChecked && activity.lastSubmitInfo != null) {
                    // When the checked total reaches or passes the invoice amount, every unchecked
                    // item shows 0. With 500 and 500, that is the rmb_fuhao string followed by 0.
                    if ((int) activity.lastSubmitInfo.invoiceAmount > checkedAmount) {
                        int remaining = (int) activity.lastSubmitInfo.invoiceAmount - checkedAmount;
                        if (remaining < Integer.parseInt(info.firstOrderAmountNumebr2.substring(1))) {
                            info.orderAmountNumebr2 = activity.getString(R.string.rmb_fuhao) + String.valueOf(remaining);
                        } else {
                            info.orderAmountNumebr2 = info.firstOrderAmountNumebr2;
                        }
                    } else {
                        info.orderAmountNumebr2 = activity.getString(R.string.rmb_fuhao) + "0";
                    }
                }
            }
        }
    }

    public static boolean setPayerMode(InvoiceJourneyActivity activity, boolean payerMode) {
        activity.isPayerMode = payerMode;
        return payerMode;
    }

    public static List<String> setPendingOrderNos(InvoiceJourneyActivity activity, List<String> list) {
        activity.pendingOrderNos = list;
        return list;
    }

    public static boolean getPayerMode(InvoiceJourneyActivity activity) {
        return activity.isPayerMode;
    }

    public static boolean isFromTripDetail(InvoiceJourneyActivity activity) {
        return activity.fromTripDetail;
    }

    public static View getLoadingView(InvoiceJourneyActivity activity) {
        return activity.loadingView;
    }

    public static boolean enableReload(InvoiceJourneyActivity activity) {
        // The only place that sets shouldReload back to true after resetSelectionState.
        activity.shouldReload = true;
        return true;
    }

    public static InvoiveOrderItemInfo getCurrentOrderItem(InvoiceJourneyActivity activity) {
        return activity.currentOrderItem;
    }

    public static int decreasePiecesCount(InvoiceJourneyActivity activity) {
        // Pre-decrement returns the new count; nothing here stops it from going below 0.
        return --activity.piecesCount;
    }

    public static ArrayList<String> getSelectedIds(InvoiceJourneyActivity activity) {
        return activity.selectedIds;
    }

    public static int increasePiecesCount(InvoiceJourneyActivity activity) {
        return ++activity.piecesCount;
    }

    public static InvoiceLastSuccessSubmitInfo getLastSubmitInfo(InvoiceJourneyActivity activity) {
        return activity.lastSubmitInfo;
    }

    public static int getPiecesCount(InvoiceJourneyActivity activity) {
        return activity.piecesCount;
    }

    public static int getCheckedAmount() {
        return checkedAmount;
    }

    public static TextView getTotalInvoiceMoneyText(InvoiceJourneyActivity activity) {
        return activity.totalInvoiceMoneyText;
    }

    public static TextView getNextButton(InvoiceJourneyActivity activity) {
        return activity.next;
    }

    public static void refreshPiecesText(InvoiceJourneyActivity activity) {
        activity.updatePiecesText();
    }

    public static InvoiceDraft getInvoiceDraft(InvoiceJourneyActivity activity) {
        return activity.invoiceDraft;
    }

    public static void resetSelection(InvoiceJourneyActivity activity) {
        activity.resetSelectionState();
    }

    public static boolean getRefreshing(InvoiceJourneyActivity activity) {
        return activity.isRefreshing;
    }

    public static InvoiceJourneyDetailRequest getInvoiceRequest(InvoiceJourneyActivity activity) {
        return activity.invoiceRequest;
    }

    public static int increasePageNo(InvoiceJourneyActivity activity) {
        // Pre-increment returns the page about to be requested: from 1 it returns 2, which
        // requestInvoices then sends as pageNo.
        return ++activity.size;
    }

    public static boolean getPayModeChanged(InvoiceJourneyActivity activity) {
        return activity.payModeChanged;
    }

    public static boolean clearPayModeChanged(InvoiceJourneyActivity activity) {
        activity.payModeChanged = false;
        return false;
    }

    // 没有数据时显示空界面
    public static void showNoMessage(InvoiceJourneyActivity activity) {
        // Hides only the list; the bottom panel keeps whatever visibility it had.
        activity.invoiceListView.setVisibility(View.GONE);
        activity.noMessageLayout.setVisibility(View.VISIBLE);
    }

    // 显示行程列表
    public static void showInvoiceList(InvoiceJourneyActivity activity) {
        activity.invoiceListView.setVisibility(View.VISIBLE);
        activity.invoiceBelowLayout.setVisibility(View.VISIBLE);
        if (activity.fromTripDetail) {
            // The more-invoice row is shown only when the screen was not opened from trip detail.
            activity.moreInvoiceLayout.setVisibility(View.GONE);
        } else {
            activity.moreInvoiceLayout.setVisibility(View.VISIBLE);
        }
        activity.noMessageLayout.setVisibility(View.GONE);
    }

    public static boolean getShouldReload(InvoiceJourneyActivity activity) {
        return activity.shouldReload;
    }

    public static ArrayList<InvoiveOrderItemInfo> getOrderItems(InvoiceJourneyActivity activity) {
        return activity.orderItems;
    }

    // 计算已选条目的开票金额合计，并更新未选条目的可开金额；没有适配器时返回-1
    public static int calculateCheckedAmount(InvoiceJourneyActivity activity, InvoiceOrderItemAdapter adapter, int position) {
        // Returns -1 when there is no adapter, otherwise the sum of checked items' shown amounts.
        // The result is not stored in checkedAmount here, so callers must store it with
        // setCheckedAmount if they need it.
        int total;
        if (adapter == null) {
            total = -1;
        } else {
            total = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                InvoiveOrderItemInfo info = adapter.getOrderItem(i);
                if (info.isChecked) {
                    // A checked item whose shown amount was capped below its original gets the
                    // amount of the item at position added back, up to its original. For example,
                    // shown 80, original 150 and position item 50 give 130, which is then added to
                    // total.
                    if (Integer.parseInt(info.orderAmountNumebr2.substring(1))
                            < Integer.parseInt(info.firstOrderAmountNumebr2.substring(1))) {
                        int amount = Integer.parseInt(adapter.getOrderItem(position).orderAmountNumebr2.substring(1))
                                + Integer.parseInt(info.orderAmountNumebr2.substring(1));
                        if (amount < Integer.parseInt(info.firstOrderAmountNumebr2.substring(1))) {
                            info.orderAmountNumebr2 = activity.getString(R.string.rmb_fuhao) + amount;
                        } else {
                            info.orderAmountNumebr2 = info.firstOrderAmountNumebr2;
                        }
                    }
                    total += Integer.parseInt(info.orderAmountNumebr2.substring(1));
                }
            }
            // The second pass works like updateUncheckedAmounts but uses the fresh total. With
            // invoiceAmount 300 and total 200, an unchecked item of 150 shows 100, and one of 80
            // keeps 80.
            for (int i = 0; i < adapter.getCount(); i++) {
                InvoiveOrderItemInfo info = adapter.getOrderItem(i);
                if (!info.isChecked && activity.lastSubmitInfo != null) {
                    if ((int) activity.lastSubmitInfo.invoiceAmount > total) {
                        int remaining = (int) activity.lastSubmitInfo.invoiceAmount - total;
                        if (remaining < Integer.parseInt(info.firstOrderAmountNumebr2.substring(1))) {
                            info.orderAmountNumebr2 = activity.getString(R.string.rmb_fuhao) + String.valueOf(remaining);
                        } else {
                            info.orderAmountNumebr2 = info.firstOrderAmountNumebr2;
                        }
                    } else {
                        info.orderAmountNumebr2 = activity.getString(R.string.rmb_fuhao) + "0";
                    }
                }
            }
        }
        return total;
    }

}
