package com.lorvalix.biz.mine.trip.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import unnamed.TripListEvent;
import unnamed.TripListRefreshTask;
import unnamed.TripListAdapter;
import unnamed.OrderDeleteRequest;
import unnamed.TripListPresenter;

/**
 * Trip list screen that also acts as the pull-to-refresh listener. The static accessors give
 * outside helpers, such as the refresh runnable, access to this activity's fields and methods.
 */
public class TripListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    static {
        ELibrary.getLibrary().i1("MjUzMA==");
    }

    public AlertDialog loadingDialog;
    public AlertDialog myDialog;
    /**
     * Paging starts at page 1. setCurrentPage returns the value it stored, so a caller can set the
     * page and use it in one expression.
     */
    public int currentPage = 1;
    public OrderDeleteRequest tripListHelper;
    public TripListAdapter tripAdapter;
    public PullToRefreshSwapeListView pullToRefreshList;
    public LinearLayout emptyLayout;
    public LinearLayout filterLayout;
    public View noNetworkView;
    public View retryView;
    public View loadingView;
    public View tabUnpaidIndicator;
    public View tabPaidIndicator;
    public RelativeLayout tabUnpaidLayout;
    public RelativeLayout tabPaidLayout;
    public RelativeLayout tabCancelledLayout;
    public RelativeLayout headerLayout;
    private TripListPresenter listStateHelper;
    private ImageView titleIcon;
    private TextView titleText;
    private TextView tabUnpaidText;
    private TextView tabPaidText;
    private TextView tabCancelledText;
    private LinearLayout footerLayout;
    /**
     * Exposed through getRefreshIntervalMs. Each tickPaymentCountdown call takes exactly one from
     * remainSec.
     */
    private int refreshIntervalMs = 1000;
    protected Runnable runnable = new TripListRefreshTask(this);

    public static int setCurrentPage(TripListActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    public static TripListPresenter getListStateHelper(TripListActivity activity) {
        return activity.listStateHelper;
    }

    public static void requestReload(TripListActivity activity) {
        activity.reloadTrips();
    }

    public static TripListAdapter getTripAdapter(TripListActivity activity) {
        return activity.tripAdapter;
    }

    /**
     * Asks the presenter to load only when the adapter holds no items. A list with entries is left
     * untouched.
     */
    public static void reloadIfEmpty(TripListActivity activity) {
        if (activity.tripAdapter.getCount() == 0) {
            activity.listStateHelper.loadTrips(false);
        }
    }

    public static AlertDialog getLoadingDialog(TripListActivity activity) {
        return activity.loadingDialog;
    }

    public static PullToRefreshSwapeListView getPullToRefreshList(TripListActivity activity) {
        return activity.pullToRefreshList;
    }

    public static AlertDialog getMyDialog(TripListActivity activity) {
        return activity.myDialog;
    }

    // 倒计时剩余的支付时间，到时后重新加载列表
    public static void tickPaymentCountdown(TripListActivity activity) {
        int count = activity.tripAdapter.getCount();
        for (int i = 0; i < count; i++) {
            TripItemInfo item = activity.tripAdapter.getItem(i);
            // Only items in status 1010 or 1110 with time left count down. Items already at 0 are
            // skipped, so remainSec never goes below zero.
            if (item != null && item.remainSec > 0 && (item.status == 1010 || item.status == 1110)) {
                item.remainSec--;
                // Notifies once for every item that changed, so several counting items cause
                // several notifications per tick.
                activity.tripAdapter.notifyDataSetChanged();
                // Fires only on the tick that reaches zero. Two items expiring in the same tick
                // trigger two loads.
                if (item.remainSec == 0) {
                    activity.listStateHelper.loadTrips(false);
                }
            }
        }
    }

    public static int getRefreshIntervalMs(TripListActivity activity) {
        return activity.refreshIntervalMs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }

    private void initViews() {

    }

    public final void reloadTrips() {

    }

    public final void setRefreshing(boolean isRunning) {

    }

    public final void setEmptyVisible(boolean isEmpty) {

    }

    public final void bindTripItem(TripItemInfo tripItem) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public final void onRefreshStarted() {

    }

    @Override
    public void onBackPressed() {
    }

    public void onEventMainThread(TripListEvent event) {

    }

    public static void handleClick(View view) {

    }

    private void fade() {

    }

    @Override
    protected void onDestroy() {

    }
}
