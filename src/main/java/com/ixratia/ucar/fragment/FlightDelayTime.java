package com.ixratia.ucar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseDialogFragment;

import java.util.ArrayList;

import unnamed.TextWheelAdapter;
import unnamed.ValueCallback;

/**
 * Dialog that lets the user pick a delay time from a wheel.
 */
public class FlightDelayTime extends BaseDialogFragment {

	/**
	 * Holds a delay value together with its position in the list.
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
		ELibrary.getLibrary().i1("MjIzMA==");
	}

	private View view;

	private ArrayList<Integer> list;

	private int index = 0;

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

	public static ArrayList<Integer> getList()
	{
		return null;
	}
	
	/**
	 * getListener and getSelectionListener both return the same callback field, so either one can
	 * be used.
	 */
	public static ValueCallback getListener(FlightDelayTime fdt)
	{
		return fdt.callback;
	}
	
	/**
	 * Returns the list untyped. It holds Integer values.
	 */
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
