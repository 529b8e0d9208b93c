/*
 * Shows the user's drivers as a paged list with an edit mode for selecting drivers and confirming
 * their deletion. onCreate builds the views and loads page 1 through the view model. The adapter
 * is given the view model's drivers list. updateDriverList pushes loaded rows into the adapter and
 * shows or hides the edit controls. Helper objects such as callbacks, listeners and adapters are
 * built with this activity and reach its private views and paging through the static accessors at
 * the end of the class. viewModel.pageIndex is the shared paging cursor: loadFirstPage resets it
 * and loadNextPage advances it.
 */
package com.lorvalix.biz.mine.more.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.more.mode.Driver;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.ClientMonitor;
import unnamed.AlertDialogHelper;
import unnamed.ConfirmDialog;
import unnamed.DialogInfo;
import unnamed.DriversAnimationListener;
import unnamed.DriversDialogListener;
import unnamed.OnClickAspectj;
import unnamed.UserDriverListViewModel;
import unnamed.UserDriverListener;
import unnamed.UserDriversAdapter;
import unnamed.UserDriversLoadCallback;
import unnamed.UserDriversRefreshCallback;
import unnamed.UserDriversScrollListener;

public class MyUserDrivers extends BaseActivity implements View.OnClickListener {
	private SwipeLayout driverList;
	private UserDriversAdapter driverAdapter;
	private View loadingView;

	/**
	 * Holds the drivers list and the current pageIndex. It is public so helper classes built with
	 * this activity can read it.
	 */
	public UserDriverListViewModel viewModel;
	/**
	 * Loaded in onCreate. The in animation plays when edit mode starts and the out animation when
	 * it ends.
	 */
	Animation bottomInAnimation;
	Animation bottomOutAnimation;

	private TextView editButton;
	private LinearLayout editLayout;
	/**
	 * Shows the select-all checkbox state and is kept in step with driverAdapter.allSelected by
	 * onClick.
	 */
	public ImageView selectAllImage;
	/**
	 * Keeps the most recent delete confirmation dialog built by showDeleteDialog.
	 */
	public AlertDialog myDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myuser_driver_layout);
		viewModel = new UserDriverListViewModel(context);
		// 滑入动画
		bottomInAnimation = AnimationUtils.loadAnimation(context,
				R.anim.drivers_bottom_in);
		// 滑出动画
		bottomOutAnimation = AnimationUtils.loadAnimation(context,
				R.anim.drivers_bottom_out);

		initTitle(getString(R.string.myuser_driver_title));
		driverList = (SwipeLayout) findViewById(R.id.driver_list);

		ImageView back = (ImageView) findViewById(R.id.back_title);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);

		editButton = (TextView) findViewById(R.id.text_btn);
		editButton.setText(getString(R.string.action_edit));
		editButton.setOnClickListener(this);

		editLayout = (LinearLayout) findViewById(R.id.edit_layout);
		selectAllImage = (ImageView) findViewById(R.id.all_image);
		selectAllImage.setOnClickListener(this);
		findViewById(R.id.all_tip).setOnClickListener(this);
		findViewById(R.id.del).setOnClickListener(this);

		// Header
		View headerView = LayoutInflater.from(context).inflate(R.layout.myuser_driver_header, null);
		driverList.addHeaderView(headerView);

		// Empty
		View emptyView = findViewById(R.id.no_data_layout);
		driverList.setEmptyView(emptyView);

		// loadingView
		loadingView = LayoutInflater.from(context).inflate(R.layout.base_loading_layout, null);

		// scroll
		driverList.setOnScrollListener(new UserDriversScrollListener(this));

		// adapter
		driverAdapter = new UserDriversAdapter(this, this.viewModel.drivers, driverList.rightWidth);
		driverList.setAdapter(driverAdapter);
		// Adapter selection events go to a listener bound to this activity.
		driverAdapter.selectListener = new UserDriverListener(this);

		// first page
		loadFirstPage();
	}



	/**
	 * Resets the cursor to 1 before requesting, so a reload always restarts from the first page
	 * and later loadNextPage calls continue from 2. The refresh callback, rather than the load
	 * callback, handles the result.
	 */
	private void loadFirstPage() {
		this.viewModel.pageIndex = 1;
		this.viewModel.requestPage(new UserDriversRefreshCallback(this), this.viewModel.pageIndex);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Built before the try so the finally block can pass it to OnClickAspectj.onClickAdvice
		// after every click, whichever branch ran or threw.
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
			// When AppUtils reports a rooted device, no button does anything, but the advice in
			// finally still runs.
			if (!AppUtils.isDeviceRooted()) {
				int i = v.getId();
				if (i == R.id.text_btn)// 编辑按钮
				{
					// The adapter's selectable flag is the edit-mode state: if it is already true,
					// this click leaves edit mode; otherwise it enters it.
					if (driverAdapter.selectable)
					// 取消编辑
					{
						editButton.setText(getString(R.string.action_edit));
						editLayout.setVisibility(View.GONE);
						editLayout.startAnimation(bottomOutAnimation);
						driverList.setPadding(0, 0, 0, 0);
						driverAdapter.setSelectable(false);
						// Clears every selection and resets the checkbox image, so the next edit
						// session starts with nothing selected.
						driverAdapter.setAllSelected(false);
						selectAllImage.setImageResource(R.drawable.checkbox_unchecked);
						// isOpen on the list mirrors edit mode and is set back to true when
						// editing begins.
						driverList.isOpen = false;
					} else
					// 开始编辑
					{
						ClientMonitor.logEvent(context, "SCSJ_bj");
						editButton.setText(getString(R.string.action_cancel));
						editLayout.startAnimation(bottomInAnimation);
						editLayout.setVisibility(View.VISIBLE);
						// A new listener bound to this activity is attached to the in-animation on
						// each entry into edit mode.
						bottomInAnimation.setAnimationListener(new DriversAnimationListener(this));
						driverAdapter.setSelectable(true);
						// Closes any row left swiped open, so selection starts from a settled
						// list.
						driverList.dismissSwipe();
						driverList.isOpen = true;
					}
				} else if (i == R.id.back_title) {
					onBackPressed();
				} else if (i == R.id.all_image || i == R.id.all_tip) {
					// The checkbox image and its tip label both route here. Each click flips
					// adapter.allSelected and the image together.
					if (driverAdapter.allSelected) {
						selectAllImage.setImageResource(R.drawable.checkbox_unchecked);
						driverAdapter.setAllSelected(false);
					} else {
						selectAllImage.setImageResource(R.drawable.checkbox_checked);
						driverAdapter.setAllSelected(true);
					}

				} else if (i == R.id.del)// 删除驾驶员
				{
					UserDriversAdapter adapter = driverAdapter;
					StringBuffer sb = new StringBuffer();
					// Joins the ids of the selected drivers with spaces. For example, selected ids
					// 7 and 12 give " 7 12", which is trimmed to "7 12" and split into ["7","12"].
					// With nothing selected the string is empty and only a toast is shown.
					for (Driver driver : adapter.drivers) {
						if (driver.isSelected) {
							sb.append(" ").append(driver.driverId);
						}
					}
					String tmpidinfo = sb.toString().trim();

					if (!TextUtils.isEmpty(tmpidinfo)) {
						final String idinfo = tmpidinfo;
						final String[] allitems = idinfo.split(" ");
						// The dialog listener gets both the joined id string and the split array.
						showDeleteDialog(new DriversDialogListener(this,idinfo,allitems));
					} else {
						showToast(getString(R.string.please_choose_driver));
					}
				}
			}
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	/**
	 * The caller supplies the confirm action. The built dialog is kept in myDialog.
	 */
	private void showDeleteDialog(ConfirmDialog dialogButtonAction) {
		DialogInfo pData = DialogInfo.create(
				getString(R.string.delete_driver_tip),
				getString(R.string.action_cancel),
				getString(R.string.action_sure));

		myDialog = new AlertDialogHelper().createDialog(context, pData, dialogButtonAction);
	}

	// 取消时 清空动画内容
	@Override
	protected void onDestroy() {
		// editLayout is still null if onCreate never reached its lookup, so the animation is
		// cleared only when the view exists.
		if (editLayout != null) {
			editLayout.clearAnimation();
		}
		super.onDestroy();
	}

	/**
	 * Null data leaves the adapter's rows unchanged, but the edit controls are still re-evaluated
	 * from the current count.
	 */
	public static void updateDriverList(MyUserDrivers form, ArrayList data) {
		if (data != null) {
			form.driverAdapter.setDrivers(data);
			form.driverAdapter.notifyDataSetChanged();
		}
		// / 是否显示编辑操作按钮
		if (form.driverAdapter.getCount() > 0) {
			if (form.editButton.getVisibility() == View.GONE) {
				form.editButton.setVisibility(View.VISIBLE);
			}
		} else {
			// With no rows, editing is hidden and the list's adapter is detached.
			form.editButton.setVisibility(View.GONE);
			form.editLayout.setVisibility(View.GONE);
			form.driverList.setAdapter(null);
		}
	}

	private void fade() {
		Class cls = SingleDex.class;
		System.out.println(cls);
	}

	/**
	 * Static join-point metadata is built once at class load and reused by every onClick call.
	 */
	private static final JoinPoint.StaticPart onClickJoinPoint;

	static {
		Factory factory = new Factory("MyUserDrivers.java", MyUserDrivers.class);
		onClickJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.activity.MyUserDrivers", "android.view.View", "v", "", "void"),
				245);
	}


	/**
	 * These static accessors let helper objects built with an activity reach its private views and
	 * paging without subclassing it.
	 */
	public static SwipeLayout getDriverList(final MyUserDrivers form) {
		return form.driverList;
	}

	public static void showDeleteDialogFor(final MyUserDrivers form, ConfirmDialog dialogButtonAction) {
		form.showDeleteDialog(dialogButtonAction);
	}

	public static UserDriversAdapter getDriverAdapter(final MyUserDrivers form) {
		return form.driverAdapter;
	}

	public static View getLoadingView(final MyUserDrivers form) {
		return form.loadingView;
	}

	public static void loadNextPage(final MyUserDrivers form) {
		// The pre-increment advances pageIndex before the request is sent. From 1 it asks for page
		// 2, and this method does not roll the index back if the request fails.
		form.viewModel.requestPage(new UserDriversLoadCallback(form), ++form.viewModel.pageIndex);
	}

	public static TextView getEditButton(final MyUserDrivers form) {
		return form.editButton;
	}

	public static LinearLayout getEditLayout(final MyUserDrivers form) {
		return form.editLayout;
	}

	/**
	 * Public route to loadFirstPage for helpers, which resets the cursor to 1.
	 */
	public static void reloadFirstPage(final MyUserDrivers form) {
		form.loadFirstPage();
	}

	public static ImageView getSelectAllImage(final MyUserDrivers form) {
		return form.selectAllImage;
	}
}
