/*
 * Shows a date wheel and a time wheel for picking a Date no earlier than a rounded earliest time.
 * onCreateView fixes that earliest time from the arguments, works out the starting positions from
 * use_time, and attaches the adapters and listeners. Both adapters read the fragment's
 * dateCalendar and timeCalendar in their constructors, so those fields must be set before an
 * adapter is built; onDateChanged depends on this when it swaps in a new time adapter for another
 * day. On confirm, a listener given the date adapter produces the result, and notifyDateSelected
 * passes it to the callback if one is set.
 */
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

import unnamed.DateSpinnerCancelListener;
import unnamed.DateSpinnerClickListener;
import unnamed.DateSpinnerConfirmListener;
import unnamed.DateWheelScrollListener;
import unnamed.TextWheelAdapter;

@SuppressLint("ValidFragment")
public class DateSpinnerWheelFragment extends BaseFragment {
	private View view;
	private AbstractWheel dateWheel;
	private AbstractWheel timeWheel;
	private Calendar dateCalendar;
	private Calendar timeCalendar;
	/**
	 * Minutes added to the app's start time when no start_time argument is given.
	 */
	private int minOffset = 0;
	/**
	 * Number of days on the date wheel, replaced by the "day_count" argument.
	 */
	private int itemLimit = 10;
	/**
	 * Used only as the initial capacity of the adapters' SparseArrays.
	 */
	private int visibleItemCount = 4;
	private int itemWidth = 96;
	public String tag = "";
	private TimeWheelAdapter timeAdapter;
	/**
	 * When true, mergeDateTime copies the hour, minute and second of the time onto the date.
	 */
	private boolean keepTimeOfDay = true;
	
	/**
	 * -1 means no usable use_time; neither wheel is moved unless its index is above 0.
	 */
	private int selectedDateIndex = -1;
	private int selectedTimeIndex = -1;

	/** The earliest time that may be chosen. */
	private Calendar firstTime;

	/** Minutes between two times of the time wheel. */
	private static final int TIME_STEP = 10;

	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	static
	{
		ELibrary.getLibrary().i1("MjIyMw==");
	}
	
	public DateSpinnerWheelFragment()
	{
		
	}
	
	/**
	 * Arguments: "start_time" (Date, the earliest time that may be chosen; otherwise the start time
	 * plus "min_offset" minutes), "use_time" (Date, the time shown first), "day_count" (how many
	 * days the date wheel offers) and "tag". The chosen Date goes to the callback.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.wheel_picker_layout, container, false);
		// Missing arguments act as an empty Bundle, so every key falls back to its field's current
		// value (day_count 10, min_offset 0, tag "").
		Bundle args = getArguments() == null ? new Bundle() : getArguments();
		minOffset = args.getInt("min_offset", minOffset);
		itemLimit = args.getInt("day_count", itemLimit);
		tag = args.getString("tag", tag);

		// The app's start time is the base. A start_time argument replaces it outright, and
		// min_offset applies only when start_time is absent.
		Calendar start = PilotApp.getStartTime();
		Date startTime = (Date) args.getSerializable("start_time");
		if (startTime != null)
		{
			start.setTime(startTime);
		}
		else
		{
			start.add(Calendar.MINUTE, minOffset);
		}
		// The time wheel moves in steps of TIME_STEP minutes, so the earliest time is rounded up
		// to the next step.
		start.set(Calendar.SECOND, 0);
		start.set(Calendar.MILLISECOND, 0);
		// For example, 09:07 leaves a remainder of 7 and becomes 09:10, 09:10 stays as it is, and
		// 23:55 becomes 00:00 on the next day through Calendar.add.
		int rest = start.get(Calendar.MINUTE) % TIME_STEP;
		if (rest != 0)
		{
			start.add(Calendar.MINUTE, TIME_STEP - rest);
		}
		// firstTime keeps the rounded earliest time. dateCalendar is midnight of that day, since
		// seconds and milliseconds are already zero. timeCalendar starts as a copy of firstTime,
		// so the first time wheel opens on day 0.
		firstTime = (Calendar) start.clone();
		dateCalendar = (Calendar) start.clone();
		dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
		dateCalendar.set(Calendar.MINUTE, 0);
		timeCalendar = (Calendar) firstTime.clone();

		Date useTime = (Date) args.getSerializable("use_time");
		// A use_time before the earliest time is ignored, which leaves both indexes at -1 and both
		// wheels on their first items.
		if (useTime != null && !useTime.before(firstTime.getTime()))
		{
			Calendar use = Calendar.getInstance();
			use.setTime(useTime);
			// Whole days between midnight of use_time and dateCalendar. With firstTime on the 5th
			// at 09:10 and use_time on the 6th at 08:30, the index is 1.
			selectedDateIndex = (int) ((startOfDay(use) - dateCalendar.getTimeInMillis()) / DAY_MILLIS);
			long first = selectedDateIndex == 0 ? firstTime.getTimeInMillis() : startOfDay(use);
			// Steps of TIME_STEP minutes from that day's first wheel time: the earliest time on
			// day 0 and midnight on later days. The example above gives 510 / 10 = 51, and
			// use_time at 10:00 on the 5th gives 50 / 10 = 5.
			selectedTimeIndex = (int) ((use.getTimeInMillis() - first) / (TIME_STEP * 60000L));
		}

		DateWheelAdapter dateAdapter = new DateWheelAdapter(getActivity());
		dateWheel = (AbstractWheel) view.findViewById(R.id.wheel_first);
		timeWheel = (AbstractWheel) view.findViewById(R.id.wheel_second);
		timeWheel.setVisibility(View.VISIBLE);
		dateWheel.a(dateAdapter);
		timeAdapter = new TimeWheelAdapter(getActivity());
		timeWheel.a(timeAdapter);
		dateWheel.a(new DateWheelScrollListener(this));
		if (selectedDateIndex > 0 && selectedDateIndex < itemLimit)
		{
			// The listener builds the time wheel of that day.
			dateWheel.setCurrentItem(selectedDateIndex);
		}
		// Applied after the date, because rebuilding the time wheel for a new day in onDateChanged
		// leaves it at item 0.
		if (selectedTimeIndex > 0 && selectedDateIndex < itemLimit)
		{
			timeWheel.setCurrentItem(selectedTimeIndex);
		}

		view.findViewById(R.id.mark_layout).setOnClickListener(new DateSpinnerClickListener(this));
		view.findViewById(R.id.cancel).setOnClickListener(new DateSpinnerCancelListener(this));
		// The confirm listener gets the date adapter, whose dateValues already holds a Date for
		// every day.
		view.findViewById(R.id.complete).setOnClickListener(new DateSpinnerConfirmListener(this, dateAdapter));
		return view;
	}

	/**
	 * The date wheel moved: the first day's times start at the earliest time, the other days' at
	 * 00:00.
	 */
	public static void onDateChanged(DateSpinnerWheelFragment dsf, int dateIndex)
	{
		// Day 0 reuses a copy of the earliest time. Other days take dateCalendar plus dateIndex
		// days, set to midnight.
		dsf.timeCalendar = dateIndex == 0 ? (Calendar) dsf.firstTime.clone() : null;
		Calendar day = (Calendar) dsf.dateCalendar.clone();
		day.add(Calendar.DAY_OF_MONTH, dateIndex);
		if (dsf.timeCalendar == null)
		{
			dsf.timeCalendar = day;
			dsf.timeCalendar.set(Calendar.HOUR_OF_DAY, 0);
			dsf.timeCalendar.set(Calendar.MINUTE, 0);
		}
		// The new adapter reads timeCalendar in its constructor, so it must be built after
		// timeCalendar is assigned. For example, index 2 with dateCalendar on the 5th lists times
		// from the 7th at 00:00.
		dsf.timeAdapter = dsf.new TimeWheelAdapter(dsf.getActivity());
		dsf.timeWheel.a(dsf.timeAdapter);
		dsf.timeWheel.setCurrentItem(0);
	}

	/**
	 * Midnight of the calendar's day in epoch milliseconds, worked on a clone so the argument
	 * stays unchanged; used for the whole-day and step index arithmetic.
	 */
	private static long startOfDay(Calendar calendar)
	{
		Calendar day = (Calendar) calendar.clone();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return day.getTimeInMillis();
	}
	
	/**
	 * Offers itemLimit consecutive days from dateCalendar and records each day's Date in
	 * dateValues under its wheel index.
	 */
	public final class DateWheelAdapter extends TextWheelAdapter
	{
		public SparseArray<Date> dateValues;

		private SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日 E");
		 
		private Calendar calendar;

		static
		{
			ELibrary.getLibrary().i1("MjIyMQ==");
		}

		protected DateWheelAdapter(Context context)
		{
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
			// Keeps a reference to dateCalendar itself, not a copy, and falls back to the app's
			// start time only when dateCalendar is null.
			calendar = dateCalendar == null ? PilotApp.getCurrentApp().getStartTime() : dateCalendar;
			
			dateValues = new SparseArray<Date>(visibleItemCount);
			// Every day's date is known up front, so a confirm finds it whether or not its row
			// was drawn.
			for (int i = 0; i < getItemsCount(); i++)
			{
				getItemText(i);
			}
		}

		@Override
		public final int getItemsCount()
		{
			return itemLimit;
		}

		@Override
		public final View getItemView(int index, View cachedView, ViewGroup parent)
		{
			return super.getItemView(index, cachedView, parent);
		}

		@Override
		protected final CharSequence getItemText(int index)
		{
			// Day index is the base day plus index days. Drawing a row writes its Date again under
			// the same key, so the stored value does not change.
			Calendar day = (Calendar) calendar.clone();
			day.add(Calendar.DAY_OF_MONTH, index);
			dateValues.put(index, day.getTime());
			return dateFormat.format(day.getTime());
		}

		private void fade()
		{
		}
	}

	/**
	 * Offers times every TIME_STEP minutes from the calendar's time up to the last step of that
	 * day, and records each Date in timeValues.
	 */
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
			// Refers to the timeCalendar object current when the adapter is built. onDateChanged
			// assigns a new object instead of changing this one, so each adapter keeps its own
			// start time.
			calendar = timeCalendar == null ? PilotApp.getCurrentApp().getStartTime() : timeCalendar;
			
			timeValues = new SparseArray<Date>(visibleItemCount);

			// Without a timeCalendar, the fallback starts at midnight of the app's start time,
			// giving the whole day.
			if (timeCalendar == null) {
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);
			}
			for (int i = 0; i < getItemsCount(); i++)
			{
				getItemText(i);
			}
		}

		/**
		 * The times from the calendar's time to the last step of its day.
		 */
		@Override
		public final int getItemsCount()
		{
			int minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
			// Ceiling of the minutes left in the day divided by TIME_STEP. At 09:10 the minute of
			// day is 550, giving (1440 - 550 + 9) / 10 = 89 items, from 09:10 to 23:50. At 00:00
			// it gives 144 items.
			return (24 * 60 - minuteOfDay + TIME_STEP - 1) / TIME_STEP;
		}

		@Override
		protected final CharSequence getItemText(int index)
		{
			// Item time is the start time plus index * TIME_STEP minutes; index 3 from 09:10 is
			// 09:40.
			Calendar time = (Calendar) calendar.clone();
			time.add(Calendar.MINUTE, index * TIME_STEP);
			timeValues.put(index, time.getTime());
			return timeFormat.format(time.getTime());
		}

		@Override
		public final View getItemView(int index, View comvertView, ViewGroup parent)
		{
			return super.getItemView(index, comvertView, parent);
		}

		private void fade()
		{
		}
	}

	
	/**
	 * These static accessors give helper classes that hold this fragment access to its private
	 * wheels, adapter and callback.
	 */
	public static AbstractWheel getDateWheel(DateSpinnerWheelFragment dsf)
	{
		return dsf.dateWheel;
	}
	
	public static AbstractWheel getTimeWheel(DateSpinnerWheelFragment dsf)
	{
		return dsf.timeWheel;
	}
	
	public static Date mergeDateTime(DateSpinnerWheelFragment dsf, Date date, Date time)
	{
		Calendar dCalendar = Calendar.getInstance(Locale.getDefault());
		dCalendar.setTime(date);

		Calendar tCalendar = Calendar.getInstance(Locale.getDefault());
		tCalendar.setTime(time);

		// The result keeps the year, month, day and millisecond of date. With keepTimeOfDay false,
		// date is returned unchanged.
		if (dsf.keepTimeOfDay)
		{
			dCalendar.set(Calendar.HOUR_OF_DAY, tCalendar.get(Calendar.HOUR_OF_DAY));
			dCalendar.set(Calendar.MINUTE, tCalendar.get(Calendar.MINUTE));
			dCalendar.set(Calendar.SECOND, tCalendar.get(Calendar.SECOND));
		 }

		return dCalendar.getTime();
	}
	
	public static void notifyDateSelected(DateSpinnerWheelFragment dsf, Date date)
	{
		// With no callback set, the chosen Date is dropped.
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
