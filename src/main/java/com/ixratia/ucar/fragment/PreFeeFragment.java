package com.ixratia.ucar.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FeeItemEntry;
import com.lorvalix.base.mode.PreFeeEntry;

import java.util.ArrayList;

public class PreFeeFragment extends DialogFragment {
	private View view;
	private LinearLayout feeLayout;
	/**
	 * Starts with an empty entry, so it is non-null before real fee data arrives.
	 */
	private PreFeeEntry feeEntry = new PreFeeEntry();
	private TextView totalText;

	static
	{
		ELibrary.getLibrary().i1("MjIzNQ==");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		return null;
	}

	/**
	 * Adds one row to layout for each fee item.
	 */
	private void addFeeItems(ArrayList<FeeItemEntry> feeItems, LinearLayout layout)
	{
	}

	private void fade()
	{
	}
}
