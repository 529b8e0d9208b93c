/*
 * Lists the member's family accounts. onCreate sends a FamilyAccountRequest whose callback gets
 * this activity. refreshFragment then places either an intro fragment, when the list is empty, or
 * the list fragment into the content area. The title's text button, for opening an account for a
 * relative, appears only when the list is not empty.
 */
package com.lorvalix.biz.mine.familyaccout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutIntroFragment;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutListFragment;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccount;

import com.ixratia.ucar.pilot.R;
import unnamed.FamilyAccountActivityCallback;
import unnamed.FamilyAccountAddClickListener;
import unnamed.FamilyAccountCloseClickListener;
import unnamed.FamilyAccountRequest;

/**
 * 这是家人账户
 */
public class FamilyAccoutActivity extends BaseActivity{
	/**
	 * Replaced by a new request on each reload; getRequest returns the latest one.
	 */
	private FamilyAccountRequest fragmentHelper;

	public FamilyAccount account;

	static {
		ELibrary.getLibrary().i1("MjQ4MQ==");
	}

	public static FamilyAccount getAccount(FamilyAccoutActivity activity) {
		return activity.account;
	}

	public static FamilyAccount setAccount(FamilyAccoutActivity activity, FamilyAccount account) {
		activity.account = account;
		return account;
	}

	public static FamilyAccountRequest getRequest(FamilyAccoutActivity activity) {
		return activity.fragmentHelper;
	}

	// 没有家人账户时显示介绍页，否则显示列表并提供添加入口
	public static void refreshFragment(FamilyAccoutActivity activity) {
		// Nothing changes while account is null, for example before the first response has been
		// stored.
		if (activity.account != null) {
			boolean isEmptyAccountList = activity.account.isEmptyAccountList;
			// The layout must contain text_btn, or the following calls throw NullPointerException.
			TextView view = (TextView) activity.findViewById(R.id.text_btn);
			if (!isEmptyAccountList) {
				view.setVisibility(View.VISIBLE);
				view.setText(activity.getString(R.string.family_account_open_for_him));
				view.setOnClickListener(new FamilyAccountAddClickListener(activity));
			} else {
				view.setVisibility(View.GONE);
				// The listener is removed as well, so the hidden button no longer holds the
				// activity.
				view.setOnClickListener(null);
			}
			boolean showIntro = activity.account.isEmptyAccountList;
			try {
				// No transaction runs once the activity is finishing. commitAllowingStateLoss
				// permits a commit after state is saved, in which case the change may not survive
				// a restore.
				if (!activity.isFinishing()) {
					FragmentTransaction transaction = activity.manager.beginTransaction();
					BaseFragment fragment = showIntro ? FamilyAccoutIntroFragment.newInstance()
							: FamilyAccoutListFragment.newInstance();
					// replace removes whichever fragment was there, so repeated refreshes never
					// stack pages.
					transaction.replace(R.id.base_content_layout, fragment).commitAllowingStateLoss();
				}
			} catch (Exception e) {
				// Any exception while swapping fragments is printed and otherwise ignored.
				e.printStackTrace();
			}
		}
	}

	/**
	 * The member's family accounts are asked for; the intro or the list shows them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_family_account);
		initTabs();
		fragmentHelper = new FamilyAccountRequest(this);
		fragmentHelper.sendRequest(new FamilyAccountActivityCallback(this));
	}

	private void initTabs() {
		initTitle(R.string.family_account);
		findViewById(R.id.back_title).setOnClickListener(new FamilyAccountCloseClickListener(this));
	}

	/**
	 * An account added (10102) or changed on its detail page (10103): the accounts are asked for
	 * again.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && (requestCode == 10102 || requestCode == 10103)) {
			// Each reload builds a new request object, which replaces the field.
			fragmentHelper = new FamilyAccountRequest(this);
			fragmentHelper.sendRequest(new FamilyAccountActivityCallback(this));
		}
	}
	
	private void fade()
	{
	}
}
