package com.lorvalix.biz.mine.wallet.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.wallet.mode.MyUserRechargeForOtherEntry;

import unnamed.OtherDescDeleteRequest;
import unnamed.RechargeDetailAdapter;
import unnamed.RechargeOthersResultCallback;

/**
 * 转账信息界面
 */
public class MyUserRechargeForOthersDetail extends BaseActivity {
    private PullToRefreshSwapeListView listView;// 转账记录列表
    /**
     * Paging starts at 1.
     */
    private int pageNo = 1;

    public RechargeDetailAdapter rechargeAdapter;

    private boolean refreshing;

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
        // A new request is built per call. It is also handed to the callback together with the
        // entry.
        OtherDescDeleteRequest request = new OtherDescDeleteRequest(detail.context);
        String rechargeId = entry.rechargeId;
        request.params.clear();
        // Parameters are cleared so only rechargeId is sent.
        request.params.put("rechargeId", rechargeId);
        request.sendRequest(new RechargeOthersResultCallback(detail, entry, request));
    }

    /**
     * Returns the value it stored so callers can use the assignment inline.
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
        detail.setLoading(true);
    }

    public static AlertDialog getMyDialog(MyUserRechargeForOthersDetail detail) {
        return detail.myDialog;
    }

    /**
     * 列表为空时重新加载
     */
    public static void loadIfEmpty(MyUserRechargeForOthersDetail detail) {
        // setLoading(false) runs only when the adapter holds zero rows. A non-empty list is
        // untouched.
        if (detail.rechargeAdapter.getCount() == 0) {
            detail.setLoading(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    private void setLoading(boolean loading) {
    }

    @Override
    public void onBackPressed() {
    }

    private void fade() {
    }

    public AlertDialog myDialog = null;

}
