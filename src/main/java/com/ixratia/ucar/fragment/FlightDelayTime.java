/*
 * Dialog with one wheel of flight delay options in minutes, generated from the configuration's
 * start, end and step. onCreate builds the list and reads the earlier position; onCreateView opens
 * the wheel there. Confirm sends a DelayTimeItem with the chosen minutes and position to the
 * callback if one is set. Confirm, cancel and the backdrop all end with onFragmentVisible.
 */
package com.ixratia.ucar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;
import com.lorvalix.base.fragment.BaseDialogFragment;

import java.util.ArrayList;

import unnamed.ConfigManager;
import unnamed.TextWheelAdapter;
import unnamed.ValueCallback;

public class FlightDelayTime extends BaseDialogFragment {

	/**
	 * Result passed to the callback: time is the delay in minutes and index is its wheel position.
	 * Passing index back as the "index" argument reopens the wheel on the same delay.
	 */
	public static final class DelayTimeItem
	{
		public int time;

		public int index;

		static
		{
			ELibrary.getLibrary().i1("MjIyOA==");
		}
		
		private void fade()
		{
		}
	}
	/**
	 * Reads the outer fragment's list directly, so the list must be built in onCreate before the
	 * adapter is used.
	 */
	final class DelayTimeAdapter extends TextWheelAdapter
	{
		static
		{
			ELibrary.getLibrary().i1("MjIyNw==");
		}
		
		protected DelayTimeAdapter(Context context)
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
			// Row text is the delay followed by the localized minute word; for example, 30 becomes
			// "30" plus R.string.minute.
			return getItemValue(index) + context.getString(R.string.minute);
		}

		private int getItemValue(int index)
		{
			return list.get(index);
		}

		private void fade()
		{
		}
	}
	static
	{
		ELibrary.getLibrary().i1("MjIzMA==");
	}

	private View view;

	private ArrayList<Integer> list;

	private int index = 0;

	/**
	 * The argument "index" is the position of the delay chosen before.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		list = getList();
		if (getArguments() != null)
		{
			// Without arguments the wheel starts at the first delay.
			index = getArguments().getInt("index", 0);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.wheel_picker_layout, container, false);
		final AbstractWheel wheel = (AbstractWheel) view.findViewById(R.id.wheel_first);
		final DelayTimeAdapter adapter = new DelayTimeAdapter(getActivity());
		wheel.a(adapter);
		wheel.setCurrentItem(index);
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
				// The listener gets the delay in minutes and its position in the list.
				DelayTimeItem item = new DelayTimeItem();
				item.index = wheel.getCurrentItem();
				// The minutes are read from the adapter at the wheel's current position, so index
				// and time always refer to the same entry.
				item.time = adapter.getItemValue(item.index);
				if (callback != null)
				{
					callback.onResult(item);
				}
				onFragmentVisible();
			}
		});
		return view;
	}

	/**
	 * The delays that may be chosen, in minutes after landing, as the configuration gives them.
	 */
	public static ArrayList<Integer> getList()
	{
		ConfigManager.FlightDelayConfig config = ConfigManager.Holder.getInstance().getFlightDelayConfig();
		ArrayList<Integer> delays = new ArrayList<Integer>();
		// Values run from start to end inclusive. For example, start 0, end 60 and step 15 give 0,
		// 15, 30, 45, 60; a start above end gives an empty list.
		for (int time = config.start; time <= config.end; time += config.step)
		{
			delays.add(time);
		}
		return delays;
	}
	
	/**
	 * getListener and getSelectionListener both return the same callback field.
	 */
	public static ValueCallback getListener(FlightDelayTime fdt)
	{
		return fdt.callback;
	}
	
	public static ArrayList getDelayList(FlightDelayTime fdt)
	{
		return fdt.list;
	}
	
	public static ValueCallback getSelectionListener(FlightDelayTime fdt)
	{
		return fdt.callback;
	}
	
	private void fade()
	{
	}
}
