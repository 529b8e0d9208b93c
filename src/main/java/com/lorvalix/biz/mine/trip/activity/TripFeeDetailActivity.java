/*
 * Shows the fee breakdown of one trip order and lets the rider pick a coupon, pay, report the
 * charge as abnormal or open the fee rules page. onCreate reads the order's ids and flags from the
 * launching Intent and calls initContent, which posts the order id and current coupon id through
 * TripFeeDetailRequest to a callback object that holds this activity. The public static methods
 * take the activity as an argument and read or write its private fields, so those callback and
 * listener classes can store the loaded TripFeeDetailEntry and drive the bind methods that rebuild
 * each section. Coupon choice and appraisal return through onActivityResult under request codes
 * 10355 and 10109, and both end in a fresh initContent. The chosen coupon id goes back to the
 * caller in the result set on back or finish.
 */
package com.lorvalix.biz.mine.trip.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.activity.PayNowActivity;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.trip.mode.ActualFeeInfoEntry;
import com.lorvalix.biz.mine.trip.mode.OrderDetailEntry;
import com.lorvalix.biz.mine.trip.mode.TripFeeDetailEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CipherUtil;
import unnamed.HtmlTextUtil;
import unnamed.AlertDialogHelper;
import unnamed.DialogInfo;
import unnamed.OnClickAspectj;
import unnamed.OrderConfirmRequest;
import unnamed.OrderDoubtTypeRequest;
import unnamed.OrderQueryRequest;
import unnamed.CouponListRequest;
import unnamed.R;
import unnamed.TripFeeDetailOptionDialog;
import unnamed.TripFeeDetailReceiver;
import unnamed.TripFeeDetailDismissListener;
import unnamed.TripFeeDetailLoadCallback;
import unnamed.TripFeeDetailToggleListener;
import unnamed.TripFeeDetailPaymentClickListener;
import unnamed.TripFeeDetailRemarkClickListener;
import unnamed.TripFeeDetailRefreshClickListener;
import unnamed.TripFeeDetailSaveCallback;
import unnamed.TripFeeDetailDeleteCallback;
import unnamed.TripFeeDetailSubmitCallback;
import unnamed.TripFeeDetailRequest;
import unnamed.ViewUtil;

/**
 * 费用明细
 *
 * @ClassName: com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity
 */
public class TripFeeDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static join point for onClick, built once in the static block; onClick wraps it into a
     * per-click JoinPoint handed to OnClickAspectj.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    public String extraTitle;

    /**
     * Order whose fees are shown, sent with the fee, confirm and coupon requests; the empty
     * default is replaced in onCreate by getStringExtra, which yields null when the extra is
     * absent.
     */
    private String orderId = "";
    private String cityId;
    private String carId;
    private String serviceId;
    /**
     * 优惠劵id
     */
    private String cashCouponId = "";
    /**
     * Coupon id the page was opened with; unlike cashCouponId the coupon picker does not change
     * it, and requestCoupons sends it as the query's couponId.
     */
    private String initialCashCouponId = "";
    /**
     * Price passed in by the caller, 0 when the extra is missing; sent as the amount in the coupon
     * list query.
     */
    private double originalPrice;
    private String orderTime;
    /**
     * Read from the isShowPayButton extra; together with payCompleted it gates the pay button, the
     * bottom notes, the clickable coupon row and the highlighted total.
     */
    private boolean isNeedPay;

    private LinearLayout topDescContainer;
    private LinearLayout bottomDescContainer;
    private LinearLayout feeItemContainer;
    private LinearLayout otherFeeContainer;
    /**
     * Visibility is decided by updatePayButton and the label by updatePayText, both from the
     * loaded fee detail.
     */
    TextView payButton;
    /**
     * Order snapshot from the orderDetailEntry extra; isPartyPayRequired, goAppraise and
     * setResultWithCoupon treat null as no order.
     */
    private OrderDetailEntry orderDetail;
    /**
     * Listens for the recharge pay-success broadcast; registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver payReceiver;

    /**
     * Latest fee breakdown, stored through setFeeDetail; it is null until the first load, and
     * every bind method dereferences it, so they can run only after it is set.
     */
    private TripFeeDetailEntry feeDetail;
    /**
     * Coupon query built by requestCoupons and forwarded to the coupon picker by
     * startCouponSelect.
     */
    private CouponsRequest couponsRequest;
    /**
     * Each request object is kept in a field so its callback can reach it through the matching
     * static getter.
     */
    private TripFeeDetailRequest feeDetailRequest;
    private OrderQueryRequest feeRequest;
    private CouponListRequest couponsApi;
    private OrderConfirmRequest payRequest;
    private OrderDoubtTypeRequest abnormalRequest;
    /**
     * Set by showAbnormalDialog and exposed through getAbnormalDialog.
     */
    private AlertDialog abnormalDialog;
    /**
     * Set by markPayCompleted; once true, the next binds switch the pay button, bottom notes and
     * coupon row to their not-payable state. Nothing in this class sets it back to false.
     */
    private boolean payCompleted;
    public LinkedHashMap<String, String> extraParams = new LinkedHashMap<String, String>();
    /**
     * Set on the first sub_title click and cleared by resetAbnormalRequesting or onBackPressed;
     * while it is true, further sub_title clicks send nothing.
     */
    private boolean isAbnormalRequesting = false; //是否正在进行疑似异常提交,不允许重复提交.

    /**
     * 静态代码块
     */
    static {
        // Builds the onClick method signature once per class load, so onClick reuses it instead of
        // describing itself on every click.
        Factory factory = new Factory("TripFeeDetailActivity.java", TripFeeDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity",
                        "android.view.View", "v", "", "void"), 623);
    }

    /**
     * These static accessors let objects that hold the activity, such as its request callbacks,
     * read and replace private state; each setter returns the value it stored.
     */
    public static OrderQueryRequest setFeeRequest(TripFeeDetailActivity activity, OrderQueryRequest feeRequest) {
        activity.feeRequest = feeRequest;
        return feeRequest;
    }

    public static TripFeeDetailEntry setFeeDetail(TripFeeDetailActivity activity, TripFeeDetailEntry feeDetail) {
        activity.feeDetail = feeDetail;
        return feeDetail;
    }

    /**
     * Re-sends the fee request with the current order and coupon ids; the sections are rebuilt
     * only once the new response is handled.
     */
    public static void refreshContent(TripFeeDetailActivity activity) {
        activity.initContent();
    }

    public static TripFeeDetailRequest getFeeDetailRequest(TripFeeDetailActivity activity) {
        return activity.feeDetailRequest;
    }

    public static TripFeeDetailEntry getFeeDetail(TripFeeDetailActivity activity) {
        return activity.feeDetail;
    }

    public static LinearLayout getFeeItemContainer(TripFeeDetailActivity activity) {
        return activity.feeItemContainer;
    }

    public static OrderDoubtTypeRequest getAbnormalRequest(TripFeeDetailActivity activity) {
        return activity.abnormalRequest;
    }

    /**
     * Clears the abnormal-submit guard so the sub title can send again; the return value is the
     * new flag value, false.
     */
    public static boolean resetAbnormalRequesting(TripFeeDetailActivity activity) {
        activity.isAbnormalRequesting = false;
        return false;
    }

    public static CouponListRequest getCouponsApi(TripFeeDetailActivity activity) {
        return activity.couponsApi;
    }

    public static OrderConfirmRequest getPayRequest(TripFeeDetailActivity activity) {
        return activity.payRequest;
    }

    public static String getOrderId(TripFeeDetailActivity activity) {
        return activity.orderId;
    }

    /**
     * Marks payment as done so later binds hide the payment controls; returns the stored value,
     * true.
     */
    public static boolean markPayCompleted(TripFeeDetailActivity activity) {
        activity.payCompleted = true;
        return true;
    }

    public static AlertDialog getAbnormalDialog(TripFeeDetailActivity activity) {
        return activity.abnormalDialog;
    }

    public static OrderQueryRequest getFeeRequest(TripFeeDetailActivity activity) {
        return activity.feeRequest;
    }

    /**
     * 创建
     *
     * @param savedInstanceState 保存的实例
     * @see BaseActivity#onCreate(Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trip_detail_fee_detail);
        // The receiver is constructed with this activity and must stay registered until onDestroy
        // unregisters it.
        payReceiver = new TripFeeDetailReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ixratia.ucar.recharge.paysuccess");
        context.registerReceiver(payReceiver, filter);
        // With an extra absent, orderDetail and the string fields become null, originalPrice
        // becomes 0 and isNeedPay false.
        orderDetail = (OrderDetailEntry) getIntent().getSerializableExtra(
                "orderDetailEntry");
        orderId = getIntent().getStringExtra("orderId");
        cityId = getIntent().getStringExtra("cityId");
        carId = getIntent().getStringExtra("carId");
        serviceId = getIntent().getStringExtra("serviceId");
        cashCouponId = getIntent().getStringExtra("cashCoupoId");
        initialCashCouponId = getIntent().getStringExtra("cashCoupoIdInit");
        originalPrice = getIntent().getDoubleExtra("originalPrice", 0);
        orderTime = getIntent().getStringExtra("orderTime");
        isNeedPay = getIntent().getBooleanExtra("isShowPayButton", false);

        // These containers are found once here; each bind method empties and refills its own
        // container on every load.
        topDescContainer = (LinearLayout) findViewById(R.id.order_detail_fee_top_desc);
        bottomDescContainer = (LinearLayout) findViewById(R.id.order_detail_fee_bottom_desc);
        feeItemContainer = (LinearLayout) findViewById(R.id.order_detail_fee_item);
        otherFeeContainer = (LinearLayout) findViewById(R.id.order_detail_fee_item_2);

        initTitle(R.string.flight_price_detail);

        // back_title, fee_rules, confirm_pay and, once bindSubTitle shows it, sub_title all route
        // their clicks to onClick.
        findViewById(R.id.back_title).setOnClickListener(this);
        findViewById(R.id.fee_rules).setOnClickListener(this);
        payButton = (TextView) findViewById(R.id.confirm_pay);
        payButton.setOnClickListener(this);
        // Starts the first fee load; the bind methods cannot run before feeDetail is stored, since
        // each reads it.
        initContent();
    }

    /**
     * 内容
     */
    private void initContent() {
        // A new request is built on each call and its params are cleared before filling, so only
        // orderId and the current cashCouponId are sent; a coupon changed in onActivityResult
        // therefore takes effect on the next load.
        feeDetailRequest = new TripFeeDetailRequest(context);
        feeDetailRequest.params.clear();
        feeDetailRequest.params.put("orderId", orderId);
        feeDetailRequest.params.put("cashCouponId", cashCouponId);
        feeDetailRequest.sendRequest(new TripFeeDetailLoadCallback(this));
    }

    /**
     * 绑定subtitle
     */
    public static void bindSubTitle(TripFeeDetailActivity activity) {
        // When the order can be reported as abnormal, the sub title shows
        // feeDetail.abnormalDispName and its clicks reach onClick's sub_title branch, which starts
        // the abnormal request.
        if (activity.feeDetail.abnormalable) {
            TextView subTitle = (TextView) activity.findViewById(R.id.sub_title);
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(activity.feeDetail.abnormalDispName);
            subTitle.setOnClickListener(activity);
        } else {
            TextView subTitle = (TextView) activity.findViewById(R.id.sub_title);
            subTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏subtitle
     *
     */
    public static void hideSubTitle(TripFeeDetailActivity activity) {
        // Hides the report title without reading feeDetail, so it works even before a load has
        // finished.
        TextView subTitle = (TextView) activity.findViewById(R.id.sub_title);
        subTitle.setVisibility(View.GONE);
    }

    /**
     * 绑定car信息
     *
     */
    public static void bindCarInfo(TripFeeDetailActivity activity) {
        TextView carType = (TextView) activity.findViewById(R.id.car_type);
        TextView carPriceDesc = (TextView) activity.findViewById(R.id.car_price_desc);
        // carType and feeStrucDesc from the loaded detail fill the car header as given.
        carType.setText(activity.feeDetail.carType);
        carPriceDesc.setText(activity.feeDetail.feeStrucDesc);
    }

    /**
     * 更新payButton
     *
     */
    public static void updatePayButton(TripFeeDetailActivity activity) {
        int status = activity.feeDetail.status;
        // Applied only while payment is needed and not done: payMode 2 hides, 3 shows, 4 shows
        // only for the payer; any other mode shows for a non-party order, for partyPayType 2 when
        // the viewer is not the passenger, or for partyPayType 1. A party order with another
        // partyPayType keeps its previous visibility. Example: payMode 1, isParty, partyPayType 2,
        // isPassenger false gives a visible button.
        if (activity.isNeedPay && !activity.payCompleted) {
            if (activity.feeDetail.payMode == 2) {
                activity.payButton.setVisibility(View.GONE);
            } else if (activity.feeDetail.payMode == 3) {
                activity.payButton.setVisibility(View.VISIBLE);
                activity.updatePayText(status);
            } else if (activity.feeDetail.payMode == 4) {
                if (activity.feeDetail.isPayer) {
                    activity.payButton.setVisibility(View.VISIBLE);
                    activity.updatePayText(status);
                } else {
                    activity.payButton.setVisibility(View.GONE);
                }
            } else {
                if (!activity.feeDetail.isParty) {
                    activity.payButton.setVisibility(View.VISIBLE);
                    activity.updatePayText(status);
                } else if (activity.feeDetail.partyPayType == 2 && !activity.feeDetail.isPassenger) {
                    activity.payButton.setVisibility(View.VISIBLE);
                    activity.updatePayText(status);
                } else if (activity.feeDetail.partyPayType == 2 && activity.feeDetail.isPassenger) {
                    activity.payButton.setVisibility(View.GONE);
                } else if (activity.feeDetail.partyPayType == 1) {
                    activity.payButton.setVisibility(View.VISIBLE);
                    activity.updatePayText(status);
                }
            }
        } else {
            activity.payButton.setVisibility(View.GONE);
        }
    }

    /**
     * 更新payText
     *
     * @param status 当前编号
     */
    private void updatePayText(int status) {
        // Statuses 3210, 3220, 7110 and 7120 get the confirm label and 3211, 3221, 7111 and 7121
        // the pay-now label; any other status keeps whatever text the button had.
        if (status == 3210 || status == 3220 || status == 7110
                || status == 7120) {
            payButton.setText(getString(R.string.trip_pay_confirm));
        } else if (status == 3211 || status == 3221 || status == 7111
                || status == 7121) {
            payButton.setText(getString(R.string.trip_pay_now));
        }
    }

    /**
     * 绑定top说明
     *
     */
    public static void bindTopDesc(TripFeeDetailActivity activity) {
        // Old rows are removed first because every load inflates a fresh row per note; without
        // this a reload would append duplicates.
        if (activity.topDescContainer != null && activity.topDescContainer.getChildCount() > 0) {
            activity.topDescContainer.removeAllViews();
            activity.topDescContainer.invalidate();
        }
        if (activity.feeDetail.topDesc.size() > 0) {
            activity.topDescContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < activity.feeDetail.topDesc.size(); ++i) {
                // Each note gets its own row inflated with a null parent; addView then gives it
                // default layout params.
                View child = LayoutInflater.from(activity).inflate(
                        R.layout.trip_detail_cost__topdesc_layout, null);
                activity.topDescContainer.addView(child);
                String topDescText = activity.feeDetail.topDesc.get(i);
                TextView content = (TextView) child.findViewById(R.id.content);
                content.setText(topDescText);
            }
        } else {
            // An empty list hides the container; a later load with notes shows it again.
            activity.topDescContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定底部说明
     *
     */
    public static void bindBottomDesc(TripFeeDetailActivity activity) {
        int status = activity.feeDetail.status;
        // Cleared for the same reason as the top notes, so a reload does not stack rows.
        if (activity.bottomDescContainer != null && activity.bottomDescContainer.getChildCount() > 0) {
            activity.bottomDescContainer.removeAllViews();
            activity.bottomDescContainer.invalidate();
        }
        if (activity.feeDetail.bottomDesc.size() > 0) {
            activity.bottomDescContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < activity.feeDetail.bottomDesc.size(); ++i) {
                View child = LayoutInflater.from(activity).inflate(
                        R.layout.trip_detail_cost__bottomdesc_layout, null);
                activity.bottomDescContainer.addView(child);
                String bottomDescText = activity.feeDetail.bottomDesc.get(i);
                TextView content = (TextView) child.findViewById(R.id.content);
                content.setText(bottomDescText);
            }
        } else {
            activity.bottomDescContainer.setVisibility(View.GONE);
        }
        // The four statuses at which a payer in payMode 4 is shown the bottom notes.
        int partyPayStatus[] = new int[]{3210, 3220, 3211, 3221};
        // Overrides the visibility set above: with payment pending and payMode 4, a payer at a
        // listed status sees the container even if the list was empty, and a non-payer never sees
        // it; with no payment pending or payment done it is hidden, and other payModes keep the
        // list-size result. Example: status 3211, payer, pending gives visible.
        if (activity.isNeedPay && !activity.payCompleted) {
            if (activity.feeDetail.payMode == 4) {
                if (activity.feeDetail.isPayer) {
                    for (int i = 0; i < partyPayStatus.length; i++) {
                        if (status == partyPayStatus[i]) {
                            activity.bottomDescContainer.setVisibility(View.VISIBLE);
                            break;
                        }
                    }

                } else {
                    activity.bottomDescContainer.setVisibility(View.GONE);
                }
            }
        } else {
            activity.bottomDescContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 同行人是否需要支付此次费用
     *
     * @return 同行人是否需要支付此次费用
     */
    public static boolean isPartyPayRequired(TripFeeDetailActivity activity) {
        // Reads the order passed in the Intent, not the loaded fee detail; true only for a party
        // order with partyPayType 2 viewed by someone other than the passenger, and false when
        // orderDetail is null.
        if (activity.orderDetail != null && activity.orderDetail.isParty
                && activity.orderDetail.partyPayType == 2 && !activity.orderDetail.isPassenger) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 绑定费用明细
     *
     */
    public static void bindFeeItems(TripFeeDetailActivity activity) {
        // 是否加载计算公式
        boolean hasDetailFee = false;
        // First pass: if any entry has a formula, plain rows below also use the formula layout so
        // all rows share one template.
        for (int i = 0; i < activity.feeDetail.aFeeInfo.size(); i++) {
            if (!TextUtils.isEmpty(activity.feeDetail.aFeeInfo.get(i).detailFee)) {
                hasDetailFee = true;
                break;
            }
        }
        // Previous rows are removed so a reload replaces the list rather than extending it.
        if (activity.feeItemContainer != null && activity.feeItemContainer.getChildCount() > 0) {
            activity.feeItemContainer.removeAllViews();
            activity.feeItemContainer.invalidate();
        }

        if (activity.feeItemContainer != null) {

            if (activity.feeDetail.aFeeInfo.size() > 0) {
                for (int i = 0; i < activity.feeDetail.aFeeInfo.size(); ++i) {
                    final ActualFeeInfoEntry aFeeInfo = activity.feeDetail.aFeeInfo
                            .get(i);
                    // A row with a formula gets the formula layout plus a formula view added right
                    // after it and left GONE; the map pairs the row's arrow image with that view,
                    // and both go to TripFeeDetailToggleListener on the row click.
                    if (aFeeInfo != null
                            && !TextUtils.isEmpty(aFeeInfo.detailFee)) {
                        //添加计算公式
                        final Map<View, View> detailMap = new HashMap<View, View>();
                        View child = LayoutInflater
                                .from(activity)
                                .inflate(
                                        R.layout.trip_detail_cost_jisuangongshi_layout,
                                        null);
                        activity.feeItemContainer.addView(child);

                        TextView feeTitle = (TextView) child
                                .findViewById(R.id.fee_title);
                        TextView feeValue = (TextView) child
                                .findViewById(R.id.fee_value);
                        ImageView note = (ImageView) child
                                .findViewById(R.id.note);
                        final ImageView detailFee = (ImageView) child
                                .findViewById(R.id.detailFee);

                        feeTitle.setText(aFeeInfo.name);
                        feeValue.setText(aFeeInfo.value);

                        if (!TextUtils.isEmpty(aFeeInfo.remark)) {
                            note.setVisibility(View.VISIBLE);

                        } else {
                            note.setVisibility(View.GONE);
                        }
                        // The arrow starts with the nodisplay drawable while its formula view
                        // starts GONE.
                        detailFee.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.nodisplay));
                        final View detailView;
                        if (activity.feeItemContainer != null && !TextUtils.isEmpty(aFeeInfo.detailFee)) {
                            detailView = LayoutInflater.from(activity).inflate(
                                    R.layout.trip_detail_fee_jisuan, null);
                            // Added after its row, so each formula sits directly under its own fee
                            // line.
                            activity.feeItemContainer.addView(detailView);
                            ((TextView) detailView.findViewById(R.id.fee_jisuangongshi)).setText(aFeeInfo.detailFee);
                        } else {
                            detailView = null;
                        }
                        if (detailView != null) {
                            detailView.setVisibility(View.GONE);
                            detailMap.put(detailFee, detailView);
                        }
                        child.setOnClickListener(new TripFeeDetailToggleListener(
                                activity, detailMap,
                                detailFee));
                        // Notes on formula rows use TripFeeDetailPaymentClickListener, while plain
                        // rows use TripFeeDetailRemarkClickListener; both receive the row's entry.
                        note.setOnClickListener(new TripFeeDetailPaymentClickListener(activity, aFeeInfo));
                    } else {
                        View child = null;
                        // When any row has a formula, a plain row reuses the formula layout with
                        // the arrow INVISIBLE, which keeps the arrow's space so the row lines up
                        // with formula rows; otherwise the simpler trip_detail_cost_layout is
                        // used.
                        if (hasDetailFee) {
                            child = LayoutInflater
                                    .from(activity)
                                    .inflate(
                                            R.layout.trip_detail_cost_jisuangongshi_layout,
                                            null);
                            ImageView detailFee = (ImageView) child
                                    .findViewById(R.id.detailFee);
                            detailFee.setVisibility(View.INVISIBLE);
                        } else {
                            child = LayoutInflater
                                    .from(activity)
                                    .inflate(
                                            R.layout.trip_detail_cost_layout,
                                            null);
                        }
                        activity.feeItemContainer.addView(child);

                        TextView feeTitle = (TextView) child
                                .findViewById(R.id.fee_title);
                        TextView feeValue = (TextView) child
                                .findViewById(R.id.fee_value);
                        ImageView note = (ImageView) child
                                .findViewById(R.id.note);
                        feeTitle.setText(aFeeInfo.name);
                        feeValue.setText(aFeeInfo.value);

                        // The note icon shows only when the entry has a remark, though its
                        // listener is attached in both cases.
                        if (!TextUtils.isEmpty(aFeeInfo.remark)) {
                            note.setVisibility(View.VISIBLE);
                        } else {
                            note.setVisibility(View.GONE);
                        }
                        note.setOnClickListener(new TripFeeDetailRemarkClickListener(activity, aFeeInfo));
                    }
                }

            }
        }
    }

    /**
     * 绑定其他费用
     *
     */
    public static void bindOtherFees(TripFeeDetailActivity activity) {
        // Previous rows and dividers are removed so each load rebuilds this section from scratch.
        if (activity.otherFeeContainer != null && activity.otherFeeContainer.getChildCount() > 0) {
            activity.otherFeeContainer.removeAllViews();
            activity.otherFeeContainer.invalidate();
        }

        if (activity.feeDetail.otherFeeInfo.size() > 0) {

            for (int i = 0; i < activity.feeDetail.otherFeeInfo.size(); ++i) {

                // 顶底分割线
                if (i < 2) {
                    // Only the first two entries get a dotted divider above them, with 36px side
                    // margins; the first divider also gets a 15px top margin.
                    ImageView lineLayout = new ImageView(activity.context);
                    lineLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.dotline));
                    activity.otherFeeContainer.addView(lineLayout);
                    // getLayoutParams is read only after addView, because addView without params
                    // is what gives the view LinearLayout.LayoutParams to cast and edit.
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) lineLayout
                            .getLayoutParams();
                    layoutParams2.leftMargin = activity.getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_36px);
                    layoutParams2.rightMargin = activity.getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_36px);
                    if (i == 0) {
                        layoutParams2.topMargin = activity.getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_15px);
                    }
                    lineLayout.setLayoutParams(layoutParams2);

                }

                View child = null;
                // The coupon row uses the clickable layout3 only when its action is couponList,
                // payment is pending and not done, the order is not a company order, the price is
                // not negative and the viewer is the payer; a click then goes to
                // TripFeeDetailRefreshClickListener. Every other row, coupon rows included, uses
                // the static layout2.
                if (activity.feeDetail.otherFeeInfo.get(i).action
                        .equals("couponList")
                        && activity.isNeedPay
                        && !activity.feeDetail.isCompany
                        && activity.feeDetail.price >= 0 && !activity.payCompleted
                        && activity.feeDetail.isPayer) {
                    child = LayoutInflater.from(activity).inflate(
                            R.layout.trip_detail_cost_layout3, null);
                    child.setOnClickListener(new TripFeeDetailRefreshClickListener(
                            activity));

                } else {
                    child = LayoutInflater.from(activity).inflate(
                            R.layout.trip_detail_cost_layout2, null);

                }
                final ActualFeeInfoEntry aFeeInfo = activity.feeDetail.otherFeeInfo
                        .get(i);

                TextView feeTitle = (TextView) child
                        .findViewById(R.id.fee_title);
                TextView feeValue = (TextView) child
                        .findViewById(R.id.fee_value);

                // The last entry gets a 1px solid rule with a 24px gap above it and larger type;
                // its value is yellow_abnormal only while payment is pending, not done and the
                // price is not negative, otherwise color_343434.
                if (i == activity.feeDetail.otherFeeInfo.size() - 1) {
                    View line = new View(activity.context);
                    line.setBackgroundColor(activity.getResources().getColor(R.color.common_color_nine_dcdcdc));
                    activity.otherFeeContainer.addView(line);
                    LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) line
                            .getLayoutParams();
                    layoutParams.setMargins(0, activity.getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_24px), 0,
                            0);
                    layoutParams.weight = -1;
                    layoutParams.height = activity.getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_1px);
                    line.setLayoutParams(layoutParams);
                    if (activity.isNeedPay && activity.feeDetail.price >= 0 && !activity.payCompleted) {
                        feeTitle.setTextColor(activity.getResources().getColor(
                                R.color.color_343434));
                        feeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(
                                        R.dimen.dd_dimen_30px));
                        feeValue.setTextColor(activity.getResources().getColor(
                                R.color.yellow_abnormal));
                        feeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(
                                        R.dimen.dd_dimen_42px));
                    } else {
                        feeTitle.setTextColor(activity.getResources().getColor(
                                R.color.color_343434));
                        feeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(
                                        R.dimen.dd_dimen_30px));
                        feeValue.setTextColor(activity.getResources().getColor(
                                R.color.color_343434));
                        feeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(
                                        R.dimen.dd_dimen_42px));
                    }

                }

                activity.otherFeeContainer.addView(child);
                LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) child
                        .getLayoutParams();
                // Spacing by position: index 0 gets a 78px height, index 1 a 24px top margin, the
                // last an 18px top and 24px bottom margin, the rest 18px top. Indexes 0 and 1 are
                // checked first, so with two entries the final row gets 24px top and no bottom
                // margin. Example with three entries: divider, row 0, divider, row 1, rule, row 2.
                if (i == 0) {
                    layoutParams.height = activity.getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_78px);
                } else if (i == 1) {
                    layoutParams.topMargin = activity.getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_24px);
                } else if (i == activity.feeDetail.otherFeeInfo.size() - 1) {
                    layoutParams.bottomMargin = activity.getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_24px);
                    layoutParams.topMargin = activity.getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_18px);
                } else {
                    layoutParams.topMargin = activity.getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_18px);
                }
                child.setLayoutParams(layoutParams);

                // Only couponList values go through buildColoredText; all other values are set as
                // plain text.
                if (activity.feeDetail.otherFeeInfo.get(i).action
                        .equals("couponList")) {
                    feeTitle.setText(aFeeInfo.name);
                    feeValue.setText(activity.buildColoredText(aFeeInfo.value));
                } else {
                    feeTitle.setText(aFeeInfo.name);
                    feeValue.setText(aFeeInfo.value);
                }

            }
        }
    }

    /**
     * 构建colored文本
     *
     * @param value 值
     * @return 自定义字符串
     */
    private SpannableStringBuilder buildColoredText(String value) {

        SpannableStringBuilder style = new SpannableStringBuilder(value);
        // Only an ASCII paren selects this branch, so a value with just a full-width paren falls
        // to the next one. Here each paren position i, full or half width, colours from 0 to i
        // with color_343434. Example: for "5 (a)" the paren sits at 2 and the call gets 0 and 2.
        if (value.contains("(")) {

            for (int i = 0; i < value.length(); i++) {
                if (Character.toString(value.charAt(i)).equals("（")
                        || Character.toString(value.charAt(i)).equals("(")) {
                    HtmlTextUtil.applyColor(style,
                            context.getResources()
                                    .getColor(R.color.color_343434), 0, i);
                }

            }
        } else if (isNeedPay && !payCompleted
                && !feeDetail.isCompany && feeDetail.price >= 0) {
            if (!HtmlTextUtil.isEmpty(orderDetail.cashCouponId)) {

                HtmlTextUtil.applyColor(style, context.getResources()
                                .getColor(R.color.color_343434), 0,
                        value.length());
            }
        }
        return style;
    }

    /**
     * 请求coupons
     *
     */
    public static void requestCoupons(TripFeeDetailActivity activity) {
        // Asks for the first page of 15 coupons for this city, car and service, with the
        // entry-time coupon id, original price, order time and order id; the object is kept so
        // startCouponSelect can pass it to the picker.
        activity.couponsRequest = new CouponsRequest();
        activity.couponsRequest.cityId = activity.cityId;
        activity.couponsRequest.carId = activity.carId;
        activity.couponsRequest.serviceId = activity.serviceId;
        activity.couponsRequest.pageNo = 1;
        activity.couponsRequest.pageSize = 15;
        activity.couponsRequest.flag = "2";
        activity.couponsRequest.flag = "2";
        activity.couponsRequest.couponId = activity.initialCashCouponId;
        activity.couponsRequest.amount = activity.originalPrice;
        activity.couponsRequest.orderTime = activity.orderTime;
        activity.couponsRequest.orderId = activity.orderId;
        // send request
        activity.couponsApi = new CouponListRequest(activity.context);
        activity.couponsApi.requestCoupons(activity.couponsRequest);
        activity.couponsApi.sendRequest(new TripFeeDetailDeleteCallback(activity));
    }

    /**
     * 点击事件调用
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // The join point is made before any branch and the advice runs in finally, so
        // OnClickAspectj sees every click, including one whose branch throws.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            int id = v.getId();
            if (id == R.id.back_title) {
                // The result is set before finish so the caller receives the current coupon id.
                setResultWithCoupon();
                finish();
            } else if (id == R.id.confirm_pay) {
                // Confirms the order with the coupon currently applied; the reply goes to
                // TripFeeDetailSubmitCallback.
                payRequest = new OrderConfirmRequest(context);
                payRequest.setConfirmParams(orderId, cashCouponId);
                payRequest.sendRequest(new TripFeeDetailSubmitCallback(this));
            } else if (id == R.id.sub_title) {
                // Sends at most one abnormal-type request until the guard is cleared; the reply
                // goes to TripFeeDetailSaveCallback.
                if (!isAbnormalRequesting) {
                    isAbnormalRequesting = true;
                    abnormalRequest = new OrderDoubtTypeRequest(context);
                    abnormalRequest.sendRequest(new TripFeeDetailSaveCallback(this));
                }
            } else if (id == R.id.fee_rules) {
                // The rules page gets the order's start city id, encrypted by CipherUtil, as its
                // key query parameter and opens in MyUserShareActivity under the forwardurl extra.
                String rulesUrl = String.format("%s/app/priceNote?from=app&key=%s", PilotApp.getWebUrl(), CipherUtil.encrypt(String.valueOf(orderDetail.startCityId), "CIPHER_KEY_PLACEHOLDER"));
                Intent intent = new Intent(this, MyUserShareActivity.class);
                intent.putExtra("forwardurl", rulesUrl);
                intent.putExtra("title", getResources().getString(R.string.fee_rules_detail));
                startActivity(intent);
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(makeJP);
        }
    }

    /**
     * 后退
     */
    @Override
    public void onBackPressed() {
        // Guard reset and coupon result happen before super, since the default back handling
        // finishes the activity.
        isAbnormalRequesting = false;
        setResultWithCoupon();
        super.onBackPressed();
    }

    /**
     * onActivityResult
     *
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10355 is the code startCouponSelect uses. RESULT_OK with no data clears the coupon,
        // while a returned select_coupon entry sets it; either way the fees reload with the new
        // id.
        if (resultCode == RESULT_OK && requestCode == 10355) {
            MyUserCouponsEntry entry;
            if (data == null) {
                cashCouponId = "";
                initContent();
            } else {
                entry = (MyUserCouponsEntry) data
                        .getSerializableExtra("select_coupon");
                cashCouponId = entry.cashCouponId;
                initContent();
            }
        }

        // 10109 is the code goAppraise uses; a finished appraisal reloads the fees.
        if (resultCode == RESULT_OK && requestCode == 10109) {
            initContent();
        }
    }

    /**
     * 前往评分
     */
    public final void goAppraise() {
        // An order whose status is none of 7100, 7110, 7111, 7120, 7121 or 7300 opens
        // AppraiseDriverActivity for result 10109; those statuses only reload the fees. A null
        // orderDetail does nothing.
        if (orderDetail != null) {
            boolean isDetailRed = orderDetail != null
                    && orderDetail.status != 7300
                    && orderDetail.status != 7110
                    && orderDetail.status != 7111
                    && orderDetail.status != 7100
                    && orderDetail.status != 7120
                    && orderDetail.status != 7121;
            if (isDetailRed) {
                Intent intent = new Intent(context,
                        AppraiseDriverActivity.class);
                intent.putExtra("orderDetailEntry", orderDetail);
                startActivityForResult(intent,
                        10109);
            } else {
                initContent();
            }
        }
    }

    /**
     * 破坏
     *
     */
    @Override
    protected void onDestroy() {
        // Releases the pay-success receiver registered in onCreate before the activity is torn
        // down.
        if (payReceiver != null) {
            unregisterReceiver(payReceiver);
        }
        super.onDestroy();
    }


    /**
     * startPay
     *
     * @param feeDetail 费用明细页面
     * @param amount    金额
     * @param orderId   订单编号
     * @param param     参数
     */
    public static void startPay(TripFeeDetailActivity feeDetail, int amount, String orderId, String param) {
        // The integer amount is passed as a string; payMode and companyId come from the loaded fee
        // detail, so this needs feeDetail already set.
        String mRecharge_amount = String.valueOf(amount);
        Bundle bundle = new Bundle();
        bundle.putString("amount", mRecharge_amount);
        bundle.putString("orderId", orderId);
        bundle.putInt("rechargeType", 104);
        bundle.putString("reason", param);
        bundle.putInt("payMode", feeDetail.feeDetail.payMode);
        bundle.putString("companyId", feeDetail.feeDetail.companyId);
        Intent intent = new Intent(feeDetail.context, PayNowActivity.class);
        intent.putExtras(bundle);
        feeDetail.startActivity(intent);
    }

    /**
     * startCouponSelect
     *
     * @param feeDetail  费用明细页面
     * @param totalEntry 优惠券总数实体类
     */
    public static void startCouponSelect(TripFeeDetailActivity feeDetail, CouponsTotalEntry totalEntry) {
        // A null total does nothing. The picker gets the query built by requestCoupons, which is
        // null if that has not run, plus the current coupon id; its answer returns to
        // onActivityResult under 10355.
        if (totalEntry != null) {
            Intent intent = new Intent(feeDetail.context, TripPayCouponsActivity.class);
            intent.putExtra("total_entry", totalEntry);
            intent.putExtra("coupon_request", feeDetail.couponsRequest);
            intent.putExtra("currentCouponId", feeDetail.cashCouponId);
            feeDetail.startActivityForResult(intent, 10355);
        }
    }

    private void setResultWithCoupon() {
        Intent intent = new Intent();
        // The caller always gets RESULT_OK; select_coupon carries the current coupon id only for
        // the eight statuses that updatePayText labels, otherwise the Intent has no extra.
        if (orderDetail != null && (orderDetail.status == 3210
                || orderDetail.status == 3211
                || orderDetail.status == 3220
                || orderDetail.status == 3221
                || orderDetail.status == 7110
                || orderDetail.status == 7111
                || orderDetail.status == 7120
                || orderDetail.status == 7121)
                ) {
            intent.putExtra("select_coupon", cashCouponId);
        }
        setResult(RESULT_OK, intent);
    }

    public static void showAbnormalDialog(TripFeeDetailActivity feeDetail, LinkedHashMap link) {
        // Does nothing unless a fee detail is loaded and marks the order as abnormalable.
        if (feeDetail.feeDetail != null && feeDetail.feeDetail.abnormalable) {
            String cancel = feeDetail.getString(R.string.cancel);
            String confirm = feeDetail.getString(R.string.make_sure);
            DialogInfo dialogInfo = null;
            // abnormalDesc is split on newlines: with two or more parts the first is the title,
            // the second the message and the rest ignored; fewer parts fall back to the pls_check
            // and contact_you strings. Example: "A\nB\nC" gives title A and message B.
            String[] strings = feeDetail.feeDetail.abnormalDesc.split("\n");
            if (strings.length >= 2) {
                dialogInfo = DialogInfo.create(strings[0], strings[1], cancel, confirm, link);
            } else {
                String title = feeDetail.getString(R.string.pls_check);
                String content = feeDetail.getString(R.string.contact_you);
                dialogInfo = DialogInfo.create(title, content, cancel, confirm, link);
            }
            //显示对话框
            feeDetail.abnormalDialog = new AlertDialogHelper().createDialog(feeDetail.context,
                    dialogInfo, new TripFeeDetailOptionDialog(feeDetail));
            // The dialog is kept in abnormalDialog for getAbnormalDialog, and its dismissal goes
            // to TripFeeDetailDismissListener.
            feeDetail.abnormalDialog.setOnDismissListener(new TripFeeDetailDismissListener(feeDetail));
        }
    }


    private void fade(){
        System.out.println(SingleDex.class);
    }
}
