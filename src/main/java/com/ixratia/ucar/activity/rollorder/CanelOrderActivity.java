/*
 * Shows the cancel-reason page for one order: a list of reasons with a header title, and a footer
 * holding a free-text box and a confirm button. onCreate builds the views and then requests the
 * reasons, which a callback hands to showReasons. The text watcher and updateConfirmState enable
 * confirm once text is typed. onClick sends the chosen reason id and the escaped text to cancel
 * the order, and CancelOrderCallback handles the reply.
 */
package com.ixratia.ucar.activity.rollorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import unnamed.HtmlTextUtil;
import unnamed.CancelOrderWaitCallback;
import unnamed.CancelOrderCallback;
import unnamed.CancelOrderTextWatcher;
import unnamed.ReasonListAdapter;

/**
 *
 *取消订单Activity，弹出理由
 *
 *
 */
public class CanelOrderActivity extends BaseActivity implements View.OnClickListener {

	private LayoutInflater mInflater;
	private ListView reasonList;
	private TextView reasonTitle;

	private ReasonListAdapter reasonAdapter;
	private EditText reasonEdit;

    // 确定按钮
    private Button confirmButton;

	public boolean fromGuangshao; // 是否来自光哨列表

	private boolean fromWaitResult = false;
	private String orderId = "";
	private boolean fromMainMap = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cancelorder_reasons);
		initTitle(R.string.cancel_reason);
		mInflater = LayoutInflater.from(context);
		reasonList = (ListView) findViewById(R.id.list);
		ImageView backView = (ImageView) findViewById(R.id.back_title);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(this);
		View headerView = mInflater.inflate(R.layout.cancelorder_reason_header, null);
		reasonTitle = (TextView) headerView.findViewById(R.id.reason_title);
		// The header and footer are added before setAdapter, which older Android versions require
		// for ListView.
		reasonList.addHeaderView(headerView);
		View footerView = mInflater.inflate(R.layout.cancelorder_reason_footer, null);
		reasonEdit = (EditText) footerView.findViewById(R.id.edit);
		confirmButton = (Button) footerView.findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(this);
		reasonList.addFooterView(footerView);
		// orderId is null if the intent has no such extra, and it is passed as-is to both
		// requests.
		orderId = getIntent().getStringExtra("orderId");
		fromGuangshao = getIntent().getBooleanExtra("fromGuangshao", false);
		fromWaitResult = getIntent().getBooleanExtra("fromWaitResult", false);
		fromMainMap = getIntent().getBooleanExtra("fromMainMapFragement", false);
		reasonAdapter = new ReasonListAdapter(context);
		reasonList.setAdapter(reasonAdapter);
		WaitResultViewModel viewModel = new WaitResultViewModel(this);
		// The reasons arrive later through this callback, which holds the view model as well as
		// this activity.
		viewModel.sendRequestOrderCancelt(new CancelOrderWaitCallback(this, viewModel), orderId);
		// With an empty box, this greys out and disables confirm before the user types anything.
		updateConfirmState(-1);
		reasonEdit.addTextChangedListener(textWatcher);
	}
		
	
	public static Button getConfirmButton(CanelOrderActivity activity) {
		return activity.confirmButton;
	}

	/**
	 * A field initializer runs at construction, before onCreate, so textWatcher is ready when
	 * onCreate registers it.
	 */
	TextWatcher textWatcher = new CancelOrderTextWatcher(this);

	public int confirmState;

	// state 为 -1 时，输入框为空则禁用确定按钮；否则启用
	public final void updateConfirmState(int state) {
		// With state -1 and text already present, the button is left as it was; any other value
		// enables it. For example, updateConfirmState(-1) with "" makes it unclickable and grey,
		// and updateConfirmState(0) makes it clickable with the login button selector.
		if (state == -1) {
			if (TextUtils.isEmpty(reasonEdit.getText().toString())) {
				confirmButton.setClickable(false);
				confirmButton.setBackgroundColor(getResources().getColor(R.color.store_location_city_d));
			}
		} else {
			confirmButton.setClickable(true);
			confirmButton.setBackgroundResource(R.drawable.login_button_selector);
		}
		// confirmState is updated in every case, even when the button itself was not changed.
		confirmState = state;
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_title:
				finish();
				break;
			case R.id.confirm_button: {
				// selectedIndex counts adapter rows, not list rows that include the header; -1 or
				// an out-of-range index sends an empty reason id.
				String reasonId = reasonAdapter.selectedIndex >= 0 && reasonAdapter.selectedIndex < reasonAdapter.getCount()
						? reasonAdapter.getReasonInfo(reasonAdapter.selectedIndex).id : "";
				// The typed text is escaped before it goes into the request.
				String reasonText = HtmlTextUtil.escape(reasonEdit.getText().toString());
				new WaitResultViewModel(this).sendRequestOrderCancel(new CancelOrderCallback(this), orderId, reasonText, reasonId);
				break;
			}
			default:
				break;
		}
	}

	public static void showReasons(CanelOrderActivity activity,
								   String reason, ArrayList reasonInfo) {
		activity.reasonTitle.setText(reason);
		// The adapter now holds the given list itself rather than a copy, and notifyDataSetChanged
		// redraws the rows.
		activity.reasonAdapter.list = reasonInfo;
		activity.reasonAdapter.notifyDataSetChanged();
	}


	private void fade(){
		System.out.println(SingleDex.class);
	}
}
