/*
 * Screen where a member enters an email address to join a company. onCreate reads whether the page
 * was opened from the company main page, and onBackPressed uses that flag to decide between
 * finishing the activity and calling onFragmentVisible. onCreateView wires the email field, the
 * submit button and the title's back view to listener classes, each of which is given this
 * fragment. Static helpers take the fragment as their first argument and read or set its private
 * fields or call its private submit, so code outside the class can reach them.
 */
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

import com.ixratia.ucar.pilot.R;
import unnamed.CompanyEmailJoinClickListener;
import unnamed.EmailSubmitClickListener;
import unnamed.EmailTextWatcher;

/**
 * 企业邮件申请
 *
 */
public class CompanyEmailJoinFragment extends BaseFragment{
	private EditText emailEdit;
	private Button submitButton;
	private boolean isSending;
	private boolean fromMainPage;
	/**
	 * Set and read only through the static setDialog and getDialog helpers in this class.
	 */
	private AlertDialog dialog;

	static {
		ELibrary.getLibrary().i1("MjQ3MQ==");
	}

	/**
	 * Returns the dialog it stores, so a caller can assign and use it in one expression.
	 */
	public static AlertDialog setDialog(CompanyEmailJoinFragment fragment, AlertDialog dialog) {
		fragment.dialog = dialog;
		return dialog;
	}

	public static Button getSubmitButton(CompanyEmailJoinFragment fragment) {
		return fragment.submitButton;
	}

	public static void hideKeyboard(CompanyEmailJoinFragment fragment, View view) {
		// The fragment must be attached, because the activity is used directly; onFragmentVisible
		// checks this before calling.
		InputMethodManager manager = (InputMethodManager) fragment.getActivity().getSystemService("input_method");
		if (manager != null) {
			// Flag 0 hides the keyboard with no extra condition; the token is the window holding
			// the given view, so the view must be attached.
			manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static EditText getEmailEdit(CompanyEmailJoinFragment fragment) {
		return fragment.emailEdit;
	}

	public static AlertDialog getDialog(CompanyEmailJoinFragment fragment) {
		return fragment.dialog;
	}

	public static void doSubmit(CompanyEmailJoinFragment fragment) {
		fragment.submit();
	}

	/**
	 * The title's back button: as the back key.
	 */
	public static void updateState(CompanyEmailJoinFragment fragment) {
		fragment.onBackPressed();
	}

	/**
	 * "from_company_main_page": opened by the service page itself, for a member of no company.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments fromMainPage keeps its default of false, so back only closes this
		// page.
		if (getArguments() != null) {
			fromMainPage = getArguments().getBoolean("from_company_main_page", false);
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; the container argument is not used.
		View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_company_email_join, null);
		emailEdit = (EditText) root.findViewById(R.id.company_email_edit);
		submitButton = (Button) root.findViewById(R.id.company_email_submit);
		// Submit is enabled once an address is typed (EmailTextWatcher).
		submitButton.setEnabled(false);
		emailEdit.addTextChangedListener(new EmailTextWatcher(this));
		submitButton.setOnClickListener(new EmailSubmitClickListener(this));
		root.findViewById(R.id.back_title).setOnClickListener(new CompanyEmailJoinClickListener(this));
		return root;
	}
	
	/**
	 * Opened for a member of no company, back leaves the service page; otherwise it closes this
	 * page.
	 */
	@Override
	public final boolean onBackPressed() {
		// If the fragment is already detached, the activity check sends even a main-page back to
		// onFragmentVisible instead of finish().
		if (fromMainPage && getActivity() != null) {
			getActivity().finish();
		} else {
			onFragmentVisible();
		}
		// Always true, so the back key is consumed whichever branch ran.
		return true;
	}

	@Override
	public final void onFragmentVisible() {
		// Both checks are needed: hideKeyboard dereferences the activity and the edit field, and
		// emailEdit stays null until onCreateView has run.
		if (getActivity() != null && emailEdit != null) {
			hideKeyboard(this, emailEdit);
		}
		super.onFragmentVisible();
	}

	private void submit() {
	}
	
	private void fade()
	{
	}
}
