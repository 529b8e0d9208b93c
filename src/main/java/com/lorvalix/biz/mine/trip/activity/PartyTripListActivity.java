/*
 * Shows the party trips as a pull-to-refresh list that loads page by page through
 * PartyCarListRequest. onCreate wires the list's refresh and scroll listeners, each given this
 * activity, then asks for page 1 straight away. setRefreshing always fetches page 1, while
 * loadMore fetches the page after currentState. Both clear selectable before sending, and loadMore
 * does nothing while it is false, so repeated scroll events cannot queue more page requests. The
 * static helpers take the activity as an argument, so the listener and callback objects it is
 * handed to can switch between list and empty view and read or write the page counter.
 */
package com.lorvalix.biz.mine.trip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import unnamed.PartyCarListRequest;
import unnamed.PartyTripCancelClickListener;
import unnamed.PartyTripFinishClickListener;
import unnamed.PartyTripListRefreshListener;
import unnamed.PartyTripListScrollListener;
import unnamed.PartyTripLoadCallback;
import unnamed.PartyTripRefreshCallback;
import unnamed.TripListAdapter;

public class PartyTripListActivity extends BaseActivity {
    static {
		ELibrary.getLibrary().i1("MjUyOQ==");
	}
    public PullToRefreshSwapeListView refreshListView;
    private LinearLayout listContainer;
    private RelativeLayout emptyView;
    /**
     * Cleared by both request methods; loadMore only sends while it is true. It is set back to
     * true somewhere other than these methods.
     */
    public boolean selectable;
    
    /**
     * The last page shown; selectable: a further page may follow.
     */
    private int currentState;
    private LinearLayout footerLayout;

    public TripListAdapter listAdapter;

    /**
     * The party trips the member started, page by page; a pull loads the first page again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.party_trip_list_activity);
        initTitle(R.string.party_trip);
        findViewById(R.id.back_title).setOnClickListener(new PartyTripFinishClickListener(this));
        listContainer = (LinearLayout) findViewById(R.id.party_trip_container);
        emptyView = (RelativeLayout) findViewById(R.id.party_trip_empty);
        emptyView.setOnClickListener(new PartyTripCancelClickListener(this));
        listAdapter = new TripListAdapter(this);
        refreshListView = (PullToRefreshSwapeListView) findViewById(R.id.party_trip_list);
        refreshListView.setAdapter(listAdapter);
        refreshListView.setRefreshListener(new PartyTripListRefreshListener(this));
        // userScrollListener is a public field of the list view, so it is assigned directly rather
        // than through a setter.
        refreshListView.userScrollListener = new PartyTripListScrollListener(this);
        // The first load passes false, so its callback can tell it apart from a user's pull, which
        // passes true.
        setRefreshing(false);
    }

    private void fade() {
    }

    /**
     * The list container and the empty view are made mutually exclusive: exactly one of them is
     * visible after this call or showListState.
     */
    public static void showEmptyState(PartyTripListActivity paramPartyTripListActivity) {
        paramPartyTripListActivity.listContainer.setVisibility(View.GONE);
        paramPartyTripListActivity.emptyView.setVisibility(View.VISIBLE);
    }

    public static void showListState(PartyTripListActivity paramPartyTripListActivity) {
        paramPartyTripListActivity.listContainer.setVisibility(View.VISIBLE);
        paramPartyTripListActivity.emptyView.setVisibility(View.GONE);
    }

    /**
     * The next page, when the last one was full and none is on its way.
     */
    public static int setCurrentState(PartyTripListActivity activity, int page) {
        activity.currentState = page;
        return page;
    }

    public static int getCurrentState(PartyTripListActivity activity) {
        return activity.currentState;
    }

    /**
     * Asks for the page after currentState; for example, with page 2 on screen it requests page 3.
     * showLoading is turned off so scrolling is not blocked by a loading indicator.
     */
    public final void loadMore() {
        if (!selectable) {
            return;
        }
        // Cleared before the request goes out, so further calls return early until the flag is set
        // true again.
        selectable = false;
        PartyCarListRequest request = new PartyCarListRequest(this);
        request.showLoading = false;
        request.setParams(currentState + 1, 0, "1");
        request.sendRequest(new PartyTripLoadCallback(this, request));
    }

    /**
     * Loads the first page; paramBoolean: a pull asked for it (the list is replaced when it
     * comes).
     */
    public final void setRefreshing(boolean paramBoolean) {
        selectable = false;
        PartyCarListRequest request = new PartyCarListRequest(this);
        // Always page 1, whatever currentState holds.
        request.setParams(1, 0, "1");
        request.sendRequest(new PartyTripRefreshCallback(this, paramBoolean, request));
    }

    /**
     * Opens the trip's detail.
     */
    public final void onTripSelected(TripItemInfo paramTripItemInfo) {
        // Only the order id is passed; TripDetailActivity reads it back under the same "orderId"
        // key.
        Intent intent = new Intent(this, TripDetailActivity.class);
        intent.putExtra("orderId", paramTripItemInfo.orderId);
        startActivity(intent);
    }
}
