/*
 * Shows addresses of one of two types, loaded from the server and narrowed by a search box.
 * onCreate binds the views and listener objects, then loadAddresses sends an
 * ElectronicAddressUpdownRequest for the current AddressType, using searchListener. showAddresses
 * filters the loaded addresses by the search text on the device and shows either the list or the
 * empty layout. toggleAddressType flips the type and swaps the two button labels. The static
 * accessors give the outside listener and watcher classes access to private views and state.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.invoice.mode.ElectronicAddressEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import unnamed.AddressFilterExpandClickListener;
import unnamed.AddressFilterFinishClickListener;
import unnamed.AddressFilterRefreshClickListener;
import unnamed.AddressFilterRequestCallback;
import unnamed.AddressFilterResetClickListener;
import unnamed.AddressFilterTextWatcher;
import com.ixratia.ucar.pilot.R;
import unnamed.BaseRequest;
import unnamed.ElectronicAddressAdapter;
import unnamed.ElectronicAddressUpdownRequest;
import unnamed.HtmlTextUtil;

public class ElectronicOrderAddressFilterActivity extends BaseActivity {
    
    static {
        ELibrary.getLibrary().i1("MjQ5Mg==");
    }
    
    private ImageView titleImage;
    private ListView mListView;
    private EditText searchEdit;
    private TextView upButton;
    private TextView downButton;
    private TextView addressTypeText;
    private RelativeLayout emptyLayout;
    private ElectronicAddressUpdownRequest addressData;
    /**
     * Buffer reused for search results: it is cleared and refilled on every non-empty search, so a
     * list returned by an earlier search changes when the next one runs.
     */
    private ArrayList<ElectronicAddressEntry> filteredAddresses = new ArrayList<>();
    private ElectronicAddressAdapter addressListAdapter;
    /**
     * Created with the activity, so it already exists when onCreate, and every later reload, sends
     * the request with it.
     */
    BaseRequest.RequestListener searchListener = new AddressFilterRequestCallback(this);
    private TextWatcher searchWatcher = new AddressFilterTextWatcher(this);
    /**
     * Starts as the up type (code 1), which the first load asks for.
     */
    private AddressType addressType = AddressType.address_Type_Up;
    
    /**
     * Flips the type and swaps both labels, so after any toggle upButton shows the label of the
     * current type. It does not reload; the new type applies from the next loadAddresses.
     */
    public static void toggleAddressType(ElectronicOrderAddressFilterActivity activity) {
        if (activity.addressType.equals(AddressType.address_Type_Up)) {
            activity.addressType = AddressType.address_Type_Down;
            activity.upButton.setText(R.string.electronic_address_filter_btn_down);
            activity.downButton.setText(R.string.electronic_address_filter_btn_up);
        } else if (activity.addressType.equals(AddressType.address_Type_Down)) {
            activity.addressType = AddressType.address_Type_Up;
            activity.upButton.setText(R.string.electronic_address_filter_btn_up);
            activity.downButton.setText(R.string.electronic_address_filter_btn_down);
        }
    }
    
    public static void showEmpty(ElectronicOrderAddressFilterActivity activity) {
        activity.mListView.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.VISIBLE);
    }
    
    public static void showList(ElectronicOrderAddressFilterActivity activity) {
        activity.mListView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_order_address_filter_layout);
        initTitle(R.string.electronic_order_address_filter);
        titleImage = (ImageView) findViewById(R.id.back_title);
        titleImage.setOnClickListener(new AddressFilterFinishClickListener(this));
        downButton = (TextView) findViewById(R.id.address_filter_down);
        downButton.setOnClickListener(new AddressFilterExpandClickListener(this));
        upButton = (TextView) findViewById(R.id.address_filter_up);
        upButton.setOnClickListener(new AddressFilterResetClickListener(this));
        searchEdit = (EditText) findViewById(R.id.address_filter_search);
        searchEdit.addTextChangedListener(searchWatcher);
        emptyLayout = (RelativeLayout) findViewById(R.id.address_filter_empty);
        emptyLayout.setOnClickListener(new AddressFilterRefreshClickListener(this));
        mListView = (ListView) findViewById(R.id.address_filter_list);
        addressListAdapter = new ElectronicAddressAdapter(this);
        mListView.setAdapter(addressListAdapter);
        addressData = new ElectronicAddressUpdownRequest(this);
        loadAddresses();
    }
    
    /** Asks for the places of the type chosen (where the trips began or ended). */
    private void loadAddresses() {
        // Only the type goes into the request; the search text is applied on the device afterwards
        // by filterAddresses, so typing needs no new request.
        addressData.selectPosition(addressType.getmType());
        addressData.sendRequest(searchListener);
    }

    public static void reloadAddresses(ElectronicOrderAddressFilterActivity activity) {
        activity.loadAddresses();
    }

    /** Lists the places holding the text searched for, or the empty tip when there are none. */
    public static void showAddresses(ElectronicOrderAddressFilterActivity activity) {
        ArrayList<ElectronicAddressEntry> list = filterAddresses(activity, activity.searchEdit.getText().toString());
        activity.addressListAdapter.setAddressList(list);
        // null appears when the search box is empty and nothing has loaded, because
        // filterAddresses then returns the request's addresses list as it is.
        if (list == null || list.isEmpty()) {
            showEmpty(activity);
        } else {
            showList(activity);
        }
    }

    public static TextView getUpButton(ElectronicOrderAddressFilterActivity activity) {
        return activity.upButton;
    }

    public static TextView getDownButton(ElectronicOrderAddressFilterActivity activity) {
        return activity.downButton;
    }

    public static EditText getSearchEdit(ElectronicOrderAddressFilterActivity activity) {
        return activity.searchEdit;
    }
    
    /**
     * When HtmlTextUtil.isEmpty holds for the text, returns the request's addresses list itself,
     * which may be null. Otherwise returns filteredAddresses holding each address whose text
     * contains the search as a case-sensitive substring, so "Road" matches "East Road 5" but
     * "road" does not. Neither result is a copy, so callers must not keep it across searches.
     */
    public static ArrayList<ElectronicAddressEntry> filterAddresses(ElectronicOrderAddressFilterActivity activity, String textCharSequence) {
        ArrayList<ElectronicAddressEntry> data = null;
        if (HtmlTextUtil.isEmpty(textCharSequence)) {
            data = activity.addressData.addresses;
        } else {
            activity.filteredAddresses.clear();
            if (activity.addressData.addresses != null && activity.addressData.addresses.size() > 0) {
                for (ElectronicAddressEntry address : activity.addressData.addresses) {
                    if (address.getAddress().contains(textCharSequence)) {
                        activity.filteredAddresses.add(address);
                    }
                }
            }
            data = activity.filteredAddresses;
        }
        
        return data;
    }
    
    private void fade() {}
    
    /**
     * The two address types and the integer code sent with the request for each: 1 for up, 2 for
     * down.
     */
    enum AddressType {
        address_Type_Up(1), address_Type_Down(2);
        
        int mType;
        
        AddressType(int type) {
            this.mType = type;
        }
        
        public final int getmType() {
            return mType;
        }
        
        private void fade() {
            System.out.println(SingleDex.class);
        }
    }
}
