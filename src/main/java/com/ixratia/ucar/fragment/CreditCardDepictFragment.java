package com.ixratia.ucar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;

/**
 * Fragment for a card picture with a title and a description list; onCreateView hands back the
 * stored view field.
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
		return view;
	}

	private void fade()
	{
	}

}
