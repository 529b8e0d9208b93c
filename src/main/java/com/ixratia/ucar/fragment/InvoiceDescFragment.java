package com.ixratia.ucar.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Extends the support DialogFragment directly, not BaseDialogFragment.
 */
public class InvoiceDescFragment extends DialogFragment {
	private View view;
	/**
	 * Starts as an empty list, so it is never null before it is filled.
	 */
	private ArrayList<String> descriptions = new ArrayList<String>();

	static
	{
		ELibrary.getLibrary().i1("MjIzMw==");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		return null;
	}
	
	private void fade()
	{
	}
}
