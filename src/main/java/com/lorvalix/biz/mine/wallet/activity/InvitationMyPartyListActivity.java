package com.lorvalix.biz.mine.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.InvitationListMyPartyAdapter;
import unnamed.InvitationListMyPartyRequest;
import unnamed.InvitationPartyLoadCallback;

public class InvitationMyPartyListActivity extends BaseActivity {

    private PullToRefreshListView listView;
    private InvitationListMyPartyAdapter adapter;
    private ImageView backView;
    private RelativeLayout emptyLayout;
    private InvitationListMyPartyRequest requester;

    public boolean isLoading = false;
    private int pageSize = 15;

    static {
        // Runs once when the class is loaded, before any instance of this page exists.
        ELibrary.getLibrary().i1("MjU2Ng==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {}

    public static PullToRefreshListView getListView(InvitationMyPartyListActivity obj) {
        return obj.listView;
    }

    public static InvitationListMyPartyAdapter getAdapter(InvitationMyPartyListActivity obj) {
        return obj.adapter;
    }

    /**
     * The adapter's item count is the offset, so with 30 items loaded the request asks for 15
     * starting at 30. Each call replaces requester with a new request, and adapter must be
     * non-null.
     */
    public static void requestNextPage(InvitationMyPartyListActivity obj) {
        obj.requester = new InvitationListMyPartyRequest(obj);
        obj.requester.setPaging(obj.adapter.getCount(), obj.pageSize);
        obj.requester.sendRequest(new InvitationPartyLoadCallback(obj));
    }

    private void setLoading(boolean isLoading) {}

    public static void startLoading(InvitationMyPartyListActivity obj) {
        obj.setLoading(true);
    }

    public static InvitationListMyPartyRequest getRequester(InvitationMyPartyListActivity obj) {
        return obj.requester;
    }

    /**
     * Shows the empty layout and hides the list together. hideEmpty reverses both.
     */
    public static void showEmpty(InvitationMyPartyListActivity obj) {
        obj.emptyLayout.setVisibility(View.VISIBLE);
        obj.listView.setVisibility(View.GONE);
    }

    public static int getPageSize(InvitationMyPartyListActivity obj) {
        return obj.pageSize;
    }

    public static void hideEmpty(InvitationMyPartyListActivity obj) {
        obj.emptyLayout.setVisibility(View.GONE);
        obj.listView.setVisibility(View.VISIBLE);
    }

    private void fade() {}
}
