/*
 * Lists orders for an electronic invoice and e-mails the checked ones. onCreate binds the views
 * and listener objects, then loadOrders applies the current filters to the
 * ElectronicOrderListRequest, clears its list and refreshes through the inner OrderItemAdapter
 * controller. The time filter fragment and the address filter activity feed back through
 * setTimeFilter and onActivityResult, and both call loadOrders again. Each item's isChecked holds
 * its check state, and selectedCount tracks how many are set; sendEmail sends nothing while that
 * count is 0. The static helpers give outside listener and callback classes access to the private
 * state.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshAdapterViewBase;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.biz.mine.invoice.fragment.ElectronicOrderTimeFilterFragment;
import com.lorvalix.biz.mine.invoice.mode.ElectronicOrderItemInfo;

import java.util.ArrayList;

import com.ixratia.ucar.pilot.R;
import unnamed.AppUtils;
import unnamed.BaseListRequest;
import unnamed.ElectronicOrderCloseClickListener;
import unnamed.ElectronicOrderHelpClickListener;
import unnamed.ElectronicOrderItemAdapter;
import unnamed.ElectronicOrderItemClickListener;
import unnamed.ElectronicOrderPayClickListener;
import unnamed.ElectronicOrderSubmitClickListener;
import unnamed.ElectronicOrderToggleClickListener;
import unnamed.ElectronicOrderListRequest;
import unnamed.ElectronicOrderRequestCallback;
import unnamed.ElectronicOrderResultCallback;
import unnamed.ElectronicOrderSendRequest;
import unnamed.HtmlTextUtil;
import unnamed.PullRefreshController;

public class ElectronicOrderActivity extends BaseActivity {
    
    static {
        ELibrary.getLibrary().i1("MjQ5MQ==");
    }
    
    private EditText emailEdit;
    private RelativeLayout emptyLayout;
    private PullToRefreshListView orderListView;
    private TextView timeFilterText;
    private TextView filterText;
    private TextView emailSendText;
    private ImageView titleImage;
    /**
     * The ElectronicOrderListRequest that carries the query filters and the loaded list;
     * OrderItemAdapter is given it as its list request.
     */
    private ElectronicOrderListRequest filterAdapter;
    private ElectronicOrderSendRequest emailRequest;
    private ElectronicOrderItemAdapter orderAdapter;
    /**
     * Built over the list view, orderAdapter and filterAdapter; loadOrders refreshes through it,
     * and its hooks switch the empty layout.
     */
    private OrderItemAdapter orderItemAdapter;
    private Button sendButton;
    private Button submitButton;
    private int pageIndex = 1;
    /**
     * Number of checked orders. Only setChecked changes it, and loadOrders resets it to 0;
     * sendEmail refuses to send at 0.
     */
    private int selectedCount = 0;
    /**
     * Both start empty and are passed unchanged to setQueryFilter until setTimeFilter replaces
     * them.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Order ids from the address filter; while the array is empty, loadOrders passes null for this
     * filter.
     */
    private String[] orderIds = {};
    private boolean isLoading = false;
    
    /**
     * Starts ElectronicOrderTimeFilterFragment with a result callback that holds this activity,
     * and shows it with -1 as the first argument.
     */
    public static void showTimeFilter(ElectronicOrderActivity activity) {
        activity.showFragment(-1,
                (ElectronicOrderTimeFilterFragment) BaseFragment.startFragment(activity, ElectronicOrderTimeFilterFragment.class,
                null, new ElectronicOrderResultCallback(activity)));
    }
    
    /**
     * Request code 10080 must match the check in onActivityResult, or the chosen ids are ignored.
     */
    public static void openAddressFilter(ElectronicOrderActivity activity) {
        activity.startActivityForResult(new Intent(activity, ElectronicOrderAddressFilterActivity.class), 10080);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_order_layout);
        initTitle(R.string.electronic_order_title);
        titleImage = (ImageView) findViewById(R.id.back_title);
        titleImage.setOnClickListener(new ElectronicOrderCloseClickListener(this));
        timeFilterText = (TextView) findViewById(R.id.electronic_time_filter);
        timeFilterText.setOnClickListener(new ElectronicOrderHelpClickListener(this));
        filterText = (TextView) findViewById(R.id.electronic_address_filter);
        filterText.setOnClickListener(new ElectronicOrderPayClickListener(this));
        emptyLayout = (RelativeLayout) findViewById(R.id.electronic_empty);
        emailEdit = (EditText) findViewById(R.id.electronic_email);
        emailSendText = (TextView) findViewById(R.id.electronic_send);
        emailSendText.setOnClickListener(new ElectronicOrderSubmitClickListener(this));
        findViewById(R.id.electronic_clear).setOnClickListener(new ElectronicOrderToggleClickListener(this));
        orderListView = (PullToRefreshListView) findViewById(R.id.electronic_order_list);
        orderAdapter = new ElectronicOrderItemAdapter(this);
        filterAdapter = new ElectronicOrderListRequest();
        filterAdapter.context = this;
        orderItemAdapter = new OrderItemAdapter(orderListView, orderAdapter, filterAdapter);
        orderListView.setOnItemClickListener(new ElectronicOrderItemClickListener(this));
        // The first load runs with no filters: orderIds is empty and both times are empty strings.
        loadOrders();
    }
    
    private void loadOrders() {
        // the time and address filters chosen (none at first)
        filterAdapter.setQueryFilter(orderIds.length == 0 ? null : orderIds, startTime, endTime);
        filterAdapter.list.clear();
        // Resetting the count along with the list stops it from counting checks on orders that are
        // no longer listed. For example, 3 checked and then a new filter gives 0, so sending is
        // blocked until something is checked again.
        selectedCount = 0;
        orderItemAdapter.refresh(false);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the trips of the places chosen on the address filter
        if (requestCode == 10080 && resultCode == RESULT_OK && data != null) {
            String[] ids = data.getStringArrayExtra("address_filter_result_order_id");
            // A missing extra counts as no address filter, and loadOrders then passes null. A
            // cancelled result, or one with no data, leaves orderIds and the list untouched.
            orderIds = ids == null ? new String[0] : ids;
            loadOrders();
        }
    }
    
    /**
     * Sends the ids of the checked orders and the typed address with a new
     * ElectronicOrderSendRequest. A fast repeat click is ignored, and an empty or invalid address
     * shows the format toast. Otherwise the send needs a non-empty adapter and selectedCount above
     * 0. With nothing checked, nothing is sent and no toast shows.
     */
    public static void sendEmail(ElectronicOrderActivity activity) {
        if (!AppUtils.isFastClick()) {
            if (!TextUtils.isEmpty(activity.emailEdit.getText().toString()) && HtmlTextUtil.isValidEmail(activity.emailEdit.getText().toString())) {
                // selectedCount only gates the send; the ids sent are read again from each item's
                // isChecked, and an empty result sends nothing.
                if (activity.orderAdapter != null && activity.orderAdapter.getCount() > 0 && activity.selectedCount > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    int count = activity.orderAdapter.getCount();
                    for (int i = 0; i < count; i++) {
                        ElectronicOrderItemInfo info = activity.orderAdapter.getOrderItem(i);
                        if (info != null && info.isChecked) {
                            list.add(info.orderId);
                        }
                    }
                    if (list.size() != 0) {
                        // Each send creates a new request and stores it in emailRequest, replacing
                        // the earlier one.
                        activity.emailRequest = new ElectronicOrderSendRequest(activity);
                        ElectronicOrderSendRequest request = activity.emailRequest;
                        String email = activity.emailEdit.getText().toString();
                        String[] ids = list.toArray(new String[0]);
                        request.params.put("orderId", ids);
                        request.params.put("email", email);
                        // Disabled before sending so a second tap cannot start another request;
                        // onEmailSent enables it again.
                        activity.emailSendText.setEnabled(false);
                        activity.emailRequest.sendRequest(new ElectronicOrderRequestCallback(activity));
                    }
                }
            } else {
                activity.showToast(activity.getResources().getString(R.string.electronic_order_email_format_tip));
            }
        }
    }
    
    /** sendEmail under the name the send button calls it by. */
    public static void sendInvoiceEmail(ElectronicOrderActivity activity) {
        sendEmail(activity);
    }

    /** A trip checked or unchecked: the count that lets the send go. */
    public static void setChecked(ElectronicOrderActivity activity, ElectronicOrderItemInfo info, boolean checked) {
        // Only a real change moves the count, so checking an already checked item leaves
        // selectedCount unchanged and it cannot exceed the number of items.
        if (info.isChecked != checked) {
            info.isChecked = checked;
            activity.selectedCount += checked ? 1 : -1;
            activity.orderAdapter.notifyDataSetChanged();
        }
    }

    public static ElectronicOrderItemAdapter getOrderAdapter(ElectronicOrderActivity activity) {
        return activity.orderAdapter;
    }

    public static OrderItemAdapter getOrderItemAdapter(ElectronicOrderActivity activity) {
        return activity.orderItemAdapter;
    }

    /** The days chosen on the time filter ("yyyy-M-d"): the trips begun on them are listed. */
    public static void setTimeFilter(ElectronicOrderActivity activity, String start, String end) {
        activity.startTime = start;
        activity.endTime = end;
        // Reloads at once and keeps the address filter held in orderIds.
        activity.loadOrders();
    }

    /** The e-mail went: the send may be made again. */
    public static void onEmailSent(ElectronicOrderActivity activity, boolean sent) {
        activity.emailSendText.setEnabled(true);
        // A failed send enables the button again without showing a toast.
        if (sent) {
            activity.showToast(activity.getString(R.string.electronic_order_sent));
        }
    }

    private void fade() {}
    
    /**
     * Inner refresh controller that reads the activity's fields directly. Its hooks keep isLoading
     * and the empty layout in step with the list, and isSameEntry treats orders with the same id,
     * ignoring case, as one.
     */
    public final class OrderItemAdapter extends PullRefreshController {
        
        static {
            ELibrary.getLibrary().i1("MjQ5MA==");
        }
        
        public OrderItemAdapter(PullToRefreshAdapterViewBase pullToRefreshListView, ArrayAdapter<ElectronicOrderItemInfo> adapter, BaseListRequest listRequest) {
            super(pullToRefreshListView, adapter, listRequest);
        }
        
        @Override
        protected final void onRefreshStart() {
            isLoading = true;
        }
        
        @Override
        protected final void onRefreshEnd() {
            isLoading = false;
            // Only the end of a refresh switches the empty layout; onLoadEnd does not, so loading
            // further rows never hides the list.
            boolean empty = orderAdapter.getCount() == 0;
            emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            orderListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        
        @Override
        protected final void onLoadEnd() {
            isLoading = false;
        }
        
        /**
         * Two orders match when both ids are non-null and equal ignoring case, so "ab12" matches
         * "AB12". Any null entry or null id gives false, so such an entry does not even match
         * itself.
         */
        @Override
        protected final boolean isSameEntry(BaseEntry data1, BaseEntry data2) {
            ElectronicOrderItemInfo info1 = (ElectronicOrderItemInfo) data1;
            ElectronicOrderItemInfo info2 = (ElectronicOrderItemInfo) data2;
            if (info1 != null && info2 != null && info1.orderId != null && info2.orderId != null) {
                return info1.orderId.equalsIgnoreCase(info2.orderId);
            } else {
                return false;
            }
        }
        
        /** Checks or unchecks every trip listed. */
        public final void setSelectAll(boolean checked) {
            for (int i = 0; i < orderAdapter.getCount(); i++) {
                // Goes through setChecked so that selectedCount follows; with 5 orders and 2
                // checked, selecting all adds 3 and reaches 5.
                setChecked(ElectronicOrderActivity.this, orderAdapter.getOrderItem(i), checked);
            }
        }

        private void fade() {}
    }
}
