/*
 * Lists the parties the member started, 15 at a time. onCreate marks loading and sends the first
 * request from offset 0 with InvitationPartyRefreshCallback. requestNextPage builds a new request
 * from the adapter's current count with InvitationPartyLoadCallback. The listener and callback
 * classes drive the page through static helpers that toggle isLoading, close the refresh header
 * and swap the empty view for the list.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.InvitationListMyPartyAdapter;
import unnamed.InvitationListMyPartyRequest;
import unnamed.InvitationPartyCloseListener;
import unnamed.InvitationPartyItemClickListener;
import unnamed.InvitationPartyLoadCallback;
import unnamed.InvitationPartyRefreshCallback;
import unnamed.InvitationPartyRefreshListener;
import unnamed.InvitationPartyScrollListener;

public class InvitationMyPartyListActivity extends BaseActivity {

    private PullToRefreshListView listView;
    private InvitationListMyPartyAdapter adapter;
    private ImageView backView;
    private RelativeLayout emptyLayout;
    private InvitationListMyPartyRequest requester;

    /**
     * Public, but this class changes it only through setLoading, which startLoading and
     * stopLoading call.
     */
    public boolean isLoading = false;
    /**
     * This is both the page size sent with every request and the value getPageSize returns.
     */
    private int pageSize = 15;

    static {
        ELibrary.getLibrary().i1("MjU2Ng==");
    }

    /**
     * The parties the member started, a page at a time; a pull reloads them, a row opens its
     * letter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitation_my_party_list_layout);
        initTitle(R.string.invitation_my_party);
        backView = (ImageView) findViewById(R.id.back_title);
        backView.setOnClickListener(new InvitationPartyCloseListener(this));
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        listView = (PullToRefreshListView) findViewById(R.id.my_party_list);
        adapter = new InvitationListMyPartyAdapter(this);
        listView.setAdapter(adapter);
        listView.setRefreshListener(new InvitationPartyRefreshListener(this));
        listView.userScrollListener = new InvitationPartyScrollListener(this);
        listView.setOnItemClickListener(new InvitationPartyItemClickListener(this));
        // Loading is marked before the first send; passing true leaves the refresh header alone,
        // because only false closes it.
        setLoading(true);
        requester = new InvitationListMyPartyRequest(this);
        requester.setPaging(0, pageSize);
        requester.sendRequest(new InvitationPartyRefreshCallback(this, true));
    }

    public static PullToRefreshListView getListView(InvitationMyPartyListActivity obj) {
        return obj.listView;
    }

    public static InvitationListMyPartyAdapter getAdapter(InvitationMyPartyListActivity obj) {
        return obj.adapter;
    }

    public static void requestNextPage(InvitationMyPartyListActivity obj) {
        obj.requester = new InvitationListMyPartyRequest(obj);
        // The offset is the number of rows already in the adapter: after two full pages the count
        // is 30, so the request asks for 15 rows from 30. Each call replaces requester, so
        // getRequester returns the latest request. This method does not set isLoading itself.
        obj.requester.setPaging(obj.adapter.getCount(), obj.pageSize);
        obj.requester.sendRequest(new InvitationPartyLoadCallback(obj));
    }

    /**
     * A load under way keeps the next one back; its end closes the list's refreshing header.
     */
    private void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        if (!isLoading) {
            listView.onRefreshComplete();
        }
    }

    public static void stopLoading(InvitationMyPartyListActivity obj) {
        obj.setLoading(false);
    }

    public static void startLoading(InvitationMyPartyListActivity obj) {
        obj.setLoading(true);
    }

    public static InvitationListMyPartyRequest getRequester(InvitationMyPartyListActivity obj) {
        return obj.requester;
    }

    public static void showEmpty(InvitationMyPartyListActivity obj) {
        // showEmpty and hideEmpty always swap the two views, so exactly one of the empty layout
        // and the list is visible.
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
