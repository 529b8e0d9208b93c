/*
 * Lists the member's coupons under two tabs, available (status 1) and abandoned (status 2),
 * fetched 15 at a time through RequestSender. onCreate wires the tabs, title buttons, list
 * listeners and an optional promotion banner, then initContent requests page 1 for the current
 * status. loadNextPage requests later pages, taking the page number from how many coupons the
 * adapter holds. showCoupons creates the adapter on the first non-empty list and afterwards
 * replaces its contents. Callback and listener classes reach the activity's private views, adapter
 * and model through the static accessors, and each click runs inside an AspectJ join point whose
 * advice runs after the click body.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.biz.mine.wallet.fragment.CouponDescFragment;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;
import com.lorvalix.biz.mine.wallet.viewmodel.CouponsAllListViewModel;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.CouponAllListLoadCallback;
import unnamed.CouponAllListRequestCallback;
import unnamed.CouponDeleteCallback;
import unnamed.CouponHideClickListener;
import unnamed.CouponShareClickListener;
import unnamed.CouponsDeleteRequest;
import unnamed.CouponsEmptyCallback;
import unnamed.CouponsItemClickListener;
import unnamed.CouponsQueryAdapter;
import unnamed.CouponsScrollListener;
import unnamed.CouponInfo;
import unnamed.ImageLoader;
import unnamed.MyUserCouponsImageListener;
import unnamed.OnClickAspectj;
import unnamed.PromotionManager;
import unnamed.RequestSender;

/**
 * 优惠券列表
 */
public class MyUserCoupons extends BaseActivity implements View.OnClickListener {


    /**
     * These values are sent as the query type, and updateTabs and onClick compare against them.
     */
    private final int abandonedStatus = 2; //作废的优惠券
    private final int availableStatus = 1; //可用优惠券
    private SwipeLayout couponsList;
    private CouponsQueryAdapter couponsAdapter; //优惠券展示列表
    private CouponsAllListViewModel.CouponsAllListRequest listRequest; //查询优惠券列表请求
    private CouponsAllListViewModel listViewModel; //优惠券列表数据模型
    private CouponsDeleteRequest useCouponRequest; //优惠券使用请求

    private RelativeLayout bannerLayout;//优惠券banner视图
    private ImageView bannerClose;//删除优惠券banner按钮
    private ImageView bannerImage;//优惠券banner

    private TextView availableCouponTab; //可用优惠券标签页
    private TextView abandonCouponTab; //作废优惠券标签页
    /**
     * Only the tab clicks in onClick change this. Every page request copies it into the query
     * type.
     */
    private int status = availableStatus; //优惠券查询类型，默认查询可用优惠券

    public Dialog tipDialog;
    public Dialog descDialog;
    public Dialog deleteQueryDialog; //删除确认框

    private View loadingView;

    /**
     * Static accessors like this give the callback and listener classes access to private fields.
     */
    public static ImageView getBannerImage(MyUserCoupons coupons) {
        return coupons.bannerImage;
    }

    public static void displayCoupons(MyUserCoupons coupons, ArrayList list) {
        coupons.showCoupons(list);
    }

    public static RelativeLayout getBannerLayout(MyUserCoupons coupons) {
        return coupons.bannerLayout;
    }

    public static SwipeLayout getCouponsList(MyUserCoupons coupons) {
        return coupons.couponsList;
    }

    public static CouponsQueryAdapter getCouponsAdapter(MyUserCoupons coupons) {
        return coupons.couponsAdapter;
    }

    public static CouponsAllListViewModel getListViewModel(MyUserCoupons coupons) {
        return coupons.listViewModel;
    }

    public static View getLoadingView(MyUserCoupons coupons) {
        return coupons.loadingView;
    }

    /**
     * 按已加载数量计算页码，加载下一页优惠券
     */
    public static void loadNextPage(MyUserCoupons coupons) {
        // The page number comes from the loaded count and a page size of 15. For example, 30
        // coupons give 30 / 15 + 1 = 3, and 0 coupons give page 1.
        coupons.listRequest.setPageNo(coupons.couponsAdapter.getCount() / 15 + 1);
        coupons.listRequest.setPageSize(15);
        // Uses the current tab's status, so a page loaded after a tab switch belongs to that tab.
        coupons.listRequest.setQueryType(coupons.status);
        RequestSender.send(coupons, coupons.listRequest, new CouponAllListLoadCallback(coupons));
    }

    public static Dialog getTipDialog(MyUserCoupons coupons) {
        return coupons.tipDialog;
    }

    /**
     * 列表为空时重新加载首页
     */
    public static void reloadIfEmpty(MyUserCoupons coupons) {
        // Checks the adapter's count. A non-empty list is kept as it is.
        if (coupons.couponsAdapter.getCount() == 0) {
            coupons.loadFirstPage();
        }
    }

    public static Dialog getDescDialog(MyUserCoupons coupons) {
        return coupons.descDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_coupons_layout_createorder);
        // The model and request must exist before initContent, called later in onCreate, sends the
        // first request.
        listViewModel = new CouponsAllListViewModel();
        listRequest = new CouponsAllListViewModel.CouponsAllListRequest();

        availableCouponTab = (TextView) findViewById(R.id.avalable_coupon);
        abandonCouponTab = (TextView) findViewById(R.id.abandon_coupon);

        if (availableCouponTab != null) {
            availableCouponTab.setOnClickListener(this);
        }
        if (abandonCouponTab != null) {
            abandonCouponTab.setOnClickListener(this);
        }

        // Highlights the default available tab before the first load.
        updateTabs(status);

        couponsList = (SwipeLayout) findViewById(R.id.coupons_list);
        ImageView backTitle = (ImageView) findViewById(R.id.back_title);
        ImageView shareTitle = (ImageView) findViewById(R.id.share_title);
        backTitle.setVisibility(View.VISIBLE);
        shareTitle.setVisibility(View.VISIBLE);
        shareTitle.setImageResource(R.drawable.note_white);
        backTitle.setOnClickListener(this);
        shareTitle.setOnClickListener(this);
        bannerLayout = (RelativeLayout) findViewById(R.id.bannerlayout);
        bannerClose = (ImageView) findViewById(R.id.bannerclose);
        bannerImage = (ImageView) findViewById(R.id.banner);
        couponsList.setEmptyView(findViewById(R.id.no_data_layout));

        // Inflated with a null root, so it is not attached to the screen here.
        loadingView = LayoutInflater.from(context).inflate(R.layout.base_loading_layout, null);
        couponsList.setFocusable(false);
        couponsList.setFocusableInTouchMode(false);

        couponsList.setOnScrollListener(new CouponsScrollListener(this));

        couponsList.setOnItemClickListener(new CouponsItemClickListener(this));

        // Sends the first page request for the current status.
        initContent();

        // The banner comes from the promotion with id 21. It is used only when that promotion is
        // open and has at least one image, and only the first image is read.
        PromotionDto couponsEntry = PromotionManager.getInstance().getPromotion(21);
        if (couponsEntry != null && couponsEntry.isStatusOpen() && couponsEntry.getImageList() != null && couponsEntry.getImageList().size() != 0) {
            PromotionImageDto image = couponsEntry.getImageList().get(0);
            // Without an image URL nothing is loaded, and the close and banner listeners stay
            // unset.
            if (image != null && !TextUtils.isEmpty(image.getImageUrl())) {
                ImageLoader.getInstance().loadImage(image.getImageUrl(), new MyUserCouponsImageListener(this));
                bannerClose.setOnClickListener(new CouponHideClickListener(this));
                // The banner is clickable only when the first image has an activity URL. That same
                // image is handed to the listener.
                if (!TextUtils.isEmpty(couponsEntry.getImageList().get(0).getImageActivityUrl())) {
                    bannerLayout.setOnClickListener(new CouponShareClickListener(this, image));
                }
            }
        }
    }

    /**
     * 展示查询到的优惠券列表
     */
    private void showCoupons(ArrayList<CouponsEntry> couponsList) {
        // A null or empty list leaves the adapter untouched. The first non-empty list creates the
        // adapter and attaches it to the list; later lists replace its coupons and notify the
        // view.
        if (couponsList != null && couponsList.size() != 0) {

            if (couponsAdapter == null) {
                couponsAdapter = new CouponsQueryAdapter(context);
                couponsAdapter.setCoupons(couponsList);
                this.couponsList.setAdapter(couponsAdapter);
            } else {
                couponsAdapter.setCoupons(couponsList);
                couponsAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 初始化加载内容
     */
    private void initContent() {
        // Because showCoupons ignores an empty list, the current rows stay until the page 1
        // response is delivered.
        showCoupons(new ArrayList<CouponsEntry>());
        loadFirstPage();
    }

    /**
     * 加载首页优惠券列表
     */
    private void loadFirstPage() {
        // Resets to page 1 with the current status. The page size matches the 15 that loadNextPage
        // uses to compute page numbers.
        listRequest.setPageNo(1);
        listRequest.setQueryType(status);
        listRequest.setPageSize(15);

        /*
         * 查询优惠券列表
         */
        RequestSender.send(this, listRequest, new CouponAllListRequestCallback(this));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The join point pairs the static onClick signature with this call's target and view. The
        // finally block passes it to OnClickAspectj even if a branch throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);

        try {
            int id = v.getId();
            if (id == R.id.share_title) {
                // On a rooted device the usage fragment is not shown. The back and tab buttons
                // work regardless.
                if (!AppUtils.isDeviceRooted()) {
                    CouponInfo.CouponInfoHolder.getInstance().getCouponUsage();//获取使用说明
                    showFragment(-1, CouponDescFragment.class, new Bundle(), new CouponsEmptyCallback(this), 1);
                }
            } else if (id == R.id.back_title) {
                setResult(RESULT_OK);
                finish();
            } else if (id == R.id.abandon_coupon) {
                // The status is set first because initContent reads it for the query type.
                status = abandonedStatus;
                updateTabs(abandonedStatus);
                initContent();
            } else if (id == R.id.avalable_coupon) {
                status = availableStatus;
                updateTabs(availableStatus);
                initContent();
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    /**
     * 使用优惠券
     */
    public final void useCoupon(CouponsEntry entry) {
        // A new request is made for each call, and its params are cleared before the id is added.
        useCouponRequest = new CouponsDeleteRequest(context);

        String couponId = "";
        ArrayList<String> idList = entry.getIds();
        if (idList == null) {
            couponId = "";
        } else {
            // Ids are joined with commas, so ["7", "9", "12"] becomes "7,9,12". A null list or an
            // empty list sends an empty id.
            StringBuffer result = new StringBuffer();
            int couponSize = idList.size();

            if (couponSize > 0) {
                result.append(idList.get(0));
            }
            for (int i = 1; i < couponSize; i++) {
                //优惠券id自定义分割符分割
                result.append("," + idList.get(i));
            }
            couponId = result.toString();
        }

        useCouponRequest.params.clear();
        useCouponRequest.params.put("id", couponId);
        useCouponRequest.sendRequest(new CouponDeleteCallback(this, entry));
    }

    /**
     * 更新可用优惠券和作废优惠券标签状态
     */
    private void updateTabs(int type) {
        // Exactly one tab is shown selected: it gets white text on the selected background, and
        // the other gets common_color_ten_c7a770 text on a transparent background. Any other type
        // changes nothing.
        if (type == availableStatus) {
            availableCouponTab.setTextColor(Color.WHITE);
            availableCouponTab.setBackgroundResource(R.drawable.coupon_titles_layout_one_bg);
            abandonCouponTab.setTextColor(getResources().getColor(R.color.common_color_ten_c7a770));
            abandonCouponTab.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        } else if (type == abandonedStatus) {
            abandonCouponTab.setTextColor(Color.WHITE);
            abandonCouponTab.setBackgroundResource(R.drawable.coupon_titles_layout_one_bg);
            availableCouponTab.setTextColor(getResources().getColor(R.color.common_color_ten_c7a770));
            availableCouponTab.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    static {
        Factory factory;
        // Builds the static part of the onClick join point once, when the class loads. onClick
        // combines it with each call's arguments.
        factory = new Factory("MyUserCoupons.java", MyUserCoupons.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.MyUserCoupons", "android.view.View", "v", "", "void"), 315);
    }

    /**
     * Assigned in the static block above, which Java allows before the declaration when the field
     * is assigned by its simple name.
     */
    private final static JoinPoint.StaticPart onClickJoinPoint;
}
