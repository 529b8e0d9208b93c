package com.lorvalix.biz.mine.familyaccout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 * 这是申请添加家人账户 成功的activity
 *
 */
public class FamilyAccountAddSucActivity extends BaseActivity {
	private RelativeLayout contentLayout;
	private TextView titleText;
	/**
	 * Public while the other fields are private, so other classes can set it directly.
	 */
	public String address;
	private String accountName;

	static {
		ELibrary.getLibrary().i1("MjQ3OA==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}
	
	private void fade()
	{
	}
}
