/*
 * Shows one invoice's details. onCreate sends an InvoiceHistoryInfoRequest with the invoiceId
 * taken from the intent, using listener. showDetail then rebuilds the container from the request's
 * historyDetail, adding four sections in a fixed order through addPart. Each section is a title
 * view, one row view per two-string row, then a divider line. The create helpers return null when
 * their texts are empty, and addPart leaves those views out.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import com.ixratia.ucar.pilot.R;
import unnamed.BaseRequest;
import unnamed.InvoiceDetailBackClickListener;
import unnamed.InvoiceDetailRequestCallback;
import unnamed.InvoiceHistoryDetail;
import unnamed.InvoiceHistoryInfoRequest;

public class InvoiceDetailActivity extends BaseActivity {
    
    static {
        ELibrary.getLibrary().i1("MjQ5NA==");
    }
    
    private LinearLayout infoContainer = null;
    private ImageView statusImage;
    private InvoiceHistoryInfoRequest infoAdapter = null;
    private String invoiceTitle;
    /**
     * Created with the activity, so it exists before onCreate sends the request with it.
     */
    BaseRequest.RequestListener listener = new InvoiceDetailRequestCallback(this);
    
    /**
     * Returns null for a null or empty title, so a section with no title still gets its rows and
     * its divider.
     */
    public static View createTitleView(InvoiceDetailActivity activity, String title) {
        View view = null;
        if (!TextUtils.isEmpty(title)) {
            // Inflated without a parent, so the root's layout_ attributes are dropped and the
            // container's default layout params apply when the view is added.
            view = LayoutInflater.from(activity.context).inflate(R.layout.activity_bill_record_info_layouttitle, null);
            ((TextView) view.findViewById(R.id.billrecordtitle)).setText(title);
        }
        return view;
    }
    
    /**
     * Needs both texts; a row such as {"Tax no.", ""} yields null, and addPart leaves it out.
     */
    public static View createItemView(InvoiceDetailActivity activity, String desc, String value) {
        View view = null;
        if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(value)) {
            view = LayoutInflater.from(activity.context).inflate(R.layout.activity_bill_record_info_layoutitem, null);
            ((TextView) view.findViewById(R.id.itemdesc)).setText(desc);
            ((TextView) view.findViewById(R.id.itemvalue)).setText(value);
        }
        return view;
    }
    
    /**
     * Same null rule as createItemView, but with the layout that shows a title and an account
     * value; addPart uses it only for the trips section.
     */
    public static View createAccountView(InvoiceDetailActivity activity, String title, String account) {
        View view = null;
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(account)) {
            view = LayoutInflater.from(activity.context).inflate(R.layout.activity_bill_record_info_account, null);
            ((TextView) view.findViewById(R.id.billrecordtitle)).setText(title);
            ((TextView) view.findViewById(R.id.billrecordaccount)).setText(account);
        }
        return view;
    }
    
    /**
     * Always returns a view; addPart adds one after each non-empty section.
     */
    public static View createLineView(InvoiceDetailActivity activity) {
        return LayoutInflater.from(activity.context).inflate(R.layout.activity_bill_record_info_line, null);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_record_info_layout);
        initTitle(R.string.invoice_detail);
        findViewById(R.id.back_title).setOnClickListener(new InvoiceDetailBackClickListener(this));
        infoContainer = (LinearLayout) findViewById(R.id.bill_record_container);
        statusImage = (ImageView) findViewById(R.id.bill_record_status);
        infoAdapter = new InvoiceHistoryInfoRequest(this);
        // getStringExtra returns null when the extra is absent, and that null is what goes into
        // params.
        infoAdapter.params.put("invoiceId", getIntent().getStringExtra("invoiceId"));
        infoAdapter.sendRequest(listener);
    }
    
    /**
     * The invoice (its number, date and state), its title and tax data, where it is mailed, and
     * the trips it took, each part under its title with a line between.
     */
    public static void showDetail(InvoiceDetailActivity activity) {
        InvoiceHistoryDetail detail = activity.infoAdapter.historyDetail;
        // The invoice's own title serves as the heading of the second section; when it is empty,
        // that section has no heading.
        activity.invoiceTitle = detail.invoiceTitle;
        // Clearing first lets showDetail run again without doubling the sections.
        activity.infoContainer.removeAllViews();
        addPart(activity, activity.getString(R.string.invoice_info), detail.orderItems, false);
        addPart(activity, activity.invoiceTitle, detail.tripItems, false);
        addPart(activity, activity.getString(R.string.invoice_mail), detail.ticketItems, false);
        addPart(activity, activity.getString(R.string.invoice_trips), detail.attachments, true);
    }

    /**
     * Each element of rows must be a String[] of at least two entries, label first and value
     * second; anything else throws ClassCastException or ArrayIndexOutOfBoundsException. A null
     * list throws at isEmpty, and an empty list adds nothing, not even the divider.
     */
    private static void addPart(InvoiceDetailActivity activity, String title, java.util.List rows, boolean accounts) {
        if (rows.isEmpty()) {
            return;
        }
        View titleView = createTitleView(activity, title);
        if (titleView != null) {
            activity.infoContainer.addView(titleView);
        }
        for (Object one : rows) {
            String[] row = (String[]) one;
            View view = accounts ? createAccountView(activity, row[0], row[1]) : createItemView(activity, row[0], row[1]);
            if (view != null) {
                activity.infoContainer.addView(view);
            }
        }
        activity.infoContainer.addView(createLineView(activity));
    }

    private void fade() {}
}
