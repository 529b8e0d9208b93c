/*
 * Shows one family account, named by the familyAccountId extra, together with the relative's trips
 * in a pull-to-refresh list. onCreate builds one FamilyAccountDetailRequest, hands it to a
 * TripListHelper and starts a refresh. When a refresh ends, showDetail copies the request's detail
 * into the name, phone, address toggle, hint and empty views. Saving the name sends its own
 * FamilyAccountEditNameRequest, and requestDetail sends a FamilyAccountRemoveRequest. Static
 * helpers read or set private fields so that the listener and callback classes, all of which
 * receive this activity, can reach them.
 */
package com.lorvalix.biz.mine.familyaccout.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshAdapterViewBase;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountDetail;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountStatus;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import unnamed.DialogInfo;
import unnamed.FamilyAccountDetailCallback;
import unnamed.FamilyAccountDetailRequest;
import unnamed.FamilyAccountEditNameCallback;
import unnamed.FamilyAccountStatusDialogListener;
import unnamed.FamilyAccountDetailCloseListener;
import unnamed.FamilyAccountDetailFocusListener;
import unnamed.FamilyAccountDetailRefreshListener;
import unnamed.FamilyAccountDetailSaveClickListener;
import unnamed.FamilyAccountDetailVisibilityClickListener;
import unnamed.FamilyAccountRemoveRequest;
import unnamed.FamilyAccountUnbindListener;
import unnamed.FamilyAccountEditNameRequest;
import unnamed.HtmlTextUtil;
import unnamed.PullRefreshController;
import unnamed.TripItemListAdapter;

/**
 * 家人账户详情
 */
public class FamilyAccountDetailActivity extends BaseActivity{
	/**
	 * Null until the first refresh ends and showDetail copies it from the request; saveName reads
	 * it, so that refresh must have finished first.
	 */
	public FamilyAccountDetail detail;
	private String familyAccountId;
	
	private TextView statusText;
	
	private EditText nameEdit;
	private RelativeLayout addressLayout;
	private EditText phoneEdit;
	private ImageView addressToggle;
	/**
	 * Records which toggle image is shown: true after state 1, false after state 2.
	 */
	private boolean addressExpanded;
	private PullToRefreshSwapeListView tripListView;
	private RelativeLayout emptyLayout;
	private TextView hintText;
	private TripItemListAdapter tripListAdapter;
	private TripListHelper tripList;
	/**
	 * The one request built in onCreate, shared by the trip list and showDetail.
	 */
	private FamilyAccountDetailRequest accountRequest;

	static {
		ELibrary.getLibrary().i1("MjQ4MA==");
	}

	static FamilyAccountDetail setDetail(FamilyAccountDetailActivity activity, FamilyAccountDetail detail) {
		activity.detail = detail;
		return detail;
	}

	public static void saveName(FamilyAccountDetailActivity activity) {
		boolean valid = false;
		// Unchanged text only ends editing: focus is cleared, the keyboard hidden and the save
		// button hidden, with no request sent. If detail.name is null, any text counts as changed.
		if (activity.nameEdit.getText().toString().equals(activity.detail.name)) {
			activity.nameEdit.clearFocus();
			activity.hideInputMethod();
			activity.setNameEditable(false);
		} else {
			// A changed name shorter than 2 display units gets a toast and stays editable, and no
			// request is sent.
			if (HtmlTextUtil.getDisplayLength(activity.nameEdit.getText().toString()) < 2) {
				activity.showToast(activity.getString(R.string.family_account_add_name_tip));
			} else {
				valid = true;
			}
			if (valid) {
				// Each save builds a new request, and the callback gets both the activity and the
				// request. Editing is not ended on this path.
				FamilyAccountEditNameRequest request = new FamilyAccountEditNameRequest(activity.context);
				String accountId = activity.familyAccountId;
				String name = activity.nameEdit.getText().toString();
				request.params.clear();
				request.params.put("familyAccountId", accountId);
				request.params.put("name", name);
				request.sendRequest(new FamilyAccountEditNameCallback(activity, request));
			}
		}
	}

	// 0 隐藏地址栏，1 显示并标记为展开，2 显示并标记为收起
	public static void showAddressState(FamilyAccountDetailActivity activity, int state) {
		if (state == 0) {
			activity.addressLayout.setVisibility(View.GONE);
		} else if (state == 1) {
			activity.addressExpanded = true;
			activity.addressLayout.setVisibility(View.VISIBLE);
			activity.addressToggle.setImageDrawable(activity.getResources().getDrawable(R.drawable.family_account_hide_address_close));
		} else if (state == 2) {
			activity.addressExpanded = false;
			activity.addressLayout.setVisibility(View.VISIBLE);
			activity.addressToggle.setImageDrawable(activity.getResources().getDrawable(R.drawable.family_account_hide_address_open));
		}
		// The toggle's listener is set again on every call, state 0 included; any state other than
		// 0, 1 or 2 changes nothing but this listener.
		activity.addressToggle.setOnClickListener(new FamilyAccountDetailVisibilityClickListener(activity));
	}

	/**
	 * Shows status.message with one acknowledge text; FamilyAccountStatusDialogListener gets both
	 * the activity and the status.
	 */
	public static void showStatusDialog(FamilyAccountDetailActivity activity, FamilyAccountStatus status) {
		DialogInfo info = DialogInfo.create(status.message, activity.getString(R.string.action_know));
		new AlertDialogHelper().createDialog(activity.context, info, new FamilyAccountStatusDialogListener(activity, status));
	}

	/**
	 * Exposes the private setNameEditable to other classes.
	 */
	public static void setNameEditable(FamilyAccountDetailActivity activity, boolean editable) {
		activity.setNameEditable(editable);
	}

	public static TripListHelper getTripList(FamilyAccountDetailActivity activity) {
		return activity.tripList;
	}

	public static boolean setAddressExpanded(FamilyAccountDetailActivity activity, boolean expanded) {
		activity.addressExpanded = expanded;
		return expanded;
	}

	static FamilyAccountDetailRequest getTripRequest(FamilyAccountDetailActivity activity) {
		return activity.accountRequest;
	}

	public static FamilyAccountDetail getDetail(FamilyAccountDetailActivity activity) {
		return activity.detail;
	}

	public static EditText getNameEdit(FamilyAccountDetailActivity activity) {
		return activity.nameEdit;
	}

	static EditText getPhoneEdit(FamilyAccountDetailActivity activity) {
		return activity.phoneEdit;
	}

	static TextView getStatusText(FamilyAccountDetailActivity activity) {
		return activity.statusText;
	}

	static TextView getHintText(FamilyAccountDetailActivity activity) {
		return activity.hintText;
	}

	static PullToRefreshSwapeListView getTripListView(FamilyAccountDetailActivity activity) {
		return activity.tripListView;
	}

	static RelativeLayout getEmptyLayout(FamilyAccountDetailActivity activity) {
		return activity.emptyLayout;
	}

	/**
	 * The unbind: builds a new request on each call; only familyAccountId is sent.
	 */
	public static void requestDetail(FamilyAccountDetailActivity activity) {
		FamilyAccountRemoveRequest request = new FamilyAccountRemoveRequest(activity.context);
		String accountId = activity.familyAccountId;
		request.params.clear();
		request.params.put("familyAccountId", accountId);
		request.sendRequest(new FamilyAccountDetailCallback(activity, request));
	}

	public static String getFamilyAccountId(FamilyAccountDetailActivity activity) {
		return activity.familyAccountId;
	}

	public static boolean isAddressExpanded(FamilyAccountDetailActivity activity) {
		return activity.addressExpanded;
	}

	public static ImageView getAddressToggle(FamilyAccountDetailActivity activity) {
		return activity.addressToggle;
	}

	/**
	 * The family account named by "familyAccountId": its name (edited in place), mobile, whether
	 * the relative sees the member's addresses, and the relative's trips.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_family_account_detail);
		initTitle(R.string.family_account_detail);
		// Null if absent; this value goes into the detail request and into every name-save and
		// remove request.
		familyAccountId = getIntent().getStringExtra("familyAccountId");
		findViewById(R.id.back_title).setOnClickListener(new FamilyAccountDetailCloseListener(this));
		nameEdit = (EditText) findViewById(R.id.family_account_name);
		nameEdit.setOnFocusChangeListener(new FamilyAccountDetailFocusListener(this));
		findViewById(R.id.family_account_name_save).setOnClickListener(new FamilyAccountDetailSaveClickListener(this));
		phoneEdit = (EditText) findViewById(R.id.family_account_phone);
		addressLayout = (RelativeLayout) findViewById(R.id.family_account_address_layout);
		addressToggle = (ImageView) findViewById(R.id.family_account_address_toggle);
		hintText = (TextView) findViewById(R.id.family_account_hint);
		statusText = (TextView) findViewById(R.id.family_account_unbind);
		statusText.setOnClickListener(new FamilyAccountUnbindListener(this));
		emptyLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
		emptyLayout.setOnClickListener(new FamilyAccountDetailRefreshListener(this));
		tripListView = (PullToRefreshSwapeListView) findViewById(R.id.pull_refresh_list);
		tripListAdapter = new TripItemListAdapter(this);
		// Built from the account id; it must exist before TripListHelper is made, since the helper
		// is given it.
		accountRequest = new FamilyAccountDetailRequest(familyAccountId);
		tripList = new TripListHelper(tripListView, tripListAdapter, accountRequest);
		// The name starts read-only with its save button hidden.
		setNameEditable(false);
		// The refresh's onRefreshEnd fills the header views through showDetail.
		tripList.refresh(false);
	}

	/** The name is edited in place; its save button shows while it is. */
	private void setNameEditable(boolean editable) {
		// Edit mode is shown only by the cursor; the field itself is not disabled here.
		nameEdit.setCursorVisible(editable);
		findViewById(R.id.family_account_name_save).setVisibility(editable ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public void onBackPressed() {
		// RESULT_OK is set on every back, so the caller always sees OK.
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	/** The account as the first page of its detail told it. */
	private void showDetail() {
		// Relies on accountRequest.detail having been set by the refresh that just ended.
		detail = accountRequest.detail;
		nameEdit.setText(detail.name);
		phoneEdit.setText(detail.mobile);
		// visAddr 1 shows the address as expanded (state 1); any other value, such as 0, shows it
		// collapsed (state 2). The layout is never hidden from here.
		showAddressState(this, detail.visAddr == 1 ? 1 : 2);
		// The order count, then the pay count, fill the hint's two format arguments.
		hintText.setText(getString(R.string.family_account_hint, detail.orderCount, detail.payCount));
		// An empty first-page trip list shows the empty layout, whose tap goes to
		// FamilyAccountDetailRefreshListener.
		emptyLayout.setVisibility(detail.orderList.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private void fade()
	{
	}
	
	/**
	 * 这是行程
	 *
	 */
	public final class TripListHelper extends PullRefreshController<TripItemInfo> {
		static {
			ELibrary.getLibrary().i1("MjQ3OQ==");
		}

		/**
		 * Passes the list view, the adapter and the shared request to PullRefreshController, which
		 * calls the start and end hooks below.
		 */
		public TripListHelper(
				PullToRefreshAdapterViewBase listView,
				ArrayAdapter<TripItemInfo> adapter, FamilyAccountDetailRequest request) {
			super(listView, adapter, request);
		}

		@Override
		protected final void onLoadStart() {
			// The next page of trips is asked for; the list shows its own wait.
		}

		@Override
		protected final void onRefreshStart() {
			// The first page is asked for again; the page's loading dialog shows the wait.
		}

		/**
		 * Every finished refresh re-reads the detail, so the header always follows the newest
		 * first page.
		 */
		@Override
		protected final void onRefreshEnd() {
			showDetail();
		}

		@Override
		protected final void onLoadEnd() {
			// The next page's trips are in the list.
		}
		private void fade()
		{
		}
	}
}
