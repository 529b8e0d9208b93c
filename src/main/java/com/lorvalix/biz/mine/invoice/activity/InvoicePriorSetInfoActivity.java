/*
 * Lists the user's saved invoice profiles and, when opened to pick one, returns the tapped profile
 * to the caller as result extras. onCreate wires the back, add and empty-area views to listener
 * objects, attaches InvoicePriorSetInfoAdapter to the pull-to-refresh list and starts
 * loadInvoices. loadInvoices builds a new InvoicePriorSetListRequest and sends it with
 * dialogListener. The public static methods take the activity as an argument and expose its
 * private state (loading flag, list, request, hint text, adapter) or run its private steps, so
 * code outside the class that holds the activity can read and drive it. Clearing the loading flag
 * through setLoading, or returning from the add or edit screens, starts a fresh load.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.ixratia.ucar.pilot.R;
import unnamed.BaseRequest;
import unnamed.PriorSetInfoBackClickListener;
import unnamed.PriorSetInfoEditClickListener;
import unnamed.PriorSetInfoItemClickListener;
import unnamed.PriorSetInfoLoadClickListener;
import unnamed.PriorSetInfoResultHandler;
import unnamed.PriorSetDeleteCallback;
import unnamed.InvoicePriorSetInfoAdapter;
import unnamed.InvoiceProfile;
import unnamed.InvoicePriorSetDeleteRequest;
import unnamed.InvoicePriorSetListRequest;

public class InvoicePriorSetInfoActivity extends BaseActivity {
    /**
     * Holds the most recently created list request; loadInvoices replaces it on every load, so
     * getInfoAdapter returns the latest one.
     */
    private InvoicePriorSetListRequest infoAdapter;
    /**
     * Changed only through setLoading, where turning it off also starts a reload.
     */
    private boolean loading;
    private RelativeLayout emptyLayout;
    private TextView hintText;
    private ImageView titleImage;
    public PullToRefreshSwapeListView refreshListView;

    static {
        ELibrary.getLibrary().i1("MjUwMA==");
    }

    public InvoicePriorSetDeleteRequest dataProvider;
    /**
     * selectInvoice indexes this list with the tapped list position, so its order has to match
     * what the list displays.
     */
    private List<InvoiceProfile> invoiceList;
    /**
     * These selection strings start as "" and selectInvoice overwrites them only with non-empty
     * profile values, so an empty profile field goes back to the caller as "".
     */
    String invoiceAddress;
    String invoiceCity;
    String invoiceDefaultId;
    String invoiceDefaultName;
    String invoiceHead;
    public InvoicePriorSetInfoAdapter dataManager;
    String receivePerson;
    String receivePhone;
    /**
     * Replaced in onCreate by the lastSubmitBundle extra, which is null when the caller did not
     * supply one.
     */
    public Bundle bundle;
    /**
     * Set true by loadInvoices each time a list request goes out.
     */
    public boolean isRequesting;
    /**
     * Listener handed to every list request; resultListener is a separate callback built around
     * the same activity.
     */
    BaseRequest.RequestListener dialogListener;
    public BaseRequest.RequestListener resultListener;

    {
        this.titleImage = null;
        this.hintText = null;
        this.loading = false;
        this.invoiceList = new ArrayList();
        this.dataProvider = null;
        this.invoiceHead = "";
        this.receivePerson = "";
        this.receivePhone = "";
        this.invoiceCity = "";
        this.invoiceAddress = "";
        this.invoiceDefaultName = "";
        this.invoiceDefaultId = "";
        this.bundle = new Bundle();
        this.isRequesting = false;
        this.dialogListener = new PriorSetInfoResultHandler(this);
        this.resultListener = new PriorSetDeleteCallback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_prior_set_info_layout);
        initTitle(R.string.invoice_prior_set);
        bundle = getIntent().getBundleExtra("lastSubmitBundle");
        titleImage = (ImageView) findViewById(R.id.back_title);
        titleImage.setOnClickListener(new PriorSetInfoBackClickListener(this));
        TextView addText = (TextView) findViewById(R.id.text_btn);
        addText.setText(R.string.invoice_prior_set_add);
        addText.setOnClickListener(new PriorSetInfoEditClickListener(this));
        emptyLayout = (RelativeLayout) findViewById(R.id.prior_set_empty);
        emptyLayout.setOnClickListener(new PriorSetInfoLoadClickListener(this));
        hintText = (TextView) findViewById(R.id.prior_set_hint);
        refreshListView = (PullToRefreshSwapeListView) findViewById(R.id.prior_set_list);
        dataManager = new InvoicePriorSetInfoAdapter(this);
        refreshListView.setAdapter(dataManager);
        // from the invoice centre the profiles are only kept; from an invoice one is picked
        if (!getIntent().getBooleanExtra("fromEnter", false)) {
            refreshListView.setOnItemClickListener(new PriorSetInfoItemClickListener(this));
        }
        // Loads once at creation; later loads come from setLoading(false), reloadData and
        // onActivityResult.
        loadInvoices();
    }

    // Returns the invoice profile at the given list position to the caller
    public static void selectInvoice(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity, final int n) {
        // Position n is taken as one-based: position 1 reads invoiceList.get(0), and position 0
        // would throw IndexOutOfBoundsException. A null list skips everything and the screen stays
        // open.
        if (invoicePriorSetInfoActivity.invoiceList != null) {
            if (!TextUtils.isEmpty(invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceHead)) {
                invoicePriorSetInfoActivity.invoiceHead = invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceHead;
            }
            if (!TextUtils.isEmpty(invoicePriorSetInfoActivity.invoiceList.get(n - 1).receivePerson)) {
                invoicePriorSetInfoActivity.receivePerson = invoicePriorSetInfoActivity.invoiceList.get(n - 1).receivePerson;
            }
            if (!TextUtils.isEmpty(invoicePriorSetInfoActivity.invoiceList.get(n - 1).receivePhone)) {
                invoicePriorSetInfoActivity.receivePhone = invoicePriorSetInfoActivity.invoiceList.get(n - 1).receivePhone;
            }
            if (!TextUtils.isEmpty(invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceCity)) {
                invoicePriorSetInfoActivity.invoiceCity = invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceCity;
            }
            if (!TextUtils.isEmpty(invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceAddress)) {
                invoicePriorSetInfoActivity.invoiceAddress = invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceAddress;
            }
            // Unlike the other fields, the id is copied whenever it is non-null, so an empty id
            // from the profile still replaces the previous value.
            if (invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceDefaultId != null) {
                invoicePriorSetInfoActivity.invoiceDefaultId = invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceDefaultId;
            }
            if (!TextUtils.isEmpty(invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceDefaultName)) {
                invoicePriorSetInfoActivity.invoiceDefaultName = invoicePriorSetInfoActivity.invoiceList.get(n - 1).invoiceDefaultName;
            }
            final Intent intent = new Intent();
            intent.putExtra("invoiceDefaultId", invoicePriorSetInfoActivity.invoiceDefaultId);
            intent.putExtra("invoiceDefaultName", invoicePriorSetInfoActivity.invoiceDefaultName);
            intent.putExtra("invoiceHead", invoicePriorSetInfoActivity.invoiceHead);
            intent.putExtra("receivePerson", invoicePriorSetInfoActivity.receivePerson);
            intent.putExtra("receivePhone", invoicePriorSetInfoActivity.receivePhone);
            intent.putExtra("invoiceCity", invoicePriorSetInfoActivity.invoiceCity);
            intent.putExtra("invoiceAddress", invoicePriorSetInfoActivity.invoiceAddress);
            // These six extras come straight from the profile without the emptiness checks above,
            // so they may carry null or empty strings; note the key "tax" carries
            // taxpayerIdentiNumber.
            intent.putExtra("tax", invoicePriorSetInfoActivity.invoiceList.get(n - 1).taxpayerIdentiNumber);
            intent.putExtra("registereAddress", invoicePriorSetInfoActivity.invoiceList.get(n - 1).registereAddress);
            intent.putExtra("registereMobile", invoicePriorSetInfoActivity.invoiceList.get(n - 1).registereMobile);
            intent.putExtra("openBank", invoicePriorSetInfoActivity.invoiceList.get(n - 1).openBank);
            intent.putExtra("bankAccount", invoicePriorSetInfoActivity.invoiceList.get(n - 1).bankAccount);
            intent.putExtra("remark", invoicePriorSetInfoActivity.invoiceList.get(n - 1).remark);
            // setResult has to come before finish so the caller's onActivityResult receives
            // RESULT_OK with these extras.
            invoicePriorSetInfoActivity.setResult(Activity.RESULT_OK, intent);
            invoicePriorSetInfoActivity.finish();
        }
    }

    /**
     * Routes through setLoading, so passing false also triggers a reload.
     */
    public static void toggleLoading(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity, final boolean b) {
        invoicePriorSetInfoActivity.setLoading(b);
    }

    public static boolean isLoading(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity) {
        return invoicePriorSetInfoActivity.loading;
    }

    public static PullToRefreshSwapeListView getRefreshListView(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity) {
        return invoicePriorSetInfoActivity.refreshListView;
    }

    public static List getInvoiceList(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity) {
        return invoicePriorSetInfoActivity.invoiceList;
    }

    public static InvoicePriorSetListRequest getInfoAdapter(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity) {
        return invoicePriorSetInfoActivity.infoAdapter;
    }

    public static TextView getHintText(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity) {
        return invoicePriorSetInfoActivity.hintText;
    }

    public static void showEmptyState(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity) {
        // The list is hidden and the empty layout is shown
        // in its place.
        invoicePriorSetInfoActivity.refreshListView.setVisibility(View.GONE);
        invoicePriorSetInfoActivity.emptyLayout.setVisibility(View.VISIBLE);
    }

    public static void reloadData(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity) {
        invoicePriorSetInfoActivity.loadInvoices();
    }

    public static InvoicePriorSetInfoAdapter getDataManager(final InvoicePriorSetInfoActivity invoicePriorSetInfoActivity) {
        return invoicePriorSetInfoActivity.dataManager;
    }

    /**
     * Clearing the flag reloads the list at once; setting it only records the state.
     */
    private void setLoading(final boolean b) {
        loading = b;
        if (!b) {
            loadInvoices();
        }
    }

    @Override
    protected void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // a profile added (10203), or an edit done or left (10202: the profile was taken out of
        // the list for it): the list again
        if (n == 10202 || (n == 10203 && n2 == RESULT_OK)) {
            loadInvoices();
        }
    }

    private void loadInvoices() {
        // Each call builds a fresh request object instead of reusing infoAdapter; its outcome goes
        // to dialogListener, the PriorSetInfoResultHandler built in the initializer.
        isRequesting = true;
        infoAdapter = new InvoicePriorSetListRequest(this);
        infoAdapter.sendRequest(dialogListener);
    }

    @Override
    public void onBackPressed() {
        // A cancelled result with no extras tells the caller that no profile was chosen.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void fade() {

    }
}
