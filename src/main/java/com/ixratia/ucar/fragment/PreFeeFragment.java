/*
 * Dialog that shows the fare estimate for one car type. It reads a PreFeeEntry from the
 * "detail_fee" argument and takes the listContent entry at its position. The total shows the
 * currency sign string followed by the estimate, and each fee item gets an inflated row with its
 * label and price.
 */
package com.ixratia.ucar.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.FeeItemEntry;
import com.lorvalix.base.mode.PreFeeEntry;

import java.util.ArrayList;

public class PreFeeFragment extends DialogFragment {
	private View view;
	private LinearLayout feeLayout;
	/**
	 * Default entry used when the argument is missing.
	 */
	private PreFeeEntry feeEntry = new PreFeeEntry();
	private TextView totalText;

	static
	{
		ELibrary.getLibrary().i1("MjIzNQ==");
	}

	/**
	 * The estimate of the car type chosen ("detail_fee", its position): the price, then a row per
	 * fee item.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		if (getArguments() != null && getArguments().getSerializable("detail_fee") != null)
		{
			feeEntry = (PreFeeEntry) getArguments().getSerializable("detail_fee");
		}
		view = inflater.inflate(R.layout.pre_fee_fragment, container, false);
		feeLayout = (LinearLayout) view.findViewById(R.id.pre_fee_layout);
		totalText = (TextView) view.findViewById(R.id.pre_fee_total);
		// A position outside listContent leaves the total and the fee rows as the layout defines
		// them.
		if (feeEntry.position >= 0 && feeEntry.position < feeEntry.listContent.size())
		{
			PreFeeEntry.Content content = feeEntry.listContent.get(feeEntry.position);
			totalText.setText(getString(R.string.rmb_fuhao) + content.estimateValue);
			addFeeItems(content.pricelist, feeLayout);
		}
		return view;
	}

	private void addFeeItems(ArrayList<FeeItemEntry> feeItems, LinearLayout layout)
	{
		// Clears old rows so a second call does not repeat items.
		layout.removeAllViews();
		for (FeeItemEntry item : feeItems)
		{
			// Inflating with the parent but without attaching gives the row the container's layout
			// parameters; addView attaches it afterwards.
			View row = LayoutInflater.from(getActivity()).inflate(R.layout.fee_detail_item_new, layout, false);
			((TextView) row.findViewById(R.id.item_left)).setText(item.v);
			((TextView) row.findViewById(R.id.item_right)).setText(item.price);
			layout.addView(row);
		}
	}

	private void fade()
	{
	}
}
