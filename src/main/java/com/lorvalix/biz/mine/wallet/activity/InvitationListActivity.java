/*
 * Shows invitations on two tabs, each with its own presenter, adapter and set of listeners.
 * requestCode records the current tab: 1001 for meetings and anything else for parties. showPage
 * marks the tab, swaps which list is visible and reloads it, and onResume calls it with the
 * remembered tab. refreshList and loadMoreList dispatch to the presenter of that tab. Listener
 * classes reach back in through the static helpers, and onDestroy turns off auto refresh on both
 * presenters.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.InvitationCloseListener;
import unnamed.InvitationItemClickListener;
import unnamed.InvitationListPartyAdapter;
import unnamed.InvitationMeetingListAdapter;
import unnamed.InvitationMeetingPresenter;
import unnamed.InvitationMyPartyOpenListener;
import unnamed.InvitationPartyPresenter;
import unnamed.InvitationRefreshListener;
import unnamed.InvitationSelectFirstListener;
import unnamed.InvitationSelectSecondListener;
import unnamed.ItemClickListener;
import unnamed.PartyScrollListener;
import unnamed.PullScrollListener;
import unnamed.RefreshListener2;

/**
 * 业务邀请列表界面
 */
public class InvitationListActivity extends BaseActivity {

    /**
     * swipeListView holds the meeting list with listAdapter, while listView holds the party list
     * with swipeAdapter.
     */
    public PullToRefreshSwapeListView swipeListView;

    public PullToRefreshListView listView;

    public InvitationListPartyAdapter swipeAdapter;

    public InvitationMeetingListAdapter listAdapter;

    private RelativeLayout emptyLayout;
    private ImageView backView;
    private TextView titleView, statusView, countView;

    /**
     * This starts at 1002, so the first onResume opens the party tab; only showPage changes it.
     */
    public int requestCode = 1002;

    public InvitationMeetingPresenter presenter;
    private InvitationPartyPresenter requester;

    static {
        ELibrary.getLibrary().i1("MjU2NQ==");
    }

    /**
     * Two pages: the meeting invitations (1001), whose rows swipe open to delete, and the party
     * invitations (1002), with the parties the member started a tap away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitation_list_layout);
        initTitle(R.string.invitation_list_title);
        backView = (ImageView) findViewById(R.id.back_title);
        backView.setOnClickListener(new InvitationCloseListener(this));
        titleView = (TextView) findViewById(R.id.invitation_tab_meeting);
        titleView.setOnClickListener(new InvitationSelectFirstListener(this));
        statusView = (TextView) findViewById(R.id.invitation_tab_party);
        statusView.setOnClickListener(new InvitationSelectSecondListener(this));
        countView = (TextView) findViewById(R.id.invitation_my_party);
        countView.setOnClickListener(new InvitationMyPartyOpenListener(this));
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);

        presenter = new InvitationMeetingPresenter(this);
        swipeListView = (PullToRefreshSwapeListView) findViewById(R.id.invitation_meeting_list);
        listAdapter = new InvitationMeetingListAdapter(this);
        swipeListView.setAdapter(listAdapter);
        swipeListView.setRefreshListener(new InvitationRefreshListener(presenter));
        // The scroll and item-click listeners get the meeting presenter, list and adapter so that
        // they can load more rows or act on a row.
        swipeListView.userScrollListener = new PartyScrollListener(presenter, swipeListView, listAdapter);
        swipeListView.setOnItemClickListener(new InvitationItemClickListener(presenter, swipeListView, listAdapter));

        requester = new InvitationPartyPresenter(this);
        listView = (PullToRefreshListView) findViewById(R.id.invitation_party_list);
        swipeAdapter = new InvitationListPartyAdapter(this);
        listView.setAdapter(swipeAdapter);
        listView.setRefreshListener(new RefreshListener2(requester));
        listView.userScrollListener = new PullScrollListener(requester, listView, swipeAdapter);
        listView.setOnItemClickListener(new ItemClickListener(requester, swipeAdapter));
    }

    /**
     * The page shown is loaded again each time the screen comes back (an invitation may have been
     * used meanwhile).
     */
    @Override
    protected void onResume() {
        super.onResume();
        showPage(requestCode);
    }

    private void showPage(int index) {
        requestCode = index;
        // Any index other than 1001 shows the party page, so 1002 and 7 behave alike. countView,
        // the entry to the member's own parties, appears only on that page.
        boolean meetings = index == 1001;
        titleView.setSelected(meetings);
        statusView.setSelected(!meetings);
        swipeListView.setVisibility(meetings ? View.VISIBLE : View.GONE);
        listView.setVisibility(meetings ? View.GONE : View.VISIBLE);
        countView.setVisibility(meetings ? View.GONE : View.VISIBLE);
        // The empty view is hidden before each reload; setEmptyVisible can show it again once the
        // load finds no rows.
        emptyLayout.setVisibility(View.GONE);
        refreshList();
    }

    @Override
    protected void onDestroy() {
        // Auto refresh is turned off on both presenters, not just the visible one, before the
        // activity is destroyed.
        presenter.setAutoRefresh(false);
        requester.setAutoRefresh(false);
        super.onDestroy();
    }

    public final void refreshList() {
        // This compares against requestCode, so it always follows the tab that showPage last set.
        if (requestCode == 1001) {
            presenter.refreshList();
        } else {
            requester.refreshList();
        }
    }

    public final void loadMoreList() {
        if (requestCode == 1001) {
            presenter.loadMore();
        } else {
            requester.loadMore();
        }
    }

    /**
     * The empty view stands in for the page's list when it has no invitation.
     */
    public static void setEmptyVisible(InvitationListActivity obj, boolean empty) {
        // This is static so that listener and presenter classes holding only the activity can
        // toggle the empty view.
        obj.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public static PullToRefreshSwapeListView getSwipeListView(InvitationListActivity obj) {
        return obj.swipeListView;
    }

    public static void loadPage(InvitationListActivity obj, int val) {
        // Because showPage stores the index, the next onResume reopens the same tab.
        obj.showPage(val);
    }

    private void fade() {}
}
