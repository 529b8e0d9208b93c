/*
 * Shows the user's coupons for an order in a ListView and lets them pick one or choose none. The
 * first page comes from the fragment arguments and goes to showCoupons. Later pages are requested
 * by loadNextPage, which moves the page counter in the shared CouponsRequest and sends it through
 * CouponListRequest with a CouponLoadCallback. The item, scroll, tab-select and load-callback
 * helpers are built with this fragment and reach its state only through the public static
 * accessors. Both the top text button and the blank area end by calling onFragmentVisible.
 */
package com.lorvalix.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CouponItemClickListener;
import unnamed.CouponListRequest;
import unnamed.CouponLoadCallback;
import unnamed.CouponScrollListener;
import unnamed.CouponTabSelectListener;
import unnamed.HtmlTextUtil;
import unnamed.OnClickAspectj;
import unnamed.TripPayCouponsAdapter;
import unnamed.ValueCallback;

public class CouponFragment extends BaseFragment implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private View view;

    private TripPayCouponsAdapter adapter;
    private View loadingView;
    private View blankLayout;
    private ListView listView;

    /**
     * Initial page read from the "total_entry" argument; it may be null, and then the list starts
     * empty.
     */
    private CouponsTotalEntry couponTotal;
    /**
     * Request parameters from the "coupon_request" argument. loadNextPage changes pageNo on this
     * object in place, so the page counter lives here and not in CouponListRequest.
     */
    private CouponsRequest couponsRequest;
    private CouponListRequest couponListRequest;

    /**
     * Id of the coupon already chosen for the order. onCreateView copies it into
     * couponsRequest.couponId, and the adapter gets it when it is built.
     */
    private String currentCouponId = "";
    private String couponListTitle = "";

    static {
        // Built once when the class loads and shared by every onClick call, which passes it to
        // Factory.makeJP.
        Factory factory = new Factory("CouponFragment.java", CouponFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.CouponFragment", "android.view.View", "v", "", "void"),
                197);
    }

    // Static accessors used by the list listeners and the load callback.
    public static ListView getListView(CouponFragment fragment) {
        return fragment.listView;
    }

    public static void updateCoupons(CouponFragment fragment, ArrayList list) {
        fragment.showCoupons(list);
    }

    public static TripPayCouponsAdapter getAdapter(CouponFragment fragment) {
        return fragment.adapter;
    }

    public static CouponListRequest getCouponListRequest(CouponFragment fragment) {
        return fragment.couponListRequest;
    }

    public static View getLoadingView(CouponFragment fragment) {
        return fragment.loadingView;
    }

    /**
     * Increments pageNo before copying the request into couponListRequest, so each call asks for
     * the page after the last one. For example, pageNo 1 becomes 2 before sending. Nothing here
     * bounds the page number or checks lastPageLoaded.
     */
    public static void loadNextPage(CouponFragment fragment) {
        fragment.couponsRequest.pageNo++;
        fragment.couponListRequest.requestCoupons(fragment.couponsRequest);
        fragment.couponListRequest.sendRequest(new CouponLoadCallback(fragment));
    }

    public static CouponsRequest getCouponsRequest(CouponFragment fragment) {
        return fragment.couponsRequest;
    }

    public static ValueCallback getCallback(CouponFragment fragment) {
        return fragment.callback;
    }

    public static ValueCallback callbackOf(CouponFragment fragment) {
        return fragment.callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.change_coupon_fragment, container, false);
        couponListRequest = new CouponListRequest(getActivity());
        // The arguments must hold a "coupon_request" entry, because its couponId is written below
        // without a check. A missing bundle or missing key throws NullPointerException.
        couponTotal = (CouponsTotalEntry) getArguments().getSerializable("total_entry");
        couponsRequest = (CouponsRequest) getArguments().getSerializable("coupon_request");
        currentCouponId = getArguments().getString("currentCouponId");
        couponListTitle = getArguments().getString("couponListTitle");
        couponsRequest.couponId = currentCouponId;
        TextView mTextBtnView = (TextView) view.findViewById(R.id.text_btn);
        mTextBtnView.setVisibility(View.VISIBLE);
        mTextBtnView.setText(getString(R.string.bu_shiyong));
        mTextBtnView.setOnClickListener(this);

        TextView couponsTitle = (TextView) view.findViewById(R.id.coupon_list_title);
        // An empty title keeps the layout's own text. Otherwise the HTML is reduced to plain text,
        // trimmed and put into the coupon_list_title format string.
        if (!TextUtils.isEmpty(couponListTitle))
            couponsTitle.setText(String.format(getActivity().getString(R.string.coupon_list_title),
                HtmlTextUtil.toPlainText(couponListTitle).trim()));

        blankLayout = view.findViewById(R.id.blank_layout);
        blankLayout.setOnClickListener(this);

        // Inflated with no parent and hidden below. This class never attaches it; other code
        // reaches it only through getLoadingView.
        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.base_loading_layout, null);
        listView = (ListView) this.view.findViewById(R.id.coupons_list);
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);
        listView.setCacheColorHint(0);
        listView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dd_dimen_20px));
        listView.setOnItemClickListener(new CouponItemClickListener(this));
        listView.setOnScrollListener(new CouponScrollListener(this));
        loadingView.setVisibility(View.GONE);
        // listView must be set up before this point, because showCoupons hands the new adapter to
        // it.
        if (couponTotal != null && couponTotal.couponList != null) {
            // A short first page means there is no more data. For example, with pageSize 10, a
            // first page of 7 coupons gives true and 10 coupons gives false, since another page
            // may exist.
            couponListRequest.lastPageLoaded = couponTotal.couponList.size() < couponsRequest.pageSize;
            showCoupons(couponTotal.couponList);
        } else {
            // With no initial list, the screen starts empty and lastPageLoaded starts true.
            couponListRequest.lastPageLoaded = true;
            showCoupons(new ArrayList<MyUserCouponsEntry>());
        }

        return this.view;
    }

    /**
     * The first call creates the adapter with currentCouponId, fills it, attaches it to listView
     * and hooks up the tab-select listener. Each later call reuses that adapter, swaps in the new
     * list and calls notifyDataSetChanged. The adapter is therefore built only once per view.
     */
    private void showCoupons(final ArrayList<MyUserCouponsEntry> couponList){
        if(adapter==null) {
            adapter = new TripPayCouponsAdapter(getActivity(),currentCouponId);
            adapter.setCoupons(couponList);
            listView.setAdapter(adapter);
            adapter.selectListener =new CouponTabSelectListener(this);
        }else{
            adapter.setCoupons(couponList);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        // The finally block makes sure onClickAdvice receives this join point even if a branch
        // throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.text_btn:
                    // text_btn has no break. After it reports a null result through callback, it
                    // runs on into the blank_layout case, so both views end by calling
                    // onFragmentVisible.
                    if (callback != null) {
                        callback.onResult(null);
                    }
                case R.id.blank_layout:
                    onFragmentVisible();
                    break;
                default:
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    // Keeps a reference to SingleDex.
    private void fade() {
        System.out.println(SingleDex.class);
    }

}
