/*
 * Shows a card picture, a fixed title and a bulleted list of credit card tips built once in
 * onCreateView. The tips come from the CouponInfo holder, with a built-in string used when it has
 * none. A tap anywhere on the root view goes to a CreditCardDepictClickListener that is given this
 * fragment.
 */
package com.ixratia.ucar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;

import unnamed.CouponInfo;
import unnamed.CreditCardDepictClickListener;

/**
 * Fragment for a card picture with a title and a description list: the credit card tips the
 * server's help gave (CouponInfo), else the app's own words. A tap closes it.
 */
public class CreditCardDepictFragment extends BaseFragment {
	private View view;
	private LinearLayout depictLayout;
	private TextView titleText;
	private ImageView cardImage;

	static
	{
		ELibrary.getLibrary().i1("MjIxOA==");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.creditcard_depict_fragment, container, false);
		cardImage = (ImageView) view.findViewById(R.id.depict_card_image);
		titleText = (TextView) view.findViewById(R.id.depict_title);
		depictLayout = (LinearLayout) view.findViewById(R.id.depict_lines);
		titleText.setText(R.string.creditcard_depict_title);
		String[] tips = CouponInfo.CouponInfoHolder.getInstance().getCreditCardTip();
		// A null or empty tip array falls back to the default string split on line breaks, so
		// "A\nB" gives two rows.
		if (tips == null || tips.length == 0) {
			tips = getString(R.string.creditcard_depict_default).split("\n");
		}
		for (String tip : tips) {
			TextView line = new TextView(getActivity());
			// Each tip gets its own TextView with a bullet prefix, added in array order below any
			// rows the layout already holds.
			line.setText("\u2022 " + tip);
			depictLayout.addView(line);
		}
		view.setOnClickListener(new CreditCardDepictClickListener(this));
		return view;
	}

	private void fade()
	{
	}

}
