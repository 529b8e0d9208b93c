/*
 * Dialog with one wheel listing airport names from the "airports" argument. onCreate takes the
 * list and the earlier position; onCreateView opens the wheel there and wires confirm, cancel and
 * the backdrop. Confirm passes the AirportInfo at the wheel position to the callback only when the
 * list has entries and a callback is set. Every button then calls onFragmentVisible.
 */
package com.ixratia.ucar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;
import com.lorvalix.base.fragment.BaseDialogFragment;

import java.util.ArrayList;

import unnamed.TextWheelAdapter;
import unnamed.ValueCallback;

public class FlightSpinnerAirportFragment extends BaseDialogFragment {
	
	/**
	 * Reads the outer list directly; each row shows the name field of the airport at that
	 * position.
	 */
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
			return list.size();
		}

		@Override
		public final View getItemView(int index, View cachedView, ViewGroup parent)
		{
			return super.getItemView(index, cachedView, parent);
		}

		@Override
		protected final CharSequence getItemText(int index)
		{
			return list.get(getItemValue(index)).name;
		}

		/**
		 * Position and list index are the same, so both row text and confirm read list at the
		 * wheel's position.
		 */
		private int getItemValue(int index)
		{
			return index;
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

	private int selectedIndex;

	/**
	 * Arguments: "airports" (ArrayList of AirportInfo) and "index", the one chosen before.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		list = new ArrayList<AirportInfo>();
		// Without arguments or without "airports" the list stays empty and no selection is ever
		// sent. Without arguments selectedIndex stays 0.
		if (getArguments() != null)
		{
			if (getArguments().getSerializable("airports") != null)
			{
				list = (ArrayList<AirportInfo>) getArguments().getSerializable("airports");
			}
			selectedIndex = getArguments().getInt("index", 0);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.wheel_picker_layout, container, false);
		final AbstractWheel wheel = (AbstractWheel) view.findViewById(R.id.wheel_first);
		final AirportAdapter adapter = new AirportAdapter(getActivity());
		wheel.a(adapter);
		wheel.setCurrentItem(selectedIndex);
		View.OnClickListener close = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onFragmentVisible();
			}
		};
		view.findViewById(R.id.mark_layout).setOnClickListener(close);
		view.findViewById(R.id.cancel).setOnClickListener(close);
		view.findViewById(R.id.complete).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (callback != null && adapter.getItemsCount() > 0)
				{
					callback.onResult(list.get(adapter.getItemValue(wheel.getCurrentItem())));
				}
				onFragmentVisible();
			}
		});
		return view;
	}
	
	public static ValueCallback getListener(FlightSpinnerAirportFragment fsa)
	{
		return fsa.callback;
	}
	
	/**
	 * Returns the list object the wheel reads, not a copy.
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
