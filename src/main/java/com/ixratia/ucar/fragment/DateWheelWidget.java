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

/**
 * Silences lint's fragment-constructor check and its API-level check for this class.
 */
@SuppressLint({ "ValidFragment", "NewApi" })
public class DateWheelWidget extends BaseFragment {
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

	private int step = 1;

	Calendar currentDate;
	
	// The default range spans the whole day and ends at 24:00, not 23:59.
	private String timeRange = "00:00-24:00";

	private ArrayList<Long> availableTimes;

	private ArrayList<Long> selectedTimes;
	
	public int startIndex = 0;

	public int endIndex = 0;

	private long startTime = -1;
	
	private boolean enabled = true;
	
	private OnWheelChangedListener dateListener;
	
	private boolean dateChanged = false;
	
	private boolean timeChanged = false;
	
	private boolean keepTime = false;
	
	private boolean initialized = false;
	
	private OnWheelIdleListener timeListener;

	static
	{
		ELibrary.getLibrary().i1("MjIyNg==");
	}
	
	// The listeners are built here, so they exist before any wheel is wired. Each one holds a
	// reference to this widget.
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

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	private Calendar getCalendar()
	{
		return null;
	}
	
	private boolean isSelectable(Calendar calendar)
	{
		return false;
	}
	
	private boolean isInRange(Calendar calendar, Calendar calendar2)
	{
		return false;
	}
	
	private boolean isDisabledDay(Calendar calendar)
	{
		return false;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		return null;
	}
	
	@Override
	public final void onFragmentVisible()
	{
		super.onFragmentVisible();
	}

	private void updateWheels()
	{
		
	}

	private void addTimeItem(Date date, String tag, int duration)
	{
		
	}

	public final class DateWheelAdapter extends TextWheelAdapter
	{
		private SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日 E");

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
			return null;
		}

		@Override
		public final int getItemsCount()
		{
			return 0;
		}

		@Override
		protected final CharSequence getItemText(int index)
		{
			return null;
		}

		@Override
		public final View getItemView(int index, View cachedView, ViewGroup parent)
		{
			return null;
		}

		private void fade()
		{
		}
	}

	public final class TimeWheelAdapter extends TextWheelAdapter
	{
		private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

		private ArrayList<Long> times = new ArrayList<Long>();

		int selectedIndex = 0;

		private int selectedColor;

		private int normalColor;

		static
		{
			ELibrary.getLibrary().i1("MjIyNQ==");
		}

		/**
		 * Both colours are read from resources once, here. The normal rows use base_gray and the
		 * selected row uses black.
		 */
		public TimeWheelAdapter(Context context)
		{
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
			this.normalColor = context.getResources().getColor(R.color.base_gray);
			this.selectedColor = context.getResources().getColor(R.color.black);
		}

		public final Date getItem(int index)
		{
			return null;
		}

		@Override
		public final int getItemsCount()
		{
			return 0;
		}

		@Override
		protected final CharSequence getItemText(int index)
		{
			return null;
		}

		@Override
		public final View getItemView(int index, View comvertView, ViewGroup parent)
		{
			return null;
		}

		public final void setTimes(ArrayList<Long> times)
		{
			
		}

		private void fade()
		{
		}
	}

	private boolean isValidTime(long time)
	{
		return false;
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
	
	// Opens the private isValidTime check to listeners outside the class.
	public static boolean isTimeValid(DateWheelWidget dww, long time)
	{
		return dww.isValidTime(time);
	}
	
	public static PilotApp getPilotApp()
	{
		return PilotApp.getCurrentApp();
	}
	
	// Rebuilds the wheels through the private updateWheels.
	public static void refresh(DateWheelWidget dww)
	{
		dww.updateWheels();
	}
	
	// With no callback set, the chosen date is ignored.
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
	
	// Returns the adapter it just stored, so the call can be used as an expression.
	public static TimeWheelAdapter setTimeAdapter(DateWheelWidget dww, TimeWheelAdapter adapter)
	{
		return dww.timeAdapter = adapter;
	}

	// Same merge as in DateSpinnerWheelFragment, using the default time zone and locale. Example:
	// date 5 Mar 00:00 and time 09:45:00 give 5 Mar 09:45:00 when keepTimeOfDay is true. Otherwise
	// date comes back unchanged. A null date or time throws.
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
	
	// Returns the list untyped. Its elements are Long values, so callers have to cast each one.
	public static ArrayList getAvailableTimes(DateWheelWidget dww)
	{
		return dww.availableTimes;
	}
	
	private void updateCalendar(Calendar cal)
	{
		
	}
	
	private void fade()
	{
		
	}
}
