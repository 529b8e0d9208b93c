/*
 * Builds a small white panel in code, without a layout file, holding a title and a description of
 * the deposit. The padding comes from one dimension resource, and a tap on the panel asks the host
 * activity to close it by the name "deposit_detail".
 */
package com.lorvalix.biz.mine.wallet.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

public class DepositDetailFragment extends Fragment {
	View view;
	String depositLabel;

	static {
		ELibrary.getLibrary().i1("MjU3Ng==");
	}

	/** What the frozen amount is; a tap anywhere closes it. */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		depositLabel = getString(R.string.deposit_detail_desc);
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(getResources().getColor(R.color.white));
		// The same pixel value is used on all four sides.
		int padding = getResources().getDimensionPixelSize(R.dimen.dd_dimen_36px);
		layout.setPadding(padding, padding, padding, padding);
		TextView title = new TextView(getActivity());
		title.setText(R.string.deposit_detail_title);
		title.setTextColor(getResources().getColor(R.color.color_343434));
		layout.addView(title);
		TextView desc = new TextView(getActivity());
		desc.setText(depositLabel);
		desc.setTextColor(getResources().getColor(R.color.color_999999));
		layout.addView(desc);
		// The host is cast to BaseActivity on each tap, so any other host throws
		// ClassCastException here.
		layout.setOnClickListener(v -> ((BaseActivity) getActivity()).closeFragment("deposit_detail"));
		view = layout;
		return view;
	}

	private void fade() {}
}
