/*
 * Shows a cancelled trip's detail: the price with its descriptions and colors, map markers, a link
 * to the fee detail when there is an amount, and an invoice entry when one may be requested.
 * onCreateView binds the views and sets up the map. onViewCreated reads the order and fills the
 * views, and onClick opens the fee or invoice screen through the host activity. The host must be
 * TripDetailActivity, since onViewCreated casts to it without a check.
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

import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;
import unnamed.ClientMonitor;
import unnamed.HtmlTextUtil;

/**
 * Decs:已取消行程详情页面
 */
public class CancelTripFragment extends TripMapFragment implements View.OnClickListener {

    private TextView priceDescText;
    private TextView priceText;
    private TextView priceSignText;
    private TextView priceSubText;//特价描述
    private RelativeLayout invoiceLayout;//开发票相关layout

    /**
     * Created with no arguments; the order comes from getOrderDetail.
     */
    public static final CancelTripFragment newInstance() {
        CancelTripFragment fragment = new CancelTripFragment();
        fragment.setArguments(null);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.trip_detail_cancel_fragment, null);
        priceDescText = (TextView) view.findViewById(R.id.trip_detail_price_des);
        priceText = (TextView) view.findViewById(R.id.trip_detail_price);
        priceSubText = (TextView) view.findViewById(R.id.trip_price_desc_sub);
        priceSignText = (TextView) view.findViewById(R.id.price_fuhao);
        invoiceLayout = (RelativeLayout) view.findViewById(R.id.trip_detail_request_invoice_layout);
        initViews();
        initMap(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here rather than in onCreateView, so it is fetched once the view exists.
        orderDetail = getOrderDetail();
        if (orderDetail != null) {
            priceDescText.setText(orderDetail.payStateDesc);
            priceText.setText("" + orderDetail.price);
            // Color.parseColor throws on a priceColor it cannot parse, including a null or empty
            // one.
            int priceColorIntService = Color.parseColor(orderDetail.priceColor);
            priceText.setTextColor(priceColorIntService);
            priceSignText.setTextColor(priceColorIntService);
            int color_343434 = getResources().getColor(R.color.color_343434);
            priceDescText.setTextColor(color_343434);
            // The order's priceDesc wins over promotionDesc. The first is shown in color_999999,
            // the second is parsed as HTML.
            if (!TextUtils.isEmpty(orderDetail.priceDesc)) {
                priceSubText.setVisibility(View.VISIBLE);
                priceSubText.setText(orderDetail.priceDesc);
                int priceDescColor = getResources().getColor(R.color.color_999999);
                priceSubText.setTextColor(priceDescColor);
            } else if (!TextUtils.isEmpty(orderDetail.promotionDesc)) {
                priceSubText.setVisibility(View.VISIBLE);
                priceSubText.setText(Html.fromHtml(HtmlTextUtil.normalizeHtml(orderDetail.promotionDesc)));
            } else {
                priceSubText.setVisibility(View.GONE);
            }
            // payMode 3 hides the line whatever was chosen above.
            if (orderDetail.payMode == 3) {
                priceSubText.setVisibility(View.GONE);
            }
            initMarkers();
        }
        if (orderDetail != null) {
            // The fee detail is reachable only when there is an amount. For example, originalPrice
            // 0 with price 0 hides the arrow and leaves the row unclickable, while originalPrice
            // 12 with price 0 makes it clickable.
            if (!(orderDetail.originalPrice > 0) && orderDetail.price <= 0) {
                ImageView rightImage = (ImageView) view.findViewById(R.id.tripdetail_arrow_right);
                rightImage.setVisibility(View.INVISIBLE);
            } else {
                RelativeLayout priceLayout = (RelativeLayout) view.findViewById(R.id.trip_detail_price_layout);
                priceLayout.setOnClickListener(CancelTripFragment.this);
            }
            //有费用且未开过发票时，符合支付条件的显示开发票
            if ((((TripDetailActivity) getActivity()).isPayerCashMode() || orderDetail.payMode == 1
                    || ((TripDetailActivity) getActivity()).isPartyPayerOnly()) && orderDetail.price > 0 && !orderDetail.hasReceipt) {
                // Reached only with a positive price, no receipt yet, and one of three payer
                // conditions: isPayerCashMode(), payMode 1 or isPartyPayerOnly(). Otherwise the
                // row keeps the visibility set in the layout.
                invoiceLayout.setVisibility(View.VISIBLE);
                invoiceLayout.setOnClickListener(CancelTripFragment.this);
            }

        }
    }

    @Override
    public void onClick(final View view) {
        super.onClick(view);
        if (view.getId() == R.id.trip_detail_price_layout) {
            ClientMonitor.logEvent(getActivity(), "XCXQ_fymx");
            if (orderDetail != null) {
                Intent intent1 = new Intent(getActivity(), TripFeeDetailActivity.class);
                intent1.putExtra("orderDetailEntry", orderDetail);
                intent1.putExtra("orderId", orderDetail.orderId);
                intent1.putExtra("cashCoupoId", orderDetail.cashCouponId);
                // Started with request code 10112 on the host, so the result reaches
                // TripDetailActivity. Only the order's own coupon is passed here.
                if (getActivity() instanceof TripDetailActivity) {
                    ((TripDetailActivity) getActivity()).startActivityForResult(intent1, 10112);
                }
            }
        } else if (view.getId() == R.id.trip_detail_request_invoice_layout) {
            if (orderDetail != null) {
                // The invoice screen gets the order id, whether the user is the payer and the pay
                // mode; its result comes back under request code 10113.
                Intent i = new Intent(getActivity(), InvoiceJourneyActivity.class)
                        .putExtra("fromTripDetail", true)
                        .putExtra("orderId", orderDetail.orderId)
                        .putExtra("isPayer", orderDetail.isPayer)
                        .putExtra("payMode", orderDetail.payMode);
                if (getActivity() instanceof TripDetailActivity) {
                    getActivity().startActivityForResult(i, 10113);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() instanceof TripDetailActivity) {
            ((TripDetailActivity) getActivity()).clearFadeAnimation();
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
