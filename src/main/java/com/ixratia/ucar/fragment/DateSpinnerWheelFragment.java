package com.ixratia.ucar.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.TextWheelAdapter;

@SuppressLint("ValidFragment")
public class DateSpinnerWheelFragment extends BaseFragment {
	private View view;
	private AbstractWheel dateWheel;
	private AbstractWheel timeWheel;
	private Calendar dateCalendar;
	private Calendar timeCalendar;
	private int minOffset = 0;
	private int itemLimit = 10;
	private int visibleItemCount = 4;
	private int itemWidth = 96;
	public String tag = "";
	private TimeWheelAdapter timeAdapter;
	private boolean keepTimeOfDay = true;
	
	private int selectedDateIndex = -1;
	private int selectedTimeIndex = -1;

	static
	{
		ELibrary.getLibrary().i1("MjIyMw==");
	}
	
	/**
	 * Keep a public no-argument constructor, because the framework re-creates fragments through
	 * it.
	 */
	public DateSpinnerWheelFragment()
	{
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		return null;
	}
	
	public final class DateWheelAdapter extends TextWheelAdapter
	{
		public SparseArray<Date> dateValues;

		/**
		 * The pattern has no explicit locale, so the weekday name follows the device default
		 * locale.
		 */
		private SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日 E");
		 
		private Calendar calendar;

		static
		{
			ELibrary.getLibrary().i1("MjIyMQ==");
		}

		protected DateWheelAdapter(Context context)
		{
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
			// Reads the outer dateCalendar at construction, so it has to be set before the adapter
			// is built. Otherwise the app's start time is used.
			calendar = dateCalendar == null ? PilotApp.getCurrentApp().getStartTime() : dateCalendar;
			
			// The size given here is only an initial capacity (visibleItemCount, 4). The array
			// grows as dates are stored.
			dateValues = new SparseArray<Date>(visibleItemCount);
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

		private void fade()
		{
		}
	}

	public final class TimeWheelAdapter extends TextWheelAdapter
	{
		@SuppressLint("SimpleDateFormat")
		private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
		 
		public SparseArray<Date> timeValues;
		
		private Calendar calendar;

		static
		{
			ELibrary.getLibrary().i1("MjIyMg==");
		}
		
		protected TimeWheelAdapter(Context context)
		{
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
			calendar = timeCalendar == null ? PilotApp.getCurrentApp().getStartTime() : timeCalendar;
			
			timeValues = new SparseArray<Date>(visibleItemCount);

			// With no time calendar supplied, the fallback start time is cut back to 00:00:00 so
			// the wheel starts at the beginning of the day. A supplied timeCalendar keeps its own
			// time of day.
			if (timeCalendar == null) {
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);
			}
		}

		@Override
		public final int getItemsCount()
		{
			return 0;
		}

		@Override
		protected final CharSequence getItemText(int index)
		{
			return null;		}

		@Override
		public final View getItemView(int index, View comvertView, ViewGroup parent)
		{
			return null;
		}

		private void fade()
		{
		}
	}

	
	/**
	 * These static accessors let code outside the class reach the private wheels and adapter.
	 */
	public static AbstractWheel getDateWheel(DateSpinnerWheelFragment dsf)
	{
		return dsf.dateWheel;
	}
	
	public static AbstractWheel getTimeWheel(DateSpinnerWheelFragment dsf)
	{
		return dsf.timeWheel;
	}
	
	/**
	 * Keeps the day from date and, when keepTimeOfDay is set, copies hour, minute and second from
	 * time. Milliseconds always come from date. For example, date 5 Mar 08:00:00 and time 14:30:15
	 * give 5 Mar 14:30:15. Both arguments are passed to Calendar.setTime, so a null date or time
	 * throws.
	 */
	public static Date mergeDateTime(DateSpinnerWheelFragment dsf, Date date, Date time)
	{
		Calendar dCalendar = Calendar.getInstance(Locale.getDefault());
		dCalendar.setTime(date);

		Calendar tCalendar = Calendar.getInstance(Locale.getDefault());
		tCalendar.setTime(time);

		if (dsf.keepTimeOfDay)
		{
			dCalendar.set(Calendar.HOUR_OF_DAY, tCalendar.get(Calendar.HOUR_OF_DAY));
			dCalendar.set(Calendar.MINUTE, tCalendar.get(Calendar.MINUTE));
			dCalendar.set(Calendar.SECOND, tCalendar.get(Calendar.SECOND));
		 }

		return dCalendar.getTime();
	}
	
	/**
	 * With no callback set, the selection is dropped without any notice.
	 */
	public static void notifyDateSelected(DateSpinnerWheelFragment dsf, Date date)
	{
		if(dsf.callback != null)
		{
			dsf.callback.onResult(date);
		}
	}
	
	public static TimeWheelAdapter getTimeAdapter(DateSpinnerWheelFragment dsf)
	{
		return dsf.timeAdapter;
	}
	
	private void fade()
	{
	}
}
