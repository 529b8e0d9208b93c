/*
 * Lets the member pick a coupon for a trip payment from a list that can page further. onCreate
 * reads a preloaded first page, the CouponsRequest, an optional title and the current coupon id
 * from the intent, then binds that page. loadNextPage raises pageNo, sets the request on
 * CouponListRequest and sends it with a TripPayCouponsCallback. bindCoupons builds the adapter on
 * its first call and afterwards only swaps the data. The static accessors expose the list,
 * adapter, loader, loading view and request to other classes.
 */
package com.lorvalix.biz.mine.trip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import unnamed.HtmlTextUtil;
import unnamed.R;
import unnamed.TripPayCouponsItemClickListener;
import unnamed.TripPayCouponsScrollListener;
import unnamed.TripPayCouponsCallback;
import unnamed.TripPayCouponsPageListener;
import unnamed.TripPayCouponsAdapter;
import unnamed.CouponListRequest;

public class TripPayCouponsActivity extends BaseActivity implements View.OnClickListener {
    private String currentCouponId = "";// 优惠券id
    private String couponListTitle = "";

    private CouponsTotalEntry couponTotal;
    private CouponsRequest couponRequest;

    private ListView couponsList;
    private View loadingView;

    private TripPayCouponsAdapter couponsAdapter2;

    private CouponListRequest couponsLoader;

    public static ListView getCouponsList(TripPayCouponsActivity activity) {
        return activity.couponsList;
    }

    public static void showCoupons(TripPayCouponsActivity activity, ArrayList list) {
        activity.bindCoupons(list);
    }

    public static TripPayCouponsAdapter getCouponsAdapter(TripPayCouponsActivity activity) {
        return activity.couponsAdapter2;
    }

    public static CouponListRequest getCouponsLoader(TripPayCouponsActivity activity) {
        return activity.couponsLoader;
    }

    public static View getLoadingView(TripPayCouponsActivity activity) {
        return activity.loadingView;
    }

    /**
     * Advances the page before the request is set on the loader, so pageNo 1 becomes 2 and page 2
     * is asked for. The request is given to the loader before it is sent.
     */
    public static void loadNextPage(TripPayCouponsActivity activity) {
        activity.couponRequest.pageNo = activity.couponRequest.pageNo + 1;
        activity.couponsLoader.requestCoupons(activity.couponRequest);
        activity.couponsLoader.sendRequest(new TripPayCouponsCallback(activity));
    }

    public static CouponsRequest getCouponRequest(TripPayCouponsActivity activity) {
        return activity.couponRequest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_coupons_layout);
        couponsLoader = new CouponListRequest(context);
        // The intent must carry coupon_request, because its couponId is written a few lines below.
        // total_entry may be missing; the end of onCreate handles that case.
        couponTotal = (CouponsTotalEntry) getIntent().getSerializableExtra("total_entry");
        couponRequest = (CouponsRequest) getIntent().getSerializableExtra("coupon_request");
        couponListTitle = getIntent().getStringExtra("couponListTitle");
        currentCouponId = getIntent().getStringExtra("currentCouponId");
        // The chosen coupon id goes into the request and, through bindCoupons, into the adapter,
        // so later pages are asked for with the same coupon.
        couponRequest.couponId = currentCouponId;
        // 初始化标题
        if (TextUtils.isEmpty(couponListTitle)) {
            initTitle(R.string.trip_paycoupons);
        } else {
            // The title text is converted for display and trimmed before it fills the
            // coupon_list_title format.
            String title = String.format(getString(R.string.coupon_list_title), HtmlTextUtil.toDisplayText(couponListTitle).trim());
            initTitle(title);
        }

        ImageView img = (ImageView) findViewById(R.id.back_title);
        TextView textBtn = (TextView) findViewById(R.id.text_btn);
        img.setVisibility(View.VISIBLE);
        textBtn.setVisibility(View.VISIBLE);
        img.setImageResource(R.drawable.delete_btn);
        textBtn.setText(getString(R.string.bu_shiyong));
        img.setOnClickListener(this);
        textBtn.setOnClickListener(this);
        // Inflated without a parent and hidden at first; other classes reach it through
        // getLoadingView.
        loadingView = LayoutInflater.from(context).inflate(R.layout.base_loading_layout, null);
        couponsList = (ListView) findViewById(R.id.coupons_list);
        couponsList.setFocusable(false);
        couponsList.setFocusableInTouchMode(false);
        couponsList.setCacheColorHint(0);
        couponsList.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dd_dimen_20px));
        couponsList.setOnItemClickListener(new TripPayCouponsItemClickListener(this));
        // 监听滚动
        couponsList.setOnScrollListener(new TripPayCouponsScrollListener(this));
        loadingView.setVisibility(View.GONE);
        if (couponTotal != null && couponTotal.couponList != null) {
            // lastPageLoaded is true when the preloaded list is shorter than pageSize. For example, 5
            // entries with pageSize 10 gives true, and 10 of 10 gives false.
            couponsLoader.lastPageLoaded = couponTotal.couponList.size() < couponRequest.pageSize;
            bindCoupons(couponTotal.couponList);
        } else {
            // With nothing preloaded, paging ends and an empty list is bound, so the
            // ListView still gets an adapter.
            couponsLoader.lastPageLoaded = true;
            bindCoupons(new ArrayList<MyUserCouponsEntry>());
        }
    }

    /**
     * On the first call the adapter is built with the current coupon id and attached to the list,
     * and only then given its select listener. Later calls hand the new list to the same adapter
     * and ask for a redraw.
     */
    private void bindCoupons(ArrayList<MyUserCouponsEntry> userCouponList) {
        if (couponsAdapter2 == null) {
            couponsAdapter2 = new TripPayCouponsAdapter(context, currentCouponId);
            couponsAdapter2.setCoupons(userCouponList);
            couponsList.setAdapter(couponsAdapter2);
            couponsAdapter2.selectListener = new TripPayCouponsPageListener(this);
        } else {
            couponsAdapter2.setCoupons(userCouponList);
            couponsAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // text_btn sets RESULT_OK with no data, so the caller gets success without a coupon.
        // back_title finishes without setting a result.
        if (v.getId() == R.id.text_btn) {
            // 不使用优惠券
            setResult(RESULT_OK);
            finish();
        } else if (v.getId() == R.id.back_title) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
