package com.lorvalix.biz.mine.company.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;

/**
 * 企业邮件申请
 *
 */
public class CompanyEmailJoinFragment extends BaseFragment{
	private EditText emailEdit;
	private Button submitButton;
	private boolean isSending;
	private AlertDialog dialog;

	static {
		// Runs once, when the class is first loaded, so this call happens before any instance
		// exists.
		ELibrary.getLibrary().i1("MjQ3MQ==");
	}

	/**
	 * Returns the dialog it stores, so a caller can assign it and use it in one expression.
	 */
	public static AlertDialog setDialog(CompanyEmailJoinFragment fragment, AlertDialog dialog) {
		fragment.dialog = dialog;
		return dialog;
	}

	public static Button getSubmitButton(CompanyEmailJoinFragment fragment) {
		return fragment.submitButton;
	}

	/**
	 * getActivity() is null once the fragment is detached, so call this only while it is attached.
	 * "input_method" is the input method service name. Flag 0 hides the keyboard with no extra
	 * conditions.
	 */
	public static void hideSoftInput(CompanyEmailJoinFragment fragment, View view) {
		InputMethodManager manager = (InputMethodManager) fragment.getActivity().getSystemService("input_method");
		if (manager != null) {
			manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static EditText getEmailEdit(CompanyEmailJoinFragment fragment) {
		return fragment.emailEdit;
	}

	public static AlertDialog getDialog(CompanyEmailJoinFragment fragment) {
		return fragment.dialog;
	}

	/**
	 * Lets other classes start the private submit step.
	 */
	public static void doSubmit(CompanyEmailJoinFragment fragment) {
		fragment.submit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}
	
	@Override
	public final boolean onBackPressed() {
		return false;
	}

	@Override
	public final void onFragmentVisible() {

	}

	private void submit() {
	}
	
	private void fade()
	{
	}
}
