package com.lorvalix.biz.mine.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;

public class CreditcardTipFragment extends BaseFragment {
	public String tag = "";
	private View view;

	static {
		// Runs once when the class is loaded.
		ELibrary.getLibrary().i1("MjU3NQ==");
	}

	/**
	 * Where the card shows its expiry ("term_tip") or its CVV2 ("cv2_tip"); a tap closes the tip
	 * and tells the form.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getArguments() != null && getArguments().getString("tag") != null) {
			tag = getArguments().getString("tag");
		}
		view = inflater.inflate(R.layout.creditcard_tip_fragment, container, false);
		((TextView) view.findViewById(R.id.creditcard_tip_text)).setText("cv2_tip".equals(tag)
				? R.string.creditcard_cvv_tip : R.string.creditcard_term_tip);
		view.setOnClickListener(v -> {
			onFragmentVisible();
			if (callback != null) {
				callback.onResult(tag);
			}
		});
		return view;
	}

	/** The tip shown before the screen was rebuilt. */
	@Override
	protected final void restoreState(Bundle savedInstanceState) {
		tag = savedInstanceState.getString("tag", tag);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("tag", tag);
	}

	private void fade() {}
}
