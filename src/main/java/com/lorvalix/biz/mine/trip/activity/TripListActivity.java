/*
 * Shows the member's trips in a pull-to-refresh list with three tabs, and keeps a payment
 * countdown running on the rows. TripListPresenter loads the pages into TripListAdapter, while the
 * activity holds the views and the page number. Its public fields and static accessors expose that
 * state to other classes. currentPage decides which tab is marked. Every reload shown here goes
 * through loadTrips: a pull, a TripListEvent, an OK result from a trip's detail, or a countdown
 * reaching zero. The handler runnable and the bus registration made in onCreate are both undone in
 * onDestroy.
 */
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
import com.ixratia.ucar.activity.rollorder.DispatchActivity;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import unnamed.EventBus;
import unnamed.TripListConfirmClickListener;
import unnamed.TripListEvent;
import unnamed.TripListFilterClickListener;
import unnamed.TripListPartyClickListener;
import unnamed.TripListRequestClickListener;
import unnamed.TripListScrollListener;
import unnamed.TripListStatusOneClickListener;
import unnamed.TripListStatusThreeClickListener;
import unnamed.TripListStatusTwoClickListener;
import unnamed.TripListRefreshTask;
import unnamed.TripListAdapter;
import unnamed.OrderDeleteRequest;
import unnamed.TripListPresenter;

public class TripListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    static {
        ELibrary.getLibrary().i1("MjUzMA==");
    }

    public AlertDialog loadingDialog;
    public AlertDialog myDialog;
    public int currentPage = 1;
    public OrderDeleteRequest tripListHelper;
    public TripListAdapter tripAdapter;
    public PullToRefreshSwapeListView pullToRefreshList;
    public LinearLayout emptyView;
    public LinearLayout listContainer;
    public View noNetworkView;
    public View retryView;
    public View loadingView;
    public View firstTabDivider;
    public View secondTabDivider;
    public RelativeLayout firstTab;
    public RelativeLayout secondTab;
    public RelativeLayout thirdTab;
    public RelativeLayout tabLayout;
    private TripListPresenter listStateHelper;
    private ImageView titleIcon;
    private TextView titleText;
    public TextView firstTabText;
    public TextView secondTabText;
    public TextView thirdTabText;
    private LinearLayout footerLayout;
    /**
     * Exposed through getRefreshIntervalMs. Each tickRemainingTime call takes exactly one from
     * remainSec.
     */
    private int refreshIntervalMs = 1000;
    /**
     * Posted once with a delay of refreshIntervalMs in onCreate, and removed from the handler in
     * onDestroy, so no pending run is left after the activity is destroyed.
     */
    protected Runnable runnable = new TripListRefreshTask(this);

    /**
     * Returns the value passed in, so a caller can assign and use it in one expression. It does
     * not redraw the tabs; that takes triggerReload.
     */
    public static int setCurrentPage(TripListActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    public static TripListPresenter getListStateHelper(TripListActivity activity) {
        return activity.listStateHelper;
    }

    /**
     * Only restyles the tabs from currentPage and starts no load.
     */
    public static void triggerReload(TripListActivity activity) {
        activity.updateTabs();
    }

    public static TripListAdapter getTripAdapter(TripListActivity activity) {
        return activity.tripAdapter;
    }

    /**
     * Loads only when the adapter has no rows; with any row present, nothing happens.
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
    public static void tickRemainingTime(TripListActivity activity) {
        int count = activity.tripAdapter.getCount();
        for (int i = 0; i < count; i++) {
            TripItemInfo item = activity.tripAdapter.getItem(i);
            if (item != null && item.remainSec > 0 && (item.status == 1010 || item.status == 1110)) {
                item.remainSec--;
                activity.tripAdapter.notifyDataSetChanged();
                if (item.remainSec == 0) {
                    activity.listStateHelper.loadTrips(false);
                }
            }
        }
    }

    /**
     * Also the delay of the first post of runnable in onCreate.
     */
    public static int getRefreshIntervalMs(TripListActivity activity) {
        return activity.refreshIntervalMs;
    }

    /**
     * The member's trips, first page of the tab shown (all trips at first); the countdown of the
     * trips to pay ticks every second.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trip_list_activity);
        initTitle(R.string.myuser_trip);
        // The adapter must exist before the presenter is given it and before initViews attaches it
        // to the list.
        tripAdapter = new TripListAdapter(this);
        listStateHelper = new TripListPresenter(this);
        listStateHelper.adapter = tripAdapter;
        // Runs after both adapter and presenter exist, because it sets the adapter on the list and
        // builds the scroll listener from the presenter.
        initViews();
        // Set only after initViews, since pullToRefreshList is null until then.
        listStateHelper.refreshView = pullToRefreshList;
        // Registered before the first load so posted TripListEvents reach this activity from here
        // on; the registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        // currentPage is still 1 here, so the second tab is the one marked.
        updateTabs();
        listStateHelper.loadTrips(false);
        handler.postDelayed(runnable, refreshIntervalMs);
    }

    private void initViews() {
        findViewById(R.id.back_title).setOnClickListener(new TripListConfirmClickListener(this));
        findViewById(R.id.text_btn).setOnClickListener(new TripListPartyClickListener(this));
        tabLayout = (RelativeLayout) findViewById(R.id.trip_list_tabs);
        firstTab = (RelativeLayout) findViewById(R.id.trip_tab_first);
        secondTab = (RelativeLayout) findViewById(R.id.trip_tab_second);
        thirdTab = (RelativeLayout) findViewById(R.id.trip_tab_third);
        firstTabText = (TextView) findViewById(R.id.trip_tab_first_text);
        secondTabText = (TextView) findViewById(R.id.trip_tab_second_text);
        thirdTabText = (TextView) findViewById(R.id.trip_tab_third_text);
        firstTabDivider = findViewById(R.id.trip_tab_first_divider);
        secondTabDivider = findViewById(R.id.trip_tab_second_divider);
        // the first tab holds the trips to pay (page 2), the second all trips (page 1), the third
        // the cancelled ones (page 3)
        firstTab.setOnClickListener(new TripListStatusTwoClickListener(this));
        secondTab.setOnClickListener(new TripListStatusOneClickListener(this));
        thirdTab.setOnClickListener(new TripListStatusThreeClickListener(this));
        titleIcon = (ImageView) findViewById(R.id.trip_tab_tip_point);
        titleText = (TextView) findViewById(R.id.trip_list_tip);
        titleText.setOnClickListener(new TripListRequestClickListener(this));
        listContainer = (LinearLayout) findViewById(R.id.trip_list_container);
        emptyView = (LinearLayout) findViewById(R.id.trip_list_empty);
        retryView = findViewById(R.id.trip_list_retry);
        retryView.setOnClickListener(new TripListFilterClickListener(this));
        pullToRefreshList = (PullToRefreshSwapeListView) findViewById(R.id.trip_list);
        pullToRefreshList.setOnRefreshListener(this);
        pullToRefreshList.setAdapter(tripAdapter);
        pullToRefreshList.userScrollListener = new TripListScrollListener(listStateHelper);
    }

    /**
     * Marks the tab of the page shown.
     */
    public final void updateTabs() {
        updateTabStyle(firstTabText);
        updateTabStyle(secondTabText);
        updateTabStyle(thirdTabText);
        // Page 2 maps to the first tab, 3 to the third, and any other value, 1 included, to the
        // second. All three were reset just above, so only one tab stays selected.
        TextView current = currentPage == 2 ? firstTabText : currentPage == 3 ? thirdTabText : secondTabText;
        current.setSelected(true);
        current.setTextColor(getResources().getColor(R.color.color_ffa200));
    }

    /**
     * The tip of cancelled trips not seen yet, on its bar and on the cancelled tab.
     */
    public final void setTipVisible(boolean visible) {
        titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        titleIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A page came (with trips or none): the retry view goes.
     */
    public final void setHasData(boolean hasData) {
        // The retry view is hidden in both cases; the refresh spinner is stopped here only when
        // the page had no data.
        retryView.setVisibility(View.GONE);
        if (!hasData) {
            pullToRefreshList.onRefreshComplete();
        }
    }

    /**
     * Opens a trip: one under way on its trip page, any other on its detail.
     */
    public final void bindTripItem(TripItemInfo tripItem) {
        // Status 2100 goes to DispatchActivity with the order id and the boarding coordinates as
        // strings under order_id, upLat and upLng, and returns. Every other status opens the
        // detail with request code 10110, which onActivityResult matches.
        if (tripItem.status == 2100) {
            Intent intent = new Intent(this, DispatchActivity.class);
            intent.putExtra("order_id", tripItem.orderId);
            intent.putExtra("upLat", String.valueOf(tripItem.boardLat));
            intent.putExtra("upLng", String.valueOf(tripItem.boardLon));
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(this, TripDetailActivity.class);
        intent.putExtra("orderId", tripItem.orderId);
        startActivityForResult(intent, 10110);
    }

    /**
     * Back from a trip's detail: the trip may have been paid, rated or questioned, so the page is
     * loaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the detail opened with 10110 reloads; a cancel or any other request
        // code leaves the list as it is.
        if (requestCode == 10110 && resultCode == RESULT_OK) {
            listStateHelper.loadTrips(true);
        }
    }

    @Override
    public final void onRefreshStarted() {
        listStateHelper.loadTrips(true);
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, so the caller
        // sees RESULT_OK on every back press.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Any TripListEvent posted to the default bus while registered reloads with loadTrips(true),
     * the same call as a pull-to-refresh.
     */
    public void onEventMainThread(TripListEvent event) {
        listStateHelper.loadTrips(true);
    }

    /**
     * A tab as it looks when not chosen.
     */
    public static void updateTabStyle(TextView tabText) {
        tabText.setSelected(false);
        tabText.setTextColor(tabText.getResources().getColor(R.color.color_343434));
    }

    private void fade() {

    }

    @Override
    protected void onDestroy() {
        // The runnable is removed first so no queued tick touches the adapter after teardown, and
        // then the bus registration from onCreate is undone.
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
