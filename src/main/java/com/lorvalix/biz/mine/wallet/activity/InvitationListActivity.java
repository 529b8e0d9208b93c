package com.lorvalix.biz.mine.wallet.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.InvitationListPartyAdapter;
import unnamed.InvitationMeetingListAdapter;
import unnamed.InvitationMeetingPresenter;
import unnamed.InvitationPartyPresenter;

/**
 * 业务邀请列表界面
 */
public class InvitationListActivity extends BaseActivity {

    public PullToRefreshSwapeListView swipeListView;

    public PullToRefreshListView listView;

    public InvitationListPartyAdapter swipeAdapter;

    public InvitationMeetingListAdapter listAdapter;

    private RelativeLayout emptyLayout;
    private ImageView backView;
    private TextView titleView, statusView, countView;

    /**
     * Public and mutable. It starts at 1002 for every instance.
     */
    public int requestCode = 1002;

    public InvitationMeetingPresenter presenter;
    private InvitationPartyPresenter requester;

    static {
        // Runs once when the class is loaded, before any instance of this page exists.
        ELibrary.getLibrary().i1("MjU2NQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {}

    @Override
    protected void onResume() {}

    private void showPage(int index) {}

    @Override
    protected void onDestroy() {}

    public final void refreshList() {}

    public final void loadMoreList() {}

    public static PullToRefreshSwapeListView getSwipeListView(InvitationListActivity obj) {
        return obj.swipeListView;
    }

    /**
     * Forwards to the private showPage so code outside the class can switch the shown page.
     */
    public static void loadPage(InvitationListActivity obj, int val) {
        obj.showPage(val);
    }

    private void fade() {}
}
