/*
 * Screen for leaving a company, with its arguments naming the company by id, name and pay mode.
 * Quit, cancel and a background view all go to one click handler. Quit builds a confirm dialog
 * through AlertDialogHelper, using a CompanyQuitDialogListener that holds this fragment, and
 * stores it in dialog. Cancel, a tap on the background and the back key all run onFragmentVisible.
 * After each click branch runs or throws, the click advice receives a join point built from the
 * static part made at class load.
 */
package com.lorvalix.biz.mine.company.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.singledex.SingleDex;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.CompanyQuitDialogListener;
import unnamed.DialogInfo;
import unnamed.OnClickAspectj;

/**
 * 退出企业
 *
 */
public class CompanyQuitFragment extends BaseFragment implements
		android.view.View.OnClickListener {

	/**
	 * Built once in the static block; it describes onClick's execution for the click advice.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private View touchBackground;
	private TextView quitText;
	private TextView cancelText;
	private String companyId;
	private String companyName;
	/**
	 * getInt gives 0 when the argument is absent.
	 */
	private int payMode;

	/**
	 * 这是退出对话框
	 */
	private AlertDialog dialog;

	// 点击切面的连接点
	static {
		Factory factory = new Factory("CompanyQuitFragment.java", CompanyQuitFragment.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.company.fragment.CompanyQuitFragment",
						"android.view.View", "v", "", "void"), 61);
	}

	public static AlertDialog getDialog(CompanyQuitFragment fragment) {
		return fragment.dialog;
	}

	public static AlertDialog setDialog(CompanyQuitFragment fragment, AlertDialog dialog) {
		fragment.dialog = dialog;
		return dialog;
	}

	public static String getCompanyId(CompanyQuitFragment fragment) {
		return fragment.companyId;
	}

	public static int getPayMode(CompanyQuitFragment fragment) {
		return fragment.payMode;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments companyId and companyName stay null and payMode stays 0, and the
		// static getters then return those values.
		if (getArguments() != null) {
			companyId = getArguments().getString("companyId");
			companyName = getArguments().getString("companyName");
			payMode = getArguments().getInt("payMode");
		}

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_company_quit, null);

		quitText = (TextView) root.findViewById(R.id.quit);
		cancelText = (TextView) root.findViewById(R.id.cancel);
		touchBackground = root.findViewById(R.id.touch_bg);

		quitText.setOnClickListener(this);
		cancelText.setOnClickListener(this);
		touchBackground.setOnClickListener(this);
		return root;
	}

	@Override
	public void onClick(View v) {
		// The join point is made before any branch runs, so the finally block can still pass it on
		// if a branch throws.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			// A null view skips every branch and goes straight to the finally block.
			if (v != null) {
				if (v.getId() == R.id.quit) {
					DialogInfo info = DialogInfo
							.create(getResources()
									.getString(
											R.string.company_quit_dialog_title),
									getResources()
											.getString(
													R.string.company_quit_dialog_desc),
									getResources().getString(
											R.string.action_cancel),
									getResources().getString(
											R.string.exit_title));
					// Title, description, cancel and exit texts are passed in that order. What
					// happens on a choice is up to CompanyQuitDialogListener, which receives this
					// fragment.
					dialog = new AlertDialogHelper().createDialog(getActivity(),
							info, new CompanyQuitDialogListener(this));
				} else if (v.getId() == R.id.cancel) {
					onFragmentVisible();
				} else if (v.getId() == R.id.touch_bg) {
					onFragmentVisible();
				}
			}
		} finally {
			// aspectOf is called first, then the advice with this click's join point; this runs
			// whether or not the body threw.
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	@Override
	public final boolean onBackPressed() {
		// Back is always consumed and handled like cancel.
		onFragmentVisible();
		return true;
	}
	
	private void fade()
	{
		System.out.println(SingleDex.class);
	}
}
