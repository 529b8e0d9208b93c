package com.ixratia.ucar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.lorvalix.base.fragment.BaseDialogFragment;

import java.util.ArrayList;

import unnamed.TextWheelAdapter;
import unnamed.ValueCallback;

/**
 * Dialog that lets the user pick one airport from a wheel list.
 */
public class FlightSpinnerAirportFragment extends BaseDialogFragment {
	
	final class AirportAdapter extends TextWheelAdapter
	{
		static
		{
			ELibrary.getLibrary().i1("MjIzMQ==");
		}
		
		protected AirportAdapter(Context context)
		{
			super(context, R.layout.time_picker_custom_time, 0);
			setTextSize(R.id.time_value);
		}

		@Override
		public final int getItemsCount()
		{
			return 0;
		}

		@Override
		public final View getItemView(int index, View cachedView, ViewGroup parent)
		{
			return null;
		}

		@Override
		protected final CharSequence getItemText(int index)
		{
			return null;
		}

		private int getItemValue(int index)
		{
			return 0;
		}

		private void fade()
		{
		}
	}
	static
	{
		ELibrary.getLibrary().i1("MjIzMg==");
	}

	private View view;

	private ArrayList<AirportInfo> list;

	/**
	 * Index of the selected airport in list.
	 */
	private int selectedIndex;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		return null;
	}
	
	/**
	 * getListener and getSelectionListener both return the same callback field.
	 */
	public static ValueCallback getListener(FlightSpinnerAirportFragment fsa)
	{
		return fsa.callback;
	}
	
	/**
	 * Returns the list untyped. Its elements are AirportInfo.
	 */
	public static ArrayList getAirportList(FlightSpinnerAirportFragment fsa)
	{
		return fsa.list;
	}
	
	public static ValueCallback getSelectionListener(FlightSpinnerAirportFragment fsa)
	{
		return fsa.callback;
	}
	
	private void fade()
	{
	}
}
