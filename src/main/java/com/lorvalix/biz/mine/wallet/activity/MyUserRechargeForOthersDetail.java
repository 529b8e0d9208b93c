/*
 * Lists the recharges made for others in a pull-to-refresh list, and lets a swiped row be deleted
 * by its rechargeId. Every load goes through setLoading, which starts again from page 1 and marks
 * the screen as refreshing before sending. The refresh and scroll listeners, the result callbacks
 * and the close listener are separate classes. They reach this screen only through its static
 * helpers, which read or set the refreshing flag, start loads, expose the adapter and dialog, and
 * show the empty tip.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.wallet.mode.MyUserRechargeForOtherEntry;

import unnamed.OtherDescDeleteRequest;
import unnamed.OtherRechargeListRequest;
import unnamed.RechargeDetailAdapter;
import unnamed.RechargeForOthersCloseListener;
import unnamed.RechargeOthersFlagCallback;
import unnamed.RechargeOthersRefreshListener;
import unnamed.RechargeOthersResultCallback;
import unnamed.RechargeOthersScrollListener;

/**
 * 转账信息界面
 */
public class MyUserRechargeForOthersDetail extends BaseActivity {
    private PullToRefreshSwapeListView listView;// 转账记录列表
    /**
     * Every setLoading call resets this to 1.
     */
    private int pageNo = 1;

    public RechargeDetailAdapter rechargeAdapter;

    /**
     * Set to true at the start of each load, and left true until setRefreshing changes it.
     */
    private boolean refreshing;
    private View emptyView; // 无记录提示

    static {
        ELibrary.getLibrary().i1("MjU3MQ==");
    }

    public static PullToRefreshSwapeListView getListView(MyUserRechargeForOthersDetail detail) {
        return detail.listView;
    }

    /**
     * 按充值记录 id 发送请求
     */
    public static void deleteRecharge(MyUserRechargeForOthersDetail detail, MyUserRechargeForOtherEntry entry) {
        // Only rechargeId is sent. The callback also receives the request object along with the
        // activity and the entry.
        OtherDescDeleteRequest request = new OtherDescDeleteRequest(detail.context);
        String rechargeId = entry.rechargeId;
        request.params.clear();
        request.params.put("rechargeId", rechargeId);
        request.sendRequest(new RechargeOthersResultCallback(detail, entry, request));
    }

    /**
     * Returns the value it just stored.
     */
    public static boolean setRefreshing(MyUserRechargeForOthersDetail detail, boolean refreshing) {
        detail.refreshing = refreshing;
        return refreshing;
    }

    public static RechargeDetailAdapter getRechargeAdapter(MyUserRechargeForOthersDetail detail) {
        return detail.rechargeAdapter;
    }

    public static boolean isRefreshing(MyUserRechargeForOthersDetail detail) {
        return detail.refreshing;
    }

    public static void startLoading(MyUserRechargeForOthersDetail detail) {
        // Loads page 1 with loading set to true, so showLoading becomes false and no loading
        // dialog is shown.
        detail.setLoading(true);
    }

    public static AlertDialog getMyDialog(MyUserRechargeForOthersDetail detail) {
        return detail.myDialog;
    }

    /**
     * 列表为空时重新加载
     */
    public static void loadIfEmpty(MyUserRechargeForOthersDetail detail) {
        // An empty list is reloaded with showLoading = !false = true, so the loading dialog shows.
        if (detail.rechargeAdapter.getCount() == 0) {
            detail.setLoading(false);
        }
    }

    /**
     * The recharges the member made for others, newest first; a pull loads them again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_others_detail_layout);
        initTitle(R.string.recharge_for_others_history);
        ImageView backView = (ImageView) findViewById(R.id.back_title);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new RechargeForOthersCloseListener(this));
        emptyView = findViewById(R.id.no_data_layout);
        listView = (PullToRefreshSwapeListView) findViewById(R.id.pull_refresh_list);
        ((SwipeLayout) listView.refreshableView).isOpen = true;
        rechargeAdapter = new RechargeDetailAdapter(this);
        listView.setAdapter(rechargeAdapter);
        listView.a(new RechargeOthersRefreshListener(this));
        ((SwipeLayout) listView.refreshableView).setOnScrollListener(new RechargeOthersScrollListener(this));
        // The first load passes false, so the request shows its loading dialog.
        setLoading(false);
    }

    /**
     * Loads the records from page 1; pulled (loading true) the pull header shows the wait, else
     * the loading dialog.
     */
    private void setLoading(boolean loading) {
        refreshing = true;
        pageNo = 1;
        OtherRechargeListRequest request = new OtherRechargeListRequest(context);
        request.showLoading = !loading;
        request.loadPage(pageNo);
        request.sendRequest(new RechargeOthersFlagCallback(this, loading, request));
    }

    /** The empty tip shows while there is no record. */
    public static void showEmptyTip(MyUserRechargeForOthersDetail detail) {
        detail.emptyView.setVisibility(detail.rechargeAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void fade() {
    }

    public AlertDialog myDialog = null;

}
