/*
 * Screen where the member opens a family account for a relative by entering a name and a mobile
 * number, either typed or filled from a picker activity's result. The commit button stays disabled
 * until both fields hold text, and two watchers re-check this after every edit. On commit the name
 * and number are checked, then a FamilyAccountAddRequest is sent with both as params, and its
 * callback gets this activity. Static helpers let outside listener and callback classes read the
 * request, the current field text and the commit button. showResultDialog shows a message with one
 * confirm text.
 */
package com.lorvalix.biz.mine.familyaccout.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountAddEntry;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.singledex.SingleDex;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.FamilyAccountAddFinishListener;
import unnamed.DialogInfo;
import unnamed.FamilyAccountAddAlertListener;
import unnamed.FamilyAccountAddCallback;
import unnamed.FamilyAccountAddRequest;
import unnamed.HtmlTextUtil;
import unnamed.LengthLimitWatcher;
import unnamed.OnClickAspectj;

/**
 * 这是添加家人的门户 
 */
public class FamilyAccountAddActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	/**
	 * Static part for onClick's execution, made once in the static block.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private RelativeLayout addressLayout;
	private EditText accountNameEdit;
	private EditText accountPhoneEdit;
	private RelativeLayout commitButton;
	private TextView protocolText;

	/**
	 * Comes from the launching intent and is null if absent; it is passed on as the protocol
	 * page's forwardurl.
	 */
	private String familyAccountProtocolUrl;

	/**
	 * Set on each valid commit, replacing any earlier request; it stays null until the first one.
	 */
	private FamilyAccountAddRequest accountRequest;

	// 点击切面的连接点
	static {
		Factory factory = new Factory("FamilyAccountAddActivity.java", FamilyAccountAddActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddActivity",
						"android.view.View", "v", "", "void"), 93);
	}

	public static FamilyAccountAddRequest getAddRequest(FamilyAccountAddActivity activity) {
		return activity.accountRequest;
	}

	public static String getPhone(FamilyAccountAddActivity activity) {
		return activity.readPhone();
	}

	public static String getName(FamilyAccountAddActivity activity) {
		return activity.readName();
	}

	static RelativeLayout getCommitButton(FamilyAccountAddActivity activity) {
		return activity.commitButton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_family_account_layout);
		familyAccountProtocolUrl = getIntent().getStringExtra(
				"familyAccountProtocolUrl");
		accountNameEdit = (EditText) findViewById(R.id.account_name_id);
		accountPhoneEdit = (EditText) findViewById(R.id.account_phone_id);
		addressLayout = (RelativeLayout) findViewById(R.id.address_layout);
		commitButton = (RelativeLayout) findViewById(R.id.open_commit_button_id);
		protocolText = (TextView) findViewById(R.id.family_account_protocol_id);
		addressLayout.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		// Disabled until the watchers see both a name and a number.
		commitButton.setEnabled(false);
		protocolText.setOnClickListener(this);

		// The name watcher extends LengthLimitWatcher and is given the field; the phone watcher is
		// a plain TextWatcher.
		accountNameEdit.addTextChangedListener(new NameWatcher(accountNameEdit));
		accountPhoneEdit.addTextChangedListener(new PhoneWatcher());

		findViewById(R.id.back_title).setOnClickListener(
				new FamilyAccountAddFinishListener(this));
		((TextView) findViewById(R.id.base_title))
				.setText(getString(R.string.family_account_open_for_him));
	}

	private String readName() {
		// Returns the untrimmed text. The commit check and the request use it as typed, while the
		// watchers trim it only for the enable test.
		return accountNameEdit.getText().toString();
	}

	private String readPhone() {
		return accountPhoneEdit.getText().toString();
	}

	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			if (v.getId() == R.id.address_layout) {
				accountNameEdit.clearFocus();
				accountPhoneEdit.clearFocus();

				Intent intent = new Intent();
				// The target is named by a string, so that class must exist in the app at run time
				// or startActivityForResult throws ActivityNotFoundException.
				intent.setClassName(context,
						"com.ixratia.ucar.activity.flight.ContactsSelectActivity");
				intent.putExtra(
						"title",
						context.getString(R.string.family_account_open_for_him));
				// Request code 10164 ties the picker's result to the branch in onActivityResult
				// that fills both fields.
				startActivityForResult(intent, 10164);
			} else if (v.getId() == R.id.open_commit_button_id) {
				// Checks run in order and stop at the first failure, so only one toast shows. For
				// example, a valid name with a 10-digit number gets only the phone toast.
				boolean result = true;
				if (HtmlTextUtil.getDisplayLength(readName()) < 2) {
					result = false;
					showToast(getString(R.string.family_account_add_name_tip));
				} else if (readPhone().length() != 11) {
					result = false;
					showToast(getString(R.string.family_account_add_phone_tip));
				}

				if (result) {
					accountRequest = new FamilyAccountAddRequest(context);
					// Cleared so the new request carries only the two keys below.
					accountRequest.params.clear();
					accountRequest.params.put("authorizedMemberName", readName());
					accountRequest.params.put("authorizedMemberMobile", readPhone());

					// The result comes back through FamilyAccountAddCallback, which holds this
					// activity.
					accountRequest
							.sendRequest(new FamilyAccountAddCallback(this));
				}
			} else if (v.getId() == R.id.family_account_protocol_id) {
				// The protocol page gets the URL taken from the launching intent, which may be
				// null.
				Intent intent = new Intent(context, MyUserShareActivity.class);
				intent.putExtra("forwardurl", familyAccountProtocolUrl);
				intent.putExtra("title",
						getString(R.string.family_account_protocol_title));
				startActivity(intent);
			}
		} finally {
			// Runs whether or not the branch threw, giving the click advice this click's join
			// point.
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the request code and RESULT_OK must match; a cancelled pick changes nothing.
		if (requestCode == 10164 && resultCode == Activity.RESULT_OK) {
			// The result must carry a passenger_info extra. Its name and phone overwrite both
			// fields, and setText fires both watchers, which updates the commit button.
			PassengerEntry entry = (PassengerEntry) data
					.getSerializableExtra("passenger_info");
			accountNameEdit.setText(entry.name);
			accountPhoneEdit.setText(entry.phone);
		} else if (requestCode == 10104 && resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	/**
	 * Watcher on the name field; only afterTextChanged does anything.
	 */
	public final class NameWatcher extends LengthLimitWatcher {
		static {
			ELibrary.getLibrary().i1("MjQ3Ng==");
		}

		public NameWatcher(EditText editText) {
			super(editText);
		}

		@Override
		public final void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public final void beforeTextChanged(CharSequence s, int start,
				int count, int after) {

		}

		@Override
		public final void afterTextChanged(Editable s) {
			// Commit is enabled once both a name and a number are typed.
			commitButton.setEnabled(readName().trim().length() > 0 && readPhone().length() > 0);
		}
		
		private void fade()
		{}
	}

	/**
	 * Uses the same enable rule as NameWatcher, so an edit in either field re-checks both.
	 */
	public final class PhoneWatcher implements TextWatcher {
		static {
			ELibrary.getLibrary().i1("MjQ3Nw==");
		}

		@Override
		public final void beforeTextChanged(CharSequence s, int start,
				int count, int after) {

		}

		@Override
		public final void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public final void afterTextChanged(Editable s) {
			// Commit is enabled once both a name and a number are typed.
			commitButton.setEnabled(readName().trim().length() > 0 && readPhone().length() > 0);
		}
		
		private void fade()
		{}
	}

	/**
	 * Shows entry.message with a single confirm text; FamilyAccountAddAlertListener, which holds
	 * the activity, handles the press. The dialog is built on the activity's context field.
	 */
	public static void showResultDialog(FamilyAccountAddActivity activity,
			FamilyAccountAddEntry entry) {
		DialogInfo info = DialogInfo.create(entry.message,
				activity.getString(R.string.action_sure));
		new AlertDialogHelper().createDialog(activity.context, info,
				new FamilyAccountAddAlertListener(activity));
	}
	
	
	private void fade()
	{
		System.out.println(SingleDex.class);
	}

}
