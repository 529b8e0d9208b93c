/*
 * Shows the screen for a trip that already has a rating, inside TripDetailActivity, on top of the
 * map handling inherited from TripMapFragment. onCreateView inflates the layout and starts the
 * map. onViewCreated then reads the order detail, fills the price, driver, rating and label views,
 * and shows or hides the invoice, share, one-back and extra-service entries from the order flags
 * and the host activity's payer modes. onClick sends taps on those entries to the fee-detail and
 * invoice screens, to host activity methods, or to a custom-icon query. Several casts assume the
 * host activity is a TripDetailActivity.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.biz.mine.trip.mode.CustomIconQueryRequest;
import com.lorvalix.biz.mine.trip.widget.SzRatingBigBar;
import com.lorvalix.singledex.SingleDex;

import unnamed.ClientMonitor;
import unnamed.PromotionManager;
import unnamed.HtmlTextUtil;
import unnamed.R;
import unnamed.AppraisedTripCallback;
import unnamed.CustomServiceQueryRequest;

/**
 * 已评价
 */
public class AppraisedTripFragment extends TripMapFragment implements View.OnClickListener {

    /**
     * Number of driver labels at which all three tag views get text. With 3, a list of five labels
     * shows only the first three. It is static and not final, so a change here reaches every
     * instance.
     */
    private static int minLabelCount = 3;
    private RelativeLayout priceLayout;

    private TextView priceSymbol;
    private TextView priceDescSub;

    private LinearLayout onebackLayout;
    private TextView tagText1;
    private TextView tagText2;
    private TextView tagText3;
    private RelativeLayout invoiceLayout;
    private LinearLayout shareLayout;
    private ImageView giftImage;
    private RelativeLayout shareJourneyLayout;
    private LinearLayout addIconLayout;

    /**
     * The fragment gets null arguments and so carries no Bundle; the order data is read later,
     * through getOrderDetail() in onViewCreated.
     */
    public static final AppraisedTripFragment newInstance() {
        AppraisedTripFragment appraisedTripFragment = new AppraisedTripFragment();
        appraisedTripFragment.setArguments(null);
        return appraisedTripFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and stored in the inherited view field that initViews and
        // every findViewById below rely on; initMap is then handed the saved state.
        view = inflater.inflate(R.layout.appraised_trip_fragment, null);
        initMap(savedInstanceState);
        return view;
    }


    @Override
    protected final void initViews() {
        // The parent's views are set up first. The floating box and its two text fields are then
        // bound to inherited fields, which updateOrderInfo fills with used time and driven
        // distance, not with addresses.
        super.initViews();
        floatingLayout = (RelativeLayout) view.findViewById(R.id.time_dis);
        getOnAddressText = (TextView) view.findViewById(R.id.tripdetail_time_num);
        getOffAddressText = (TextView) view.findViewById(R.id.tripdetail_distance_num);
    }


    @Override
    public void onViewCreated(View mView, Bundle savedInstanceState) {
        super.onViewCreated(mView, savedInstanceState);
        // The order is read once and kept in the inherited field that onClick and updateOrderInfo
        // also use. When it is null, only the view lookups below run, and every data-driven
        // section keeps its layout defaults.
        orderDetail = getOrderDetail();

        shareJourneyLayout = (RelativeLayout) view.findViewById(R.id.trip_detail_share_journey);
        TextView priceDesc = (TextView) view.findViewById(R.id.trip_detail_price_des);
        TextView priceText = (TextView) view.findViewById(R.id.trip_detail_price);
        priceSymbol = (TextView) view.findViewById(R.id.price_fuhao);
        priceDescSub = (TextView) view.findViewById(R.id.trip_price_desc_sub);
        invoiceLayout = (RelativeLayout) view.findViewById(R.id.trip_detail_request_invoice_layout);

        TextView driverName = (TextView) view.findViewById(R.id.driver_name);
        TextView carType = (TextView) view.findViewById(R.id.car_type);
        TextView ratingBarText = (TextView) view.findViewById(R.id.driver_rating_bar_text);
        SzRatingBigBar bar = (SzRatingBigBar) view.findViewById(R.id.driver_appraise_rating_bar);
        tagText1 = (TextView) view.findViewById(R.id.tag_1);
        tagText2 = (TextView) view.findViewById(R.id.tag_2);
        tagText3 = (TextView) view.findViewById(R.id.tag_3);
        giftImage = (ImageView) view.findViewById(R.id.trip_invitate_gift);

        // Called explicitly here, after the layout exists, so the floating box fields are bound
        // before the order data is applied.
        initViews();

        if (orderDetail != null) {
            // 价格
            priceDesc.setText(orderDetail.payStateDesc);
            priceDesc.setTextColor(getResources().getColor(R.color.color_343434));

            priceText.setText(orderDetail.price + "");
            // Color.parseColor throws IllegalArgumentException on a null or malformed string, so
            // priceColor must be a valid color string such as "#FF6600". The amount and the
            // currency symbol share that color.
            priceText.setTextColor(Color.parseColor(orderDetail.priceColor));
            priceSymbol.setTextColor(Color.parseColor(orderDetail.priceColor));

            // 司机相关信息
            if (orderDetail.driverInfo.isCollect) {
                // When the driver is already collected, the collected text is appended to the
                // name. driverInfo must be non-null at this point.
                driverName.setText(orderDetail.driverInfo.dirverName + getString(R.string.has_collected));
            } else {
                driverName.setText(orderDetail.driverInfo.dirverName);
            }
            // Plate number and brand are joined with a single space.
            carType.setText(orderDetail.driverInfo.vehicleNo + " " + orderDetail.driverInfo.brand);
            ratingBarText.setText(orderDetail.driverInfo.rating + "");
            // the bar takes a value only while enabled; it then stays read-only
            bar.enabled = true;
            bar.setProgress(orderDetail.orderScore);
            bar.enabled = false;


            // Map markers are placed only when an order exists.
            initMarkers();

        }
        if (orderDetail != null) {
            // Only one sub-description is shown. priceDesc wins and is shown in grey; otherwise
            // promotionDesc is normalized and rendered as HTML; with neither, the line is hidden.
            // For example, with both fields set, only priceDesc appears.
            if (orderDetail != null && !TextUtils.isEmpty(orderDetail.priceDesc)) {
                priceDescSub.setVisibility(View.VISIBLE);
                priceDescSub.setText(orderDetail.priceDesc);
                priceDescSub.setTextColor(getResources().getColor(R.color.color_999999));
            } else if (orderDetail != null && !TextUtils.isEmpty(orderDetail.promotionDesc)) {
                priceDescSub.setVisibility(View.VISIBLE);
                priceDescSub.setText(Html.fromHtml(HtmlTextUtil.normalizeHtml(orderDetail.promotionDesc)));
            } else {
                priceDescSub.setVisibility(View.GONE);
            }
            // Pay mode 3 hides the sub-description whatever the branch above chose, so this check
            // must stay after it.
            if (orderDetail.payMode == 3) {
                priceDescSub.setVisibility(View.GONE);
            }
            // Tapping the price area opens the fee detail through onClick.
            priceLayout = (RelativeLayout) mView.findViewById(R.id.trip_detail_price_layout);
            priceLayout.setOnClickListener(this);

            // The invoice entry needs one of three payer conditions: cash mode, pay mode 1, or
            // party-payer-only. It also needs a positive price and no receipt yet. For example,
            // pay mode 1, price 25.5 and hasReceipt false make it visible and clickable. In every
            // other case it keeps its layout visibility.
            if (((TripDetailActivity) getActivity()).isPayerCashMode() || orderDetail.payMode == 1 || ((TripDetailActivity) getActivity()).isPartyPayerOnly()) {
                if(orderDetail.price > 0 && !orderDetail.hasReceipt) //显示申请发票的入口
                {
                    invoiceLayout.setVisibility(View.VISIBLE);
                    invoiceLayout.setOnClickListener(this);
                }
            }


            if (orderDetail != null) {
                // Without driver info the whole driver block is hidden. With it, the divider and
                // collect icon appear only when the host activity allows collecting the driver.
                if (orderDetail.isHaveDriverInfo) {
                    if (((TripDetailActivity) getActivity()).canCollectDriver()) {
                        mView.findViewById(R.id.driver_flight_line).setVisibility(View.VISIBLE);
                        ImageView collect = (ImageView) mView.findViewById(R.id.driver_connect_id);
                        collect.setVisibility(View.VISIBLE);
                        collect.setOnClickListener(this);
                    }
                } else {
                    RelativeLayout driverInfo = (RelativeLayout) mView.findViewById(R.id.trip_detail_driver_info);
                    driverInfo.setVisibility(View.GONE);

                }
            }

            // 评价
            RelativeLayout appraisedLayout = (RelativeLayout) mView.findViewById(R.id.trip_detail_appraised);
            TextView appraisedOverdueTextView = (TextView) mView.findViewById(R.id.driver_appraised_overdue);
            View dotLine = mView.findViewById(R.id.dot_line2);

            // A positive orderScore counts as rated: the overdue hint is hidden and the rating
            // block with its labels is shown. With no score, party-payer-only or cash mode hides
            // the hint, the divider and the block. Otherwise the overdue hint is shown in place of
            // the block.
            if ((orderDetail != null) && (orderDetail.orderScore > 0)) {
                appraisedOverdueTextView.setVisibility(View.GONE);
                appraisedLayout.setVisibility(View.VISIBLE);
                //展示标签
                if (orderDetail != null) {
                    // The label count decides how many tag views get text. Zero hides the whole
                    // tag row, one hides tags 2 and 3, two hides tag 3, and minLabelCount or more
                    // fills all three. orderDriverLabel must be non-null.
                    if (orderDetail.orderDriverLabel.size() == 0)
                        ((RelativeLayout) view.findViewById(R.id.driver_appraise_tag)).setVisibility(View.GONE);
                    if (orderDetail.orderDriverLabel.size() == 1) {
                        tagText1.setText(orderDetail.orderDriverLabel.get(0));
                        tagText2.setVisibility(View.GONE);
                        tagText3.setVisibility(View.GONE);
                    }
                    if (orderDetail.orderDriverLabel.size() == 2) {
                        tagText1.setText(orderDetail.orderDriverLabel.get(0));
                        tagText2.setText(orderDetail.orderDriverLabel.get(1));
                        tagText3.setVisibility(View.GONE);
                    }
                    if (orderDetail.orderDriverLabel.size() >= minLabelCount) {
                        tagText1.setText(orderDetail.orderDriverLabel.get(0));
                        tagText2.setText(orderDetail.orderDriverLabel.get(1));
                        tagText3.setText(orderDetail.orderDriverLabel.get(2));
                    }
                }
            } else {
                boolean flag = ((TripDetailActivity) getActivity()).isPartyPayerOnly() || ((TripDetailActivity) getActivity()).isPayerCashMode();
                if (flag) {
                    appraisedOverdueTextView.setVisibility(View.GONE);
                    dotLine.setVisibility(View.GONE);
                    appraisedLayout.setVisibility(View.GONE);
                } else {
                    appraisedOverdueTextView.setVisibility(View.VISIBLE);
                    appraisedLayout.setVisibility(View.GONE);
                }
            }

            // For party-payer-only or cash mode the whole share-journey section is hidden. The
            // share, one-back and add-icon entries below are bound only in the other case.
            if (((TripDetailActivity) getActivity()).isPartyPayerOnly() || ((TripDetailActivity) getActivity()).isPayerCashMode()) {
                shareJourneyLayout.setVisibility(View.GONE);
            } else {
                // 分享
                shareLayout = (LinearLayout) mView.findViewById(R.id.share_layout);
                // The red-point flag is inverted for updateGiftIcon. isShowRedPoint true passes
                // false and shows the drawable with the tip.
                if (orderDetail != null && orderDetail.isShowShare) {
                    shareLayout.setVisibility(View.VISIBLE);
                    shareLayout.setOnClickListener(this);
                    if (orderDetail.isShowRedPoint) {
                        updateGiftIcon(false);
                    } else {
                        updateGiftIcon(true);
                    }
                    TextView giftText = (TextView) view.findViewById(R.id.trip_share_id);
                    // Promotion 20 replaces the share text only when it is open, its text list is
                    // non-empty and its first entry has content; otherwise the layout text stays.
                    PromotionDto promotionDto = PromotionManager.getInstance().getPromotion(20);
                    if (promotionDto != null && promotionDto.isStatusOpen() && promotionDto.getTextList().size() > 0 && !TextUtils.isEmpty(promotionDto.getTextList().get(0).getContent())) {
                        giftText.setText(promotionDto.getTextList().get(0).getContent());
                    }

                } else {
                    shareLayout.setVisibility(View.GONE);
                }

                //一键叫车
                onebackLayout = (LinearLayout) mView.findViewById(R.id.oneback_layout);
                if (orderDetail != null && orderDetail.isShowBack) {
                    onebackLayout.setVisibility(View.VISIBLE);
                    onebackLayout.setOnClickListener(this);
                } else {
                    onebackLayout.setVisibility(View.GONE);
                }

                //添加附加服务
                addIconLayout = (LinearLayout) mView.findViewById(R.id.addicon_layout);
                if (orderDetail != null && orderDetail.isShowAddIcon) {
                    addIconLayout.setVisibility(View.VISIBLE);
                    addIconLayout.setOnClickListener(this);
                } else {
                    addIconLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 页面事件监听
     */
    @Override
    public void onClick(View view) {
        // The parent handles each tap first; this method then dispatches on the view id.
        super.onClick(view);
        if (view.getId() == R.id.trip_detail_price_layout) {
            // The event is logged before orderDetail is checked, so a tap is recorded even when no
            // order is loaded.
            ClientMonitor.logEvent(getActivity(), "XCXQ_fymx");
            if (orderDetail != null) {
                Intent intent = new Intent(getActivity(), TripFeeDetailActivity.class);
                // The whole order goes along with its id and cash coupon id. The screen is started
                // from the activity with request code 10112, so the result reaches the activity's
                // onActivityResult, not the fragment's.
                intent.putExtra("orderDetailEntry", orderDetail);
                intent.putExtra("orderId", orderDetail.orderId);
                intent.putExtra("cashCoupoId", orderDetail.cashCouponId);
                if (getActivity() instanceof TripDetailActivity) {
                    getActivity().startActivityForResult(intent, 10112);
                }

            }

        } else if (view.getId() == R.id.driver_connect_id) {
            if (getActivity() instanceof TripDetailActivity) {
                ((TripDetailActivity) getActivity()).requestDriverDetail();
            }
        } else if (view.getId() == R.id.share_layout) {
            // The share fragment opens only when isWxInstalled returns true; otherwise the tap
            // does nothing.
            boolean wxEnable = WeiXinManager.isWxInstalled((BaseActivity) getActivity());
            if (wxEnable) {
                if (getActivity() instanceof TripDetailActivity) {
                    ((TripDetailActivity) getActivity()).showShareFragment();
                }
            }
        } else if (view.getId() == R.id.oneback_layout) {
            if (getActivity() instanceof TripDetailActivity) {
                ((TripDetailActivity) getActivity()).reorder();
            }
        } else if (view.getId() == R.id.addicon_layout) {
            if (getActivity() instanceof TripDetailActivity) {
                // Queries custom icons for the order's city, with isHomePage "0" and no loading
                // indicator. AppraisedTripCallback receives this fragment and the request to
                // handle the reply. Nothing is sent when orderDetail is null.
                CustomServiceQueryRequest request = new CustomServiceQueryRequest(getActivity());
                request.showLoading = false;
                CustomIconQueryRequest queryRequest = new CustomIconQueryRequest();
                if (orderDetail != null) {
                    queryRequest.cityId = orderDetail.cityId;
                    queryRequest.isHomePage = "0";
                    request.queryCustomIcons(queryRequest);
                    request.sendRequest(new AppraisedTripCallback(this, request));
                }
            }

        } else if (view.getId() == R.id.trip_detail_request_invoice_layout) {
            if (orderDetail != null) {
                // The invoice screen is told it comes from trip detail and gets the order id,
                // payer flag and pay mode. It is started from the activity with request code
                // 10113, so the result goes to the activity.
                Intent intent = new Intent(getActivity(), InvoiceJourneyActivity.class);
                intent.putExtra("fromTripDetail", true);
                intent.putExtra("orderId", orderDetail.orderId);
                intent.putExtra("isPayer", orderDetail.isPayer);
                intent.putExtra("payMode", orderDetail.payMode);
                if (getActivity() instanceof TripDetailActivity) {
                    getActivity().startActivityForResult(intent, 10113);
                }
            }
        }
    }

    @Override
    protected final void updateOrderInfo() {
        super.updateOrderInfo();
        // isShowEndPoint picks the anchor for the floating box. When true, the box goes below the
        // boarding-and-alighting row and both actual times are filled. When false, it goes below
        // the boarding-only row with just the boarding time. addRule changes the existing params,
        // and setLayoutParams applies them again.
        if (orderDetail.isShowEndPoint) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatingLayout.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.geton_off_layout);
            floatingLayout.setLayoutParams(params);
            ((TextView) view.findViewById(R.id.trip_geton_time_text)).setText(orderDetail.actualBoardTime);
            ((TextView) view.findViewById(R.id.trip_getoff_time_text)).setText(orderDetail.actualOffTime);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatingLayout.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.only_geton_layout);
            floatingLayout.setLayoutParams(params);
            ((TextView) view.findViewById(R.id.trip_geton_only_time)).setText(orderDetail.actualBoardTime);


        }
        // Built as prefix, value and unit; for a time of 23 this gives the used_time string, then
        // "23", then the minute string. Distance follows the same pattern with the kilometre
        // string. orderDetail must be non-null here.
        String timeStr = getResources().getString(R.string.used_time) + orderDetail.time + getResources().getString(R.string.minute);
        getOnAddressText.setText(timeStr);
        String distanceStr = getResources().getString(R.string.drived_dis) + orderDetail.distance + getResources().getString(R.string.kilometre);
        getOffAddressText.setText(distanceStr);
    }

    /**
     * True shows the plain gift drawable; false shows the drawable with the red-point tip.
     */
    private void updateGiftIcon(boolean hideRedPoint) {
        if (hideRedPoint) {
            giftImage.setImageResource(R.drawable.trip_invitate_gift);
        } else {
            giftImage.setImageResource(R.drawable.trip_invitate_gift_tip);
        }
    }

    @Override
    public void onDestroy() {
        // Asks the host to clear its fade animation; this is skipped when the host is not a
        // TripDetailActivity.
        super.onDestroy();
        if (getActivity() instanceof TripDetailActivity) {
            ((TripDetailActivity) getActivity()).clearFadeAnimation();
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
