/*
 * Shows a date wheel with an optional time wheel and returns the chosen Date through the callback.
 * onCreate reads the arguments and fixes the earliest allowed time and the first offered day.
 * onCreateView fills the date list, positions it on the given day, and calls updateWheels, which
 * rebuilds the time list for the day shown. The initialized flag separates that first fill, which
 * seeks the given time, from later rebuilds through refresh, which keep the current time of day
 * only when keepTime is set. Confirm merges the day and time, stores the result as selectedDate,
 * passes it on, then calls onFragmentVisible, as cancel and the backdrop also do.
 */
package com.ixratia.ucar.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.DateWheelChangeListener;
import unnamed.DateWheelScrollListener2;
import unnamed.OnWheelChangedListener;
import unnamed.OnWheelIdleListener;
import unnamed.TextWheelAdapter;

@SuppressLint({ "ValidFragment", "NewApi" })
public class DateWheelWidget extends BaseFragment {
	// Number of days checked from currentDate, replaced by an Integer "dayrange" argument.
	public int itemLimit = 10;

	private View view;

	public boolean keepTimeOfDay = true;

	private int minOffset = 0;

	private int selectedDateIndex = 0;

	private int selectedTimeIndex = 0;

	private Date selectedDate;

	private AbstractWheel dateWheel;
	
	private AbstractWheel timeWheel;

	private DateWheelAdapter dateAdapter;

	private TimeWheelAdapter timeAdapter;

	// Multiplier of the 10-minute base step for time slots and rounding; 1 gives 10-minute slots.
	private int step = 1;

	Calendar currentDate;
	
	// Span of each day that gets time slots, written as "HH:mm-HH:mm" and read by minutes().
	private String timeRange = "00:00-24:00";

	private ArrayList<Long> availableTimes;

	private ArrayList<Long> selectedTimes;
	
	public int startIndex = 0;

	public int endIndex = 0;

	// Earliest selectable time in epoch milliseconds, or -1 for no limit. It is set only when
	// controltime is true.
	private long startTime = -1;
	
	private boolean enabled = true;
	
	private OnWheelChangedListener dateListener;
	
	private boolean dateChanged = false;
	
	private boolean timeChanged = false;
	
	private boolean keepTime = false;
	
	// False until onCreateView finishes its first updateWheels call, so that call positions the
	// time wheel from selectedDate.
	private boolean initialized = false;
	
	private OnWheelIdleListener timeListener;

	static
	{
		ELibrary.getLibrary().i1("MjIyNg==");
	}
	
	public DateWheelWidget()
	{
		dateListener = new DateWheelChangeListener(this);
		
		timeListener = new DateWheelScrollListener2(this);
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}

	/**
	 * Arguments: "use_time" (Date shown first), "showTime" (false for a date-only picker),
	 * "dayrange" (how many days are offered) and "controltime" (true: nothing before use_time may
	 * be chosen, and a changed day keeps the chosen time of day).
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle args = getArguments() == null ? new Bundle() : getArguments();
		selectedDate = (Date) args.getSerializable("use_time");
		if (selectedDate == null)
		{
			selectedDate = PilotApp.getStartTime().getTime();
		}
		enabled = args.getBoolean("showTime", true);
		// Only an Integer value is taken, so a missing key or a value of another type keeps the
		// default of 10.
		if (args.get("dayrange") instanceof Integer)
		{
			itemLimit = (Integer) args.get("dayrange");
		}
		keepTime = args.getBoolean("controltime", false);
		// The earliest time is use_time rounded up to a whole step. For example, 09:07 becomes
		// 09:10, so slots before it are left out.
		if (keepTime)
		{
			Calendar earliest = Calendar.getInstance();
			earliest.setTime(selectedDate);
			updateCalendar(earliest);
			startTime = earliest.getTimeInMillis();
		}
		currentDate = getCalendar();
	}

	/**
	 * The first day the date wheel offers: the day of the earliest time, or today.
	 */
	private Calendar getCalendar()
	{
		Calendar calendar = PilotApp.getStartTime();
		// A startTime of 0 or more moves the first day to the earliest time's day; otherwise the
		// app's start time gives the day.
		if (startTime >= 0)
		{
			calendar.setTimeInMillis(startTime);
		}
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}
	
	private boolean isSelectable(Calendar calendar)
	{
		return isInRange(calendar, currentDate) && !isDisabledDay(calendar);
	}
	
	/**
	 * Whether calendar's day is one of the itemLimit days from calendar2's day.
	 */
	private boolean isInRange(Calendar calendar, Calendar calendar2)
	{
		Calendar last = (Calendar) calendar2.clone();
		last.add(Calendar.DAY_OF_MONTH, itemLimit);
		// Half-open range: for itemLimit 10 and calendar2 on the 5th at midnight, days from the
		// 5th through the 14th pass and the 15th fails.
		return !calendar.before(calendar2) && calendar.before(last);
	}
	
	/**
	 * A day with times offers none of them when every time of it lies before the earliest time.
	 */
	private boolean isDisabledDay(Calendar calendar)
	{
		if (!enabled || startTime < 0)
		{
			return false;
		}
		Calendar end = (Calendar) calendar.clone();
		end.add(Calendar.DAY_OF_MONTH, 1);
		// True when midnight after the day is at or before startTime. It is always false for
		// date-only pickers and when there is no earliest time.
		return end.getTimeInMillis() <= startTime;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.wheel_picker_layout, container, false);
		dateWheel = (AbstractWheel) view.findViewById(R.id.wheel_first);
		timeWheel = (AbstractWheel) view.findViewById(R.id.wheel_second);
		dateAdapter = new DateWheelAdapter(getActivity());
		timeAdapter = new TimeWheelAdapter(getActivity());
		timeWheel.setVisibility(enabled ? View.VISIBLE : View.GONE);

		// Walks itemLimit days from currentDate and keeps the selectable ones, so a list index can
		// differ from the day offset.
		Calendar day = (Calendar) currentDate.clone();
		Calendar selected = Calendar.getInstance();
		selected.setTime(selectedDate);
		for (int i = 0; i < itemLimit; i++)
		{
			if (isSelectable(day))
			{
				if (day.get(Calendar.YEAR) == selected.get(Calendar.YEAR)
						&& day.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR))
				{
					// The index is the list size before the add, which is the position this day is
					// about to take. If no day matches selectedDate, the wheel stays on the first
					// entry.
					selectedDateIndex = dateAdapter.dates.size();
				}
				dateAdapter.dates.add(day.getTimeInMillis());
			}
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		dateWheel.a(dateAdapter);
		dateWheel.setCurrentItem(selectedDateIndex);
		// Listeners are attached after the first positioning. updateWheels then runs while
		// initialized is still false, so it seeks the time of selectedDate.
		dateWheel.a(dateListener);
		timeWheel.a(timeListener);
		updateWheels();
		initialized = true;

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
				// With no selectable days there is nothing to choose, so the picker closes without
				// a callback.
				if (dateAdapter.getItemsCount() == 0)
				{
					onFragmentVisible();
					return;
				}
				Date date = dateAdapter.getItem(dateWheel.getCurrentItem());
				// If times are shown but the day has none, date stays at midnight of the chosen
				// day.
				if (enabled && timeAdapter.getItemsCount() > 0)
				{
					date = mergeDateTime(DateWheelWidget.this, date, timeAdapter.getItem(timeWheel.getCurrentItem()));
				}
				else if (!enabled)
				{
					// A date-only picker keeps the time of day it was given.
					date = mergeDateTime(DateWheelWidget.this, date, selectedDate);
				}
				// Remembered so the next merge in date-only mode reuses this time of day.
				selectedDate = date;
				notifyDateSelected(DateWheelWidget.this, date);
				onFragmentVisible();
			}
		});
		return view;
	}
	
	@Override
	public final void onFragmentVisible()
	{
		super.onFragmentVisible();
	}

	/**
	 * Fills the time wheel with the times of the day the date wheel shows. A changed day keeps the
	 * chosen time of day when keepTime is set, else starts at its first time.
	 */
	private void updateWheels()
	{
		// Date-only pickers and empty date lists have no time wheel to fill.
		if (!enabled || dateAdapter.getItemsCount() == 0)
		{
			return;
		}
		Calendar time = Calendar.getInstance();
		// Reference time: once the picker is built and times exist, the time now on the time
		// wheel; otherwise selectedDate.
		time.setTime(initialized && timeAdapter.getItemsCount() > 0
				? timeAdapter.getItem(timeWheel.getCurrentItem()) : selectedDate);
		int minuteOfDay = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);

		availableTimes = new ArrayList<Long>();
		Date day = dateAdapter.getItem(dateWheel.getCurrentItem());
		String[] range = timeRange.split("-");
		int from = minutes(range[0]);
		// With the default range, from is 0 and the duration is 1440 minutes. That gives 144
		// candidate slots at step 1, before filtering by the earliest time.
		addTimeItem(day, range[0], minutes(range[1]) - from);
		// The adapter holds the same list object as availableTimes, so getAvailableTimes and the
		// wheel see the same slots.
		timeAdapter.setTimes(availableTimes);
		timeWheel.a(timeAdapter);

		selectedTimeIndex = 0;
		// The first fill, or any rebuild with keepTime set, seeks the first slot at or after the
		// reference minute of day. Otherwise the wheel starts at slot 0, which is also used when
		// no slot is late enough.
		if (!initialized || keepTime)
		{
			Calendar item = Calendar.getInstance();
			for (int i = 0; i < availableTimes.size(); i++)
			{
				item.setTimeInMillis(availableTimes.get(i));
				// For example, a reference of 14:25 with slots from 09:10 picks 14:30, at index
				// 32.
				if (item.get(Calendar.HOUR_OF_DAY) * 60 + item.get(Calendar.MINUTE) >= minuteOfDay)
				{
					selectedTimeIndex = i;
					break;
				}
			}
		}
		// Kept in the adapter so getItemView colours that row as selected.
		timeAdapter.selectedIndex = selectedTimeIndex;
		timeWheel.setCurrentItem(selectedTimeIndex);
	}

	private static int minutes(String hourMinute)
	{
		String[] parts = hourMinute.split(":");
		// "09:30" gives 570 and "24:00" gives 1440. Text that is not two integers separated by a
		// colon makes Integer.parseInt throw NumberFormatException.
		return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
	}

	/**
	 * Adds the valid times of date's day from tag (HH:mm) on, for duration minutes, one every
	 * 10 * step minutes.
	 */
	private void addTimeItem(Date date, String tag, int duration)
	{
		Calendar time = Calendar.getInstance();
		time.setTime(date);
		time.set(Calendar.HOUR_OF_DAY, 0);
		// Calendar.getInstance returns a lenient calendar, so setting MINUTE to 570 with the hour
		// at 0 rolls over to 09:30.
		time.set(Calendar.MINUTE, minutes(tag));
		time.set(Calendar.SECOND, 0);
		time.set(Calendar.MILLISECOND, 0);
		// Every slot is checked against the earliest time, so on the earliest day only slots at or
		// after startTime are added.
		for (int minute = 0; minute < duration; minute += 10 * step)
		{
			if (isValidTime(time.getTimeInMillis()))
			{
				availableTimes.add(time.getTimeInMillis());
			}
			time.add(Calendar.MINUTE, 10 * step);
		}
	}

	public final class DateWheelAdapter extends TextWheelAdapter
	{
		private SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日 E");

		/**
		 * Midnight epoch milliseconds of each selectable day, filled by onCreateView in wheel
		 * order.
		 */
		ArrayList<Long> dates = new ArrayList<Long>();

		static
		{
			ELibrary.getLibrary().i1("MjIyNA==");
		}

		protected DateWheelAdapter(Context context)
		{
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
		}

		public final Date getItem(int index)
		{
			return new Date(dates.get(index));
		}

		@Override
		public final int getItemsCount()
		{
			return dates.size();
		}

		@Override
		protected final CharSequence getItemText(int index)
		{
			return dateFormat.format(getItem(index));
		}

		@Override
		public final View getItemView(int index, View cachedView, ViewGroup parent)
		{
			return super.getItemView(index, cachedView, parent);
		}

		private void fade()
		{
		}
	}

	public final class TimeWheelAdapter extends TextWheelAdapter
	{
		private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

		/**
		 * Slot times in epoch milliseconds. setTimes replaces this with the list object it is
		 * given.
		 */
		private ArrayList<Long> times = new ArrayList<Long>();

		public int selectedIndex = 0;

		private int selectedColor;

		private int normalColor;

		static
		{
			ELibrary.getLibrary().i1("MjIyNQ==");
		}

		public TimeWheelAdapter(Context context)
		{
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
			this.normalColor = context.getResources().getColor(R.color.base_gray);
			this.selectedColor = context.getResources().getColor(R.color.black);
		}

		public final Date getItem(int index)
		{
			return new Date(times.get(index));
		}

		@Override
		public final int getItemsCount()
		{
			return times.size();
		}

		@Override
		protected final CharSequence getItemText(int index)
		{
			return timeFormat.format(getItem(index));
		}

		/**
		 * The row at selectedIndex is drawn in the selected colour.
		 */
		@Override
		public final View getItemView(int index, View comvertView, ViewGroup parent)
		{
			View itemView = super.getItemView(index, comvertView, parent);
			// The colour is applied only when the base adapter returns a TextView.
			if (itemView instanceof android.widget.TextView)
			{
				((android.widget.TextView) itemView).setTextColor(index == selectedIndex ? selectedColor : normalColor);
			}
			return itemView;
		}

		public final void setTimes(ArrayList<Long> times)
		{
			this.times = times;
		}

		private void fade()
		{
		}
	}

	private boolean isValidTime(long time)
	{
		// With no earliest time every slot is valid; otherwise a slot exactly at startTime is
		// still valid.
		return startTime < 0 || time >= startTime;
	}
	
	public static AbstractWheel getDateWheel(DateWheelWidget dww)
	{
		return dww.dateWheel;
	}
	
	public static AbstractWheel getTimeWheel(DateWheelWidget dww)
	{
		return dww.timeWheel;
	}
	
	public static DateWheelAdapter getDateAdapter(DateWheelWidget dww)
	{
		return dww.dateAdapter;
	}
	
	public static TimeWheelAdapter getTimeAdapter(DateWheelWidget dww)
	{
		return dww.timeAdapter;
	}
	
	public static boolean isTimeValid(DateWheelWidget dww, long time)
	{
		return dww.isValidTime(time);
	}
	
	public static PilotApp getPilotApp()
	{
		return PilotApp.getCurrentApp();
	}
	
	// Rebuilds the time list for the day now on the date wheel; the initialized and keepTime rules
	// decide which slot is chosen.
	public static void refresh(DateWheelWidget dww)
	{
		dww.updateWheels();
	}
	
	public static void notifyDateSelected(DateWheelWidget dww, Date date)
	{
		if(dww.callback != null)
		{
			dww.callback.onResult(date);
		}
	}
	
	public static boolean isKeepTime(DateWheelWidget dww)
	{
		return dww.keepTime;
	}
	
	public static TimeWheelAdapter setTimeAdapter(DateWheelWidget dww, TimeWheelAdapter adapter)
	{
		return dww.timeAdapter = adapter;
	}

	// Keeps the date's year, month, day and millisecond. Hour, minute and second come from time
	// only when keepTimeOfDay is true.
	public static Date mergeDateTime(DateWheelWidget dww, Date date, Date time)
	{
		Calendar dCalendar = Calendar.getInstance();
		dCalendar.setTime(date);

		Calendar tCalendar = Calendar.getInstance();
		tCalendar.setTime(time);

		if (dww.keepTimeOfDay)
		{
			dCalendar.set(Calendar.HOUR_OF_DAY, tCalendar.get(Calendar.HOUR_OF_DAY));
			dCalendar.set(Calendar.MINUTE, tCalendar.get(Calendar.MINUTE));
			dCalendar.set(Calendar.SECOND, tCalendar.get(Calendar.SECOND));
		 }

		return dCalendar.getTime();
	}
	
	public static ArrayList getAvailableTimes(DateWheelWidget dww)
	{
		return dww.availableTimes;
	}
	
	/**
	 * Moves cal on to the next whole time step.
	 */
	private void updateCalendar(Calendar cal)
	{
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		// Rounds up to a multiple of 10 * step minutes. At step 1, 09:07 becomes 09:10 and 23:55
		// becomes 00:00 on the next day.
		int rest = cal.get(Calendar.MINUTE) % (10 * step);
		if (rest != 0)
		{
			cal.add(Calendar.MINUTE, 10 * step - rest);
		}
	}
	
	private void fade()
	{
		
	}
}
