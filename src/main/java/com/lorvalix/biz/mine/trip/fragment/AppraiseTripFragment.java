/*
 * Shows the rating view of a trip's detail on top of the map from TripMapFragment: the price line,
 * the driver, the boarding times, the time and distance used, and entries to the fee detail, the
 * invoice and the rating. onViewCreated reads the order from getOrderDetail and fills the views,
 * and updateOrderInfo places and fills the time and distance box. The host must be
 * TripDetailActivity. Fee detail and invoice are started from it with request codes 10112 and
 * 10113, so their results come back to the activity, not to this fragment.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.singledex.SingleDex;

import unnamed.ClientMonitor;
import unnamed.HtmlTextUtil;
import unnamed.R;

/**
 * 普通订单评价
 */
public class AppraiseTripFragment extends TripMapFragment implements View.OnClickListener {

    private TextView carTypeText;
    private TextView driverNameText;
    private TextView ratingText;
    private TextView priceText;
    private TextView priceSymbolText;
    private TextView priceDescText;
    private TextView priceSubText;
    private RelativeLayout priceLayout;
    private TextView commentDriverText;
    private RelativeLayout invoiceLayout;

    public static final AppraiseTripFragment newInstance() {
        AppraiseTripFragment instace = new AppraiseTripFragment();
        // No arguments are set; the order comes from getOrderDetail once the view exists.
        Bundle bundle = null;
        instace.setArguments(bundle);
        return instace;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the inherited view field, which initViews and onViewCreated search; initMap is
        // handed the saved state.
        view = inflater.inflate(R.layout.appraise_trip_fragment, null);
        initMap(savedInstanceState);
        return view;
    }

    @Override
    protected final void initViews() {
        super.initViews();

        // The inherited address text fields are reused here for the time and distance texts that
        // updateOrderInfo fills.
        floatingLayout = (RelativeLayout) view.findViewById(R.id.time_dis);
        getOnAddressText = (TextView) view.findViewById(R.id.tripdetail_time_num); // time
        getOffAddressText = (TextView) view.findViewById(R.id.tripdetail_distance_num); // distance
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // orderDetail is fetched before initViews and before any view is filled. When it is null,
        // the price and driver views keep their layout defaults.
        orderDetail = getOrderDetail();
        priceDescText = (TextView) this.view.findViewById(R.id.trip_detail_price_des);
        priceText = (TextView) this.view.findViewById(R.id.trip_detail_price);
        priceSubText = (TextView) this.view.findViewById(R.id.trip_price_desc_sub);
        priceSymbolText = (TextView) this.view.findViewById(R.id.price_fuhao);

        invoiceLayout = (RelativeLayout) this.view.findViewById(R.id.trip_detail_request_invoice_layout);

        driverNameText = (TextView) this.view.findViewById(R.id.driver_name);
        carTypeText = (TextView) this.view.findViewById(R.id.car_type);
        ratingText = (TextView) this.view.findViewById(R.id.driver_rating_bar_text);

        initViews();
        if (orderDetail != null) {
            priceDescText.setText(orderDetail.payStateDesc);
            priceDescText.setTextColor(getResources().getColor(R.color.color_343434));
            priceText.setText(orderDetail.price + "");
            // Color.parseColor throws on a null or unparseable priceColor, so the order must carry
            // a color string such as #ff6600.
            priceText.setTextColor(Color.parseColor(orderDetail.priceColor));
            priceSymbolText.setTextColor(Color.parseColor(orderDetail.priceColor));
            // driverInfo is read without a null check, so it must be present whenever orderDetail
            // is. A collected driver gets the has_collected text after the name.
            if (orderDetail.driverInfo.isCollect) {
                driverNameText.setText(orderDetail.driverInfo.dirverName + getString(R.string.has_collected));
            } else {
                driverNameText.setText(orderDetail.driverInfo.dirverName);
            }
            carTypeText.setText(orderDetail.driverInfo.vehicleNo + " " + orderDetail.driverInfo.brand);
            ratingText.setText(orderDetail.driverInfo.rating + "");

            initMarkers();
        }

        if (orderDetail != null) {
            // priceDesc wins over promotionDesc, and the promotion text is shown as HTML after
            // normalizeHtml. For payMode 3 the sub line is hidden whichever text was chosen.
            if (orderDetail != null && !TextUtils.isEmpty(orderDetail.priceDesc)) {
                priceSubText.setVisibility(View.VISIBLE);
                priceSubText.setText(orderDetail.priceDesc);
                priceSubText.setTextColor(getResources().getColor(R.color.color_999999));
            } else if (orderDetail != null && !TextUtils.isEmpty(orderDetail.promotionDesc)) {
                priceSubText.setVisibility(View.VISIBLE);
                priceSubText.setText(Html.fromHtml(HtmlTextUtil.normalizeHtml(orderDetail.promotionDesc)));
            } else {
                priceSubText.setVisibility(View.GONE);
            }
            if (orderDetail.payMode == 3) {
                priceSubText.setVisibility(View.GONE);
            }

            priceLayout = (RelativeLayout) view.findViewById(R.id.trip_detail_price_layout);
            priceLayout.setOnClickListener(this);
            // The cast assumes the host is TripDetailActivity. The invoice row is made visible and
            // clickable only here: for a cash-mode payer, payMode 1 or a party-only payer, with a
            // price above zero and no receipt yet. For example, payMode 1 with price 30 and
            // hasReceipt false shows it, while price 0 does not; otherwise the row keeps its
            // layout visibility.
            if ((((TripDetailActivity) getActivity()).isPayerCashMode()
                    || orderDetail.payMode == 1
                    || ((TripDetailActivity) getActivity()).isPartyPayerOnly())
                    && orderDetail.price > 0 && !orderDetail.hasReceipt) {
                invoiceLayout.setVisibility(View.VISIBLE);
                invoiceLayout.setOnClickListener(this);
            }

            commentDriverText = (TextView) view.findViewById(R.id.comment_diver_id);
            commentDriverText.setOnClickListener(this);
            // Only a payer with payMode 4 loses the rating button.
            if (orderDetail.payMode == 4
                    && orderDetail.isPayer) {
                commentDriverText.setVisibility(View.GONE);
            }

            // Orders without driver info hide the whole driver block.
            if(orderDetail!=null
                    && !orderDetail.isHaveDriverInfo) {
                RelativeLayout driverInfoLayout = (RelativeLayout) view.findViewById(R.id.trip_detail_driver_info);
                driverInfoLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first.
        super.onClick(v);

        if (v.getId() == R.id.trip_detail_price_layout) { //费用明细
            ClientMonitor.logEvent(getActivity(), "XCXQ_fymx");
            if (orderDetail != null) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TripFeeDetailActivity.class);
                intent.putExtra("orderDetailEntry", orderDetail);
                intent.putExtra("orderId", orderDetail.orderId);
                intent.putExtra("cashCoupoId", orderDetail.cashCouponId);
                // Started through the activity, so the result for 10112 reaches TripDetailActivity
                // rather than this fragment; with another host nothing opens.
                if (getActivity() instanceof TripDetailActivity) {
                    ((TripDetailActivity) getActivity()).startActivityForResult(intent, 10112);
                }
            }
        } else if (v.getId() == R.id.comment_diver_id) { //立刻评价
            if (getActivity() instanceof TripDetailActivity) {
                ((TripDetailActivity) getActivity()).openAppraise();
            }
        } else if (v.getId() == R.id.trip_detail_request_invoice_layout) {
            // Opens the invoice flow with the order id, the payer flag and the pay mode, marked as
            // coming from the trip detail; the result for 10113 goes back to the activity.
            if (getActivity() instanceof TripDetailActivity && orderDetail != null) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), InvoiceJourneyActivity.class);
                intent.putExtra("fromTripDetail", true);
                intent.putExtra("orderId", orderDetail.orderId);
                intent.putExtra("isPayer", orderDetail.isPayer);
                intent.putExtra("payMode", orderDetail.payMode);
                ((TripDetailActivity) getActivity()).startActivityForResult(intent, 10113);
            }
        }
    }

    @Override
    protected final void updateOrderInfo() {
        super.updateOrderInfo();

        // With the end point shown, the time and distance box goes below the board-and-alight
        // block and both times are filled. Otherwise it goes below the board-only block and only
        // the boarding time is filled.
        if (orderDetail.isShowEndPoint) {
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) floatingLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.geton_off_layout);
            floatingLayout.setLayoutParams(layoutParams);

            // 上下车时间
            TextView tripGetOnTimeText = (TextView) view.findViewById(R.id.trip_geton_time_text);
            tripGetOnTimeText.setText(orderDetail.actualBoardTime);

            TextView tripGetOffTimeText = (TextView) view.findViewById(R.id.trip_getoff_time_text);
            tripGetOffTimeText.setText(orderDetail.actualOffTime);

        } else {
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) floatingLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.only_geton_layout);
            floatingLayout.setLayoutParams(layoutParams);
            // 只显示上车时间
            TextView tripGetOnTimeText = (TextView) view.findViewById(R.id.trip_geton_only_time);
            tripGetOnTimeText.setText(orderDetail.actualBoardTime);
        }

        String usedTime = getResources().getString(R.string.used_time);
        String minute = getResources().getString(R.string.minute);
        // Built by plain joining: time 25 gives the used_time text, then 25, then the minute text.
        // Distance is joined the same way with kilometre, and orderDetail must be non-null by this
        // point.
        String realTime = usedTime + orderDetail.time + minute;
        getOnAddressText.setText(realTime);
        String drivedDistance = getResources().getString(R.string.drived_dis);
        String kilometre = getResources().getString(R.string.kilometre);
        String realDistance = drivedDistance + orderDetail.distance + kilometre;
        getOffAddressText.setText(realDistance);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The host's fade animation is cleared when this fragment is destroyed, but only when the
        // host is TripDetailActivity.
        if (getActivity() instanceof TripDetailActivity) {
            ((TripDetailActivity) getActivity()).clearFadeAnimation();
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
