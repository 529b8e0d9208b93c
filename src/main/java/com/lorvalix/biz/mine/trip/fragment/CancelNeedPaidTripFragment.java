/*
 * Shows a cancelled trip that still has a fee to pay: the price block, a coupon row, the pay
 * button and the map markers from the base fragment. onCreateView binds the views and reads the
 * coupon id from the arguments. onViewCreated then decides what the coupon row shows and whether
 * it can be tapped. For non-company orders it also asks the server for the fee, and it sets up the
 * pay button. The price and coupon rows open screens through the host TripDetailActivity, so their
 * results arrive there. The public static helpers let request callbacks read and update this
 * fragment's private views and state after replies arrive.
 */
package com.lorvalix.biz.mine.trip.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;
import com.lorvalix.biz.mine.trip.mode.OrderFeeCalcEntry;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;
import unnamed.CancelNeedPaidTripCallback;
import unnamed.CancelNeedPaidTripRefreshCallback;
import unnamed.ClientMonitor;
import unnamed.ColorSpanUtil;
import unnamed.CouponListRequest;
import unnamed.HtmlTextUtil;
import unnamed.OrderFeeCalcRequest;

/**
 * Decs:已取消需支付费用的行程详情页面
 */
public class CancelNeedPaidTripFragment extends TripMapFragment implements View.OnClickListener {
    private TextView priceDescText;
    private TextView priceText;
    private TextView priceSignText;
    private TextView priceSubText;//特价描述
    private RelativeLayout couponLayout;//优惠券
    /**
     * True when the fragment was created with an arguments bundle. In that case it keeps the
     * argument's coupon id, even a null one if the key is absent, instead of the order's.
     */
    private boolean hasArguments;
    /**
     * Coupon id used for the fee calculation, the fee page and payment. It starts empty, then
     * comes from the arguments when any were given, otherwise from the order in onViewCreated.
     * Callbacks can replace it through setCashCouponId.
     */
    public String cashCouponId = "";
    /**
     * Copied from the order's status in onViewCreated and passed to updatePayButton; callbacks can
     * change it through setOrderStatus.
     */
    private int orderStatus = 0;
    /**
     * Fee-calculation request, created only for non-company orders and null for company ones.
     */
    private OrderFeeCalcRequest payRequest;
    private TextView payNowButton;
    private TextView couponValueText;//优惠金额描述
    private TextView cashCouponText;//优惠券描述
    /**
     * Built by the last tap on the coupon row and forwarded by startCouponsActivity; null until
     * that tap.
     */
    private CouponsRequest couponsRequest;
    private CouponListRequest couponsTask;

    /**
     * A null bundle leaves the fragment without arguments, so the coupon id is then taken from the
     * order.
     */
    public static final CancelNeedPaidTripFragment newInstance(Bundle bundle) {
        CancelNeedPaidTripFragment fragment = new CancelNeedPaidTripFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            hasArguments = true;
            cashCouponId = arguments.getString("cashCouponId");
        }
        // The order is read before inflating, so it is ready when onViewCreated uses it.
        orderDetail = getOrderDetail();
        view = inflater.inflate(R.layout.trip_detail_cancelneedpaid_fragment, null);
        priceDescText = (TextView) view.findViewById(R.id.trip_detail_price_des);
        priceText = (TextView) view.findViewById(R.id.trip_detail_price);
        priceSignText = (TextView) view.findViewById(R.id.price_fuhao);
        priceSubText = (TextView) view.findViewById(R.id.trip_price_desc_sub);
        couponValueText = (TextView) view.findViewById(R.id.coupon_value);
        cashCouponText = (TextView) view.findViewById(R.id.cash_couple_text);
        couponLayout = (RelativeLayout) view.findViewById(R.id.trip_detail_cash_coupoid_layout);
        initViews();
        payNowButton = (TextView) view.findViewById(R.id.trip_pay_now);
        payNowButton.setOnClickListener(this);
        initMap(savedInstanceState);
        return view;
    }

    /**
     * Static values compared with orderDetail.partyPayType in onViewCreated and updatePayButton.
     */
    private static int partyPayTypeFirst = 1;//拼车支付方式：发起人付
    private static int partyPayTypeSecond = 2;//拼车支付方式：平均付

    /**
     * Fills the price block from the order itself. It is used for company orders, which skip the
     * fee request, and by refreshPriceViews, and does nothing when orderDetail is null. The
     * order's priceDesc wins over promotionDesc and is drawn in yellow_abnormal; promotionDesc is
     * parsed as HTML; with neither, the line is hidden. Text colors of the price and its sign are
     * set only by updatePriceInfo, not here.
     */
    private void updatePriceViews() {
        if (orderDetail != null) {
            priceDescText.setText(orderDetail.payStateDesc);
            priceText.setText("" + orderDetail.price);
            if (!TextUtils.isEmpty(orderDetail.priceDesc)) {
                priceSubText.setVisibility(View.VISIBLE);
                priceSubText.setText(orderDetail.priceDesc);
                int yellow_abnormal = getResources().getColor(R.color.yellow_abnormal);
                priceSubText.setTextColor(yellow_abnormal);
            } else if (!TextUtils.isEmpty(orderDetail.promotionDesc)) {
                priceSubText.setVisibility(View.VISIBLE);
                priceSubText.setText(Html.fromHtml(HtmlTextUtil.normalizeHtml(orderDetail.promotionDesc)));
            } else {
                priceSubText.setVisibility(View.GONE);
            }
            // payMode 3 keeps the line shown even when both descriptions are empty, in which case
            // it shows whatever text the view already held.
            if (orderDetail.payMode == 3) {
                priceSubText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything below needs the order; with no order the view stays as inflated.
        if (orderDetail != null) {
            if (orderDetail != null) {
                // Arguments win: the order's stored coupon is used only when the fragment had no
                // arguments.
                if (!hasArguments) {
                    cashCouponId = orderDetail.cashCouponId;
                }
                orderStatus = orderDetail.status;
            }
            if (orderDetail != null) {//企业用户取消单需要支付的详情页,不显示优惠条目
                if (orderDetail.isCompany) {
                    couponLayout.setVisibility(View.GONE);
                } else {
                    couponLayout.setVisibility(View.VISIBLE);
                    couponLayout.setOnClickListener(CancelNeedPaidTripFragment.this);
                    //判断是否是圈子或闪现活动 ,开始
                    if (orderDetail.isMeetingOrder && !TextUtils.isEmpty(orderDetail.meetingId)) {
                        if (orderDetail != null) {
                            // Both the title and the description are needed. If either is empty,
                            // the whole row is hidden and unclickable.
                            if (!TextUtils.isEmpty(orderDetail.meetingCouponDesc) && !TextUtils.isEmpty(orderDetail.meetingCouponTitle)) {//如果有圈子或闪现活动的话，需要做如下处理
                                //在优惠券条目显示圈子/闪现标题，且条目不可点击
                                couponLayout.setVisibility(View.VISIBLE);
                                couponLayout.setOnClickListener(null);
                                cashCouponText.setText(orderDetail.meetingCouponTitle);
                                couponValueText.setText(orderDetail.meetingCouponDesc);
                                ImageView rightImage = (ImageView) this.view.findViewById(R.id.coupon_detail_icon);
                                rightImage.setVisibility(View.INVISIBLE);
                            } else {//不满足规则时，隐藏优惠券条目
                                couponLayout.setVisibility(View.GONE);
                                couponLayout.setOnClickListener(null);
                            }
                        }
                    } else {
                        //非圈子订单，优惠券正常显示
                        couponLayout.setVisibility(View.VISIBLE);
                        //如果有最大优惠券标题，则显示该标题
                        if (!TextUtils.isEmpty(orderDetail.cashCouponTitle)) {
                            cashCouponText.setText(orderDetail.cashCouponTitle);
                        }
                        // What is displayed follows the order's own coupon, not the cashCouponId
                        // field, so a coupon passed in the arguments does not change this text.
                        if (TextUtils.isEmpty(orderDetail.cashCouponId)) {//如果没有使用优惠券, 显示未使用
                            couponValueText.setText(R.string.coupon_unused);
                            couponValueText.setTextColor(getResources().getColor(
                                    R.color.common_color_one_999999));
                        } else {
                            //显示抵扣金额及优惠券描述
                            String strdyh = ColorSpanUtil.colorSpan("-" + getString(R.string.rmb_fuhao) + orderDetail.cashDeductionAmount, "343434");
                            String strdyhOther = ColorSpanUtil.colorSpan(orderDetail.cashCouponDesc, "666666");
                            couponValueText.setText(Html.fromHtml(strdyh + strdyhOther));
                        }

                        // For statuses 7120 and 7121 the row is clickable only while the order has
                        // no coupon; for other statuses the listener set above stays. The two
                        // checks that follow can only remove the listener, so any one blocking
                        // rule wins over this one.
                        if (orderStatus == 7120
                                || orderStatus == 7121) {
                            //未使用优惠券时才可进入优惠券页面
                            if (TextUtils.isEmpty(orderDetail.cashCouponId)) {
                                couponLayout.setOnClickListener(CancelNeedPaidTripFragment.this);
                            } else {
                                couponLayout.setOnClickListener(null);
                                ImageView rightImage = (ImageView) this.view.findViewById(R.id.coupon_detail_icon);
                                rightImage.setVisibility(View.INVISIBLE);
                            }
                        }
                        //乘客，且支付方式为平均付的情况下，无法进入优惠券页面
                        if (orderDetail.isParty && orderDetail.isPassenger && orderDetail.partyPayType == partyPayTypeSecond) {
                            couponLayout.setOnClickListener(null);
                            ImageView rightImage = (ImageView) this.view.findViewById(R.id.coupon_detail_icon);
                            rightImage.setVisibility(View.INVISIBLE);
                        }
                        //payMode 为 4 且不是付款人时，无法进入优惠券页面
                        if (orderDetail.payMode == 4 && !orderDetail.isPayer) {
                            couponLayout.setOnClickListener(null);
                            ImageView rightImage = (ImageView) this.view.findViewById(R.id.coupon_detail_icon);
                            rightImage.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            //判断是否是圈子订单，结束
            initMarkers();
            // Non-company orders ask the server for the fee with the current coupon id, and the
            // callback receives this fragment so it can reach it through the static helpers.
            // Company orders show the order's own price at once.
            if (orderDetail != null && !orderDetail.isCompany) { //企业用户取消需要支付的详情页面,取消该请求,直接用detail 详情里的 price
                payRequest = new OrderFeeCalcRequest(getActivity());
                payRequest.setCalcParams(orderDetail.orderId, cashCouponId);
                CancelNeedPaidTripCallback callback = new CancelNeedPaidTripCallback(CancelNeedPaidTripFragment.this);
                payRequest.sendRequest(callback);
            } else if (orderDetail != null) {
                updatePriceViews();
            }
            // Here the price row is always clickable, whatever the amount, and leads to the fee
            // detail.
            ImageView rightImage = (ImageView) view.findViewById(R.id.tripdetail_arrow_right);
            rightImage.setVisibility(View.VISIBLE);
            RelativeLayout priceLayout = (RelativeLayout) view.findViewById(R.id.trip_detail_price_layout);
            priceLayout.setOnClickListener(CancelNeedPaidTripFragment.this);
            updatePayButton(orderStatus);
            //显示支付说明
            TextView payDesTextView = (TextView) this.view.findViewById(R.id.trip_pay_desc);
            if (TextUtils.isEmpty(orderDetail.tips)) {
                payDesTextView.setVisibility(View.GONE);
            } else {
                payDesTextView.setVisibility(View.VISIBLE);
                payDesTextView.setText(orderDetail.tips);
            }
        }
    }

    /**
     * Decides whether and how the pay button shows; orderDetail must be non-null. payMode wins
     * over the party rules: 2 hides the button, 3 shows it, and 4 shows it only to the payer.
     * Otherwise a party order shows it for average pay unless the user is a passenger, and for
     * initiator pay. Any other party pay type, and any non-party order, leave its visibility as it
     * was. The early returns skip the text update.
     */
    private void updatePayButton(int status) {
        if (orderDetail.payMode == 2) {
            payNowButton.setVisibility(View.GONE);
        } else {
            if (orderDetail.payMode == 3) {
                payNowButton.setVisibility(View.VISIBLE);
            } else if (orderDetail.payMode == 4) {
                if (!orderDetail.isPayer) {
                    payNowButton.setVisibility(View.GONE);
                    return;
                }
                payNowButton.setVisibility(View.VISIBLE);
            } else if (orderDetail.isParty) {
                if (orderDetail.partyPayType == partyPayTypeSecond && !orderDetail.isPassenger) {//平均付且不是乘客，展示按钮
                    payNowButton.setVisibility(View.VISIBLE);
                } else if (orderDetail.partyPayType == partyPayTypeSecond && orderDetail.isPassenger) {//平均付且是乘客，不展示按钮
                    payNowButton.setVisibility(View.GONE);
                    return;
                } else if (orderDetail.partyPayType == partyPayTypeFirst) {//发起人付
                    payNowButton.setVisibility(View.VISIBLE);
                } else {
                    return;
                }
            }
            //更改按钮的文案
            if (status == 7110
                    || status == 7120) {
                payNowButton.setText(getString(R.string.trip_pay_confirm));
            } else if (status == 7111
                    || status == 7121) {
                payNowButton.setText(getString(R.string.trip_pay_now));
            }
        }

    }

    @Override
    public void onClick(final View view) {
        // The base class handles its own clicks first; the branches below match only this
        // fragment's ids.
        super.onClick(view);
        if (view.getId() == R.id.trip_detail_price_layout) {
            ClientMonitor.logEvent(getActivity(), "XCDZF_jgxq");
            if (orderDetail != null) {
                Intent intent1 = new Intent(getActivity(), TripFeeDetailActivity.class);
                intent1.putExtra("orderDetailEntry", orderDetail);
                intent1.putExtra("orderId", orderDetail.orderId);
                intent1.putExtra("cityId", orderDetail.cityId);
                intent1.putExtra("carId", "" + orderDetail.car_type_id);
                intent1.putExtra("serviceId", "" + orderDetail.type);
                // Both the currently chosen coupon and the order's original coupon are passed,
                // under separate keys.
                intent1.putExtra("cashCoupoId", cashCouponId);
                intent1.putExtra("cashCoupoIdInit", orderDetail.cashCouponId);
                intent1.putExtra("originalPrice", orderDetail.originalPrice);
                intent1.putExtra("status", orderStatus);
                intent1.putExtra("orderTime", orderDetail.orderTime);
                intent1.putExtra("isShowPayButton", true);
                // Started through the host activity with request code 10112, so the result goes to
                // TripDetailActivity rather than this fragment. With any other host nothing is
                // started.
                if (getActivity() instanceof TripDetailActivity) {
                    ((TripDetailActivity) getActivity()).startActivityForResult(intent1,
                            10112);
                }
            }
        } else if (view.getId() == R.id.trip_detail_cash_coupoid_layout) {
            if (orderDetail != null) {
                // Describes the first page of 15 coupons for this order's city, car type, service,
                // original amount, time and passenger, with the order's own coupon as couponId. It
                // is kept in the field so startCouponsActivity can pass the same request on.
                couponsRequest = new CouponsRequest();
                couponsRequest.cityId = orderDetail.cityId;
                couponsRequest.carId = "" + orderDetail.car_type_id;
                couponsRequest.serviceId = String.valueOf(orderDetail.type);
                couponsRequest.pageNo = 1;
                couponsRequest.pageSize = 15;
                couponsRequest.flag = "2";
                couponsRequest.amount = orderDetail.originalPrice;
                couponsRequest.couponId = orderDetail.cashCouponId;
                couponsRequest.orderTime = orderDetail.orderTime;
                couponsRequest.orderId = orderDetail.orderId;
                couponsRequest.passengerMobile = orderDetail.passangerMobile;
                CouponsRequest couponsReq = couponsRequest;
                // The request is handed to the list task before sending, and the refresh callback
                // gets this fragment.
                couponsTask = new CouponListRequest(getActivity());
                couponsTask.requestCoupons(couponsReq);
                CancelNeedPaidTripRefreshCallback callback = new CancelNeedPaidTripRefreshCallback(CancelNeedPaidTripFragment.this);
                couponsTask.sendRequest(callback);
            }
        } else if (view.getId() == R.id.trip_pay_now) {
            if (getActivity() instanceof TripDetailActivity) {
                // Runs only with TripDetailActivity as host and an order present. A pay event is
                // first recorded with the account id, order id, price and currency CNY.
                if (orderDetail != null) {
                    //TD打点
                    TalkingDataAppCpa.onPay(PilotApp.getAccount().id, orderDetail.orderId,
                            orderDetail.price, "CNY");
                    // Payment continues in the host activity, which requests an SMS code for the
                    // order with the currently chosen coupon id.
                    TripDetailActivity detailActivity = (TripDetailActivity) getActivity();
                    detailActivity.requestSmsCode(orderDetail.orderId, cashCouponId);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the host's fade animation when this fragment is destroyed; other hosts are
        // skipped.
        if (getActivity() instanceof TripDetailActivity) {
            ((TripDetailActivity) getActivity()).clearFadeAnimation();
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    /**
     * Shows a price description that came back with a later reply. A non-empty priceDesc argument
     * is parsed as HTML and wins. Otherwise the order's priceDesc is shown in color_999999, then
     * its promotionDesc; with none of them, the line is hidden.
     */
    public static void updatePriceDesc(CancelNeedPaidTripFragment fragment, String priceDesc) {
        if (!TextUtils.isEmpty(priceDesc)) {
            fragment.priceSubText.setVisibility(View.VISIBLE);
            fragment.priceSubText.setText(Html.fromHtml(HtmlTextUtil.normalizeHtml(priceDesc)));
        } else if (fragment.orderDetail != null && !TextUtils.isEmpty(fragment.orderDetail.priceDesc)) {
            fragment.priceSubText.setVisibility(View.VISIBLE);
            fragment.priceSubText.setText(fragment.orderDetail.priceDesc);
            int priceDescColor = fragment.getResources().getColor(R.color.color_999999);
            fragment.priceSubText.setTextColor(priceDescColor);
        } else if (fragment.orderDetail != null && !TextUtils.isEmpty(fragment.orderDetail.promotionDesc)) {
            fragment.priceSubText.setVisibility(View.VISIBLE);
            fragment.priceSubText.setText(Html.fromHtml(HtmlTextUtil.normalizeHtml(fragment.orderDetail.promotionDesc)));
        } else {
            fragment.priceSubText.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a fee-calculation result; a null entry changes nothing. orderDetail must be
     * non-null, and its priceColor must be a string Color.parseColor accepts, such as #RRGGBB, or
     * the call throws. The same color goes to the price and its currency sign.
     */
    public static void updatePriceInfo(CancelNeedPaidTripFragment fragment,
                                       final OrderFeeCalcEntry feeCalcEntry) {
        if (feeCalcEntry != null) {
            fragment.priceDescText.setText(feeCalcEntry.payStateDesc);
            fragment.priceText.setText(feeCalcEntry.price + "");
            int priceDescColor = fragment.getResources().getColor(R.color.color_343434);
            fragment.priceDescText.setTextColor(priceDescColor);
            String orderPriceColor = fragment.orderDetail.priceColor;
            int priceColorIntService = Color.parseColor(orderPriceColor);
            fragment.priceText.setTextColor(priceColorIntService);
            fragment.priceSignText.setTextColor(priceColorIntService);
        }
    }

    /**
     * Setters here return the value they store. Callbacks update the coupon id this way, and the
     * later fee, fee-page and pay calls then use it.
     */
    public static String setCashCouponId(CancelNeedPaidTripFragment fragment, String cashCouponId) {
        fragment.cashCouponId = cashCouponId;
        return cashCouponId;
    }

    public static TextView getCouponValueText(CancelNeedPaidTripFragment fragment) {
        return fragment.couponValueText;
    }

    public static TextView getCashCouponText(CancelNeedPaidTripFragment fragment) {
        return fragment.cashCouponText;
    }

    public static String getCashCouponId(CancelNeedPaidTripFragment fragment) {
        return fragment.cashCouponId;
    }

    /**
     * Opens the coupon picker for a coupon-list reply; a null entry opens nothing. It passes the
     * list, the request built by the last coupon-row tap and the current coupon id. It uses
     * request code 10355 on the host TripDetailActivity.
     */
    public static void startCouponsActivity(CancelNeedPaidTripFragment fragment, CouponsTotalEntry entry) {
        if (entry != null) {
            Intent intent = new Intent(fragment.getActivity(), TripPayCouponsActivity.class);
            intent.putExtra("total_entry", entry);
            intent.putExtra("coupon_request", fragment.couponsRequest);
            intent.putExtra("currentCouponId", fragment.cashCouponId);
            if (fragment.getActivity() instanceof TripDetailActivity) {
                ((TripDetailActivity) fragment.getActivity()).startActivityForResult(intent, 10355);
            }
        }
    }

    public static CouponListRequest getCouponsTask(CancelNeedPaidTripFragment fragment) {
        return fragment.couponsTask;
    }

    public static OrderFeeCalcRequest getPayRequest(CancelNeedPaidTripFragment fragment) {
        return fragment.payRequest;
    }

    public static int setOrderStatus(CancelNeedPaidTripFragment fragment, int orderStatus) {
        fragment.orderStatus = orderStatus;
        return orderStatus;
    }

    public static int getOrderStatus(CancelNeedPaidTripFragment fragment) {
        return fragment.orderStatus;
    }

    /**
     * Re-renders the price block from the order, as is done for company orders.
     */
    public static void refreshPriceViews(CancelNeedPaidTripFragment fragment) {
        fragment.updatePriceViews();
    }

    /**
     * Lets a callback redraw the pay button for a new status, for example after setOrderStatus.
     */
    public static void refreshPayButton(CancelNeedPaidTripFragment fragment, int status) {
        fragment.updatePayButton(status);
    }

}
