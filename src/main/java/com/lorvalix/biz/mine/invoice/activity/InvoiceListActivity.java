/*
 * Shows the user's invoice history in a pull-to-refresh swipe list and loads it page by page
 * through InvoiceHistoryListRequest, whose replies go to InvoiceListResultHandler. The public
 * static methods let the separate listener and handler classes read the list view, adapter, items,
 * page number and reload flag, and switch between the list and the empty view. onCreate wires the
 * listeners and asks for the first page straight away.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.ixratia.ucar.pilot.R;
import unnamed.BaseRequest;
import unnamed.InvoiceHistoryItem;
import unnamed.InvoiceHistoryListRequest;
import unnamed.InvoiceHistoryRemoveRequest;
import unnamed.InvoiceItemAdapter;
import unnamed.InvoiceListBackClickListener;
import unnamed.InvoiceListItemClickListener;
import unnamed.InvoiceListRefreshClickListener;
import unnamed.InvoiceListRefreshListener;
import unnamed.InvoiceListScrollListener;
import unnamed.InvoiceListResultHandler;

/**
 * *************发票列表Activity***************
 * */

public class InvoiceListActivity extends BaseActivity {

    private View loadingView;
    public PullToRefreshSwapeListView invoiceListView;
    private View emptyLayout;
    /**
     * Exposed through getInvoiceItems; nothing in this class adds to it.
     */
    private List<InvoiceHistoryItem> invoiceItems = new ArrayList<InvoiceHistoryItem>();
    private InvoiceItemAdapter invoiceListAdapter;

    /**
     * Read and written only through getShouldReload and setShouldReload.
     */
    private boolean shouldReload = true;
    /**
     * Starts at 1; nextPageNo moves it forward and resetPageNo sets it back to 1.
     */
    private int pageNo = 1;
    private int count = 0;

    private InvoiceHistoryListRequest refreshRequest;
    public InvoiceHistoryRemoveRequest loadMoreRequest;

    private boolean isRefreshing = false;
    public boolean isPayer = false;

    BaseRequest.RequestListener requestCallback = new InvoiceListResultHandler(this);

    static {
        // Calls ELibrary once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjQ5OA==");
    }

    public static PullToRefreshSwapeListView getInvoiceListView(InvoiceListActivity activity) {
        return activity.invoiceListView;
    }

    public static void startLoading(InvoiceListActivity activity, boolean isRefreshing) {
        activity.loadInvoices(isRefreshing);
    }

    public static InvoiceItemAdapter getInvoiceListAdapter(InvoiceListActivity activity) {
        return activity.invoiceListAdapter;
    }

    public static boolean setShouldReload(InvoiceListActivity activity, boolean shouldReload) {
        activity.shouldReload = shouldReload;
        return shouldReload;
    }

    public static View getLoadingView(InvoiceListActivity activity) {
        return activity.loadingView;
    }

    public static int resetPageNo(InvoiceListActivity activity) {
        activity.pageNo = 1;
        return 1;
    }

    public static List<InvoiceHistoryItem> getInvoiceItems(InvoiceListActivity activity) {
        return activity.invoiceItems;
    }

    public static boolean getRefreshing(InvoiceListActivity activity) {
        return activity.isRefreshing;
    }

    public static InvoiceHistoryListRequest getRefreshRequest(InvoiceListActivity activity) {
        return activity.refreshRequest;
    }

    public static int nextPageNo(InvoiceListActivity activity) {
        // Pre-increment returns the new page: from 1 it returns 2.
        return ++activity.pageNo;
    }

    // 刷新列表没展示出来 显示空界面
    public static void showEmptyView(InvoiceListActivity activity) {
        // Shows the empty layout in place of the list; tapping it goes to
        // InvoiceListRefreshClickListener.
        activity.invoiceListView.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.VISIBLE);
    }

    // 显示列表
    public static void showListView(InvoiceListActivity activity) {
        activity.invoiceListView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
    }

    public static boolean getShouldReload(InvoiceListActivity activity) {
        return activity.shouldReload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myuser_common_invoice_list_layout);
        invoiceListView = (PullToRefreshSwapeListView) findViewById(R.id.listView);
        emptyLayout = findViewById(R.id.emptyLayout);
        // Inflated with no parent and not added here; the handlers get it through getLoadingView.
        loadingView = LayoutInflater.from(getBaseContext()).inflate(R.layout.my_user_application_list_no_more_layout, null);
        invoiceListAdapter = new InvoiceItemAdapter(this);
        invoiceListView.setAdapter(invoiceListAdapter);
        initTitle(R.string.invoice_history);
        findViewById(R.id.back_title).setOnClickListener(new InvoiceListBackClickListener(this));
        emptyLayout.setOnClickListener(new InvoiceListRefreshClickListener(this));
        invoiceListView.setOnItemClickListener(new InvoiceListItemClickListener(this));
        invoiceListView.setRefreshListener(new InvoiceListRefreshListener(this));
        invoiceListView.scrollListener = new InvoiceListScrollListener(this);

        // The first page is requested with isRefreshing true, since pageNo is still 1.
        loadInvoices(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 控制发票的加载
    private void loadInvoices(boolean isRefreshing) {
        // Sends the current pageNo unchanged, so callers must call nextPageNo or resetPageNo
        // first. isRefreshing is stored after sending, for the handler to read through
        // getRefreshing.
        refreshRequest = new InvoiceHistoryListRequest(this);
        refreshRequest.setParam(pageNo);
        refreshRequest.sendRequest(requestCallback);

        this.isRefreshing = isRefreshing;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void fade() {
    }
}
