package com.lorvalix.biz.mine.trip.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import unnamed.TripListAdapter;

public class PartyTripListActivity extends BaseActivity {
    static {
		ELibrary.getLibrary().i1("MjUyOQ==");
	}
    public PullToRefreshSwapeListView refreshListView;
    private LinearLayout listContainer;
    private RelativeLayout emptyView;
    public boolean selectable;
    
    private int currentState;
    private LinearLayout footerLayout;

    public TripListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }

    private void fade() {
    }

    /**
     * Hides the list and shows the empty view; 8 and 0 are View.GONE and View.VISIBLE. Static so
     * callers holding only the activity instance can switch state.
     */
    public static void showEmptyState(PartyTripListActivity paramPartyTripListActivity) {
        paramPartyTripListActivity.listContainer.setVisibility(8);
        paramPartyTripListActivity.emptyView.setVisibility(0);
    }

    /**
     * Inverse of showEmptyState: the two views are always toggled together, so exactly one of them
     * is visible.
     */
    public static void showListState(PartyTripListActivity paramPartyTripListActivity) {
        paramPartyTripListActivity.listContainer.setVisibility(0);
        paramPartyTripListActivity.emptyView.setVisibility(8);
    }

    public final void loadMore() {

    }

    public final void setRefreshing(boolean paramBoolean) {
    }

    public final void onTripSelected(TripItemInfo paramTripItemInfo) {

    }
}
