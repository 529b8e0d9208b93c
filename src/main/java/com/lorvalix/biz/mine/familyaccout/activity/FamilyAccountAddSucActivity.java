/*
 * Confirms that a family account was opened. It reads accountName from the launching intent and
 * puts it into the success tip. It also wires the back, done and share views to listener classes,
 * each of which receives this activity.
 */
package com.lorvalix.biz.mine.familyaccout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import com.ixratia.ucar.pilot.R;
import unnamed.FamilyAccountAddSucBackListener;
import unnamed.FamilyAccountAddSucDoneListener;
import unnamed.FamilyAccountAddSucShareListener;

/**
 * 这是申请添加家人账户 成功的activity
 *
 */
public class FamilyAccountAddSucActivity extends BaseActivity {
	private RelativeLayout contentLayout;
	private TextView titleText;
	public String address;
	private String accountName;

	static {
		ELibrary.getLibrary().i1("MjQ3OA==");
	}

	/**
	 * The account opened for accountName; the relative is told of it (share) before it is done.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_family_account_add_suc);
		// Null if the extra is missing; it is used only as the format argument of the tip below.
		accountName = getIntent().getStringExtra("accountName");
		titleText = (TextView) findViewById(R.id.base_title);
		titleText.setText(getString(R.string.family_account_open_for_him));
		contentLayout = (RelativeLayout) findViewById(R.id.base_extra_layout);
		((TextView) findViewById(R.id.family_account_suc_tip)).setText(getString(R.string.family_account_add_suc_tip, accountName));
		// All three listeners get this activity; what a press does is decided in those classes.
		findViewById(R.id.back_title).setOnClickListener(new FamilyAccountAddSucBackListener(this));
		findViewById(R.id.family_account_done).setOnClickListener(new FamilyAccountAddSucDoneListener(this));
		findViewById(R.id.family_account_share).setOnClickListener(new FamilyAccountAddSucShareListener(this));
	}
	
	private void fade()
	{
	}
}
