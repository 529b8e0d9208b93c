/*
 * Lets the user pick either one date, or a start and an end date, on year, month and day wheels
 * that never go past today. onCreate reads the mode and the opening date from the arguments;
 * onCreateView finds the views and calls initWheels. initWheels fills the years from 1900 to the
 * current year and calls refreshStartDate, so both tabs begin on the same date. timeType says
 * which tab the wheels edit, and updateTimeText writes the shown date to that tab's text and
 * stores the wheels' date as startDate or endDate. The public static methods let the listener
 * objects created here read and change that state, such as switching timeType or refreshing after
 * a wheel stops.
 */
package com.lorvalix.biz.mine.invoice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.third.spinnerwheel.WheelVerticalView;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.ixratia.ucar.pilot.R;
import unnamed.ArrayWheelAdapter;
import unnamed.ElectronicOrderEndTimeClickListener;
import unnamed.ElectronicOrderStartTimeClickListener;
import unnamed.ElectronicOrderTimeConfirmClickListener;
import unnamed.ElectronicOrderTimeFilterNoopCallbackA;
import unnamed.ElectronicOrderTimeFilterNoopCallbackB;
import unnamed.ElectronicOrderTimeFilterNoopCallbackC;
import unnamed.ElectronicOrderTimeFirstClickListener;
import unnamed.ElectronicOrderTimeSecondClickListener;
import unnamed.OnWheelIdleListener;
import unnamed.ValueCallback;

public class ElectronicOrderTimeFilterFragment extends BaseFragment {

	private View rootView;
	private View mContentView;

	private LinearLayout wheelLayout;
	private WheelVerticalView yearWheel;
	private WheelVerticalView monthWheel;
	private WheelVerticalView dayWheel;

	public ImageView mIvStartTab;
	public ImageView mIvEndTab;
	private TextView startTimeText;
	private TextView endTimeText;
	private LinearLayout startTabLayout;
	private LinearLayout endTabLayout;
	public TextView mTvStartTab;
	public TextView mTvEndTab;
	private TextView titleText;
	private Button cancelButton;
	private Button confirmButton;

	/**
	 * The date the wheels open on: the argument when one is given, otherwise currentDate.
	 */
	private Date defaultDate;

	private Date startDate;

	private Date endDate;
	
	/**
	 * Taken once in onCreate and used as today for every range limit, so the limits stay fixed
	 * while the fragment is open.
	 */
	private Date currentDate;

	/**
	 * Arrays copied from the lists below for the adapters; the lists serve indexOf lookups and
	 * reading the value at a wheel position.
	 */
	private Long[] years = new Long[0];
	private Long[] months = new Long[0];
	private Long[] days = new Long[0];

	private ArrayList<Long> yearList = new ArrayList<Long>();
	private ArrayList<Long> monthList = new ArrayList<Long>();
	private ArrayList<Long> dayList = new ArrayList<Long>();

	/**
	 * Which date the wheels edit: the start or the end date.
	 */
	public enum TimeType {
		
		StartTimeType(1), 
		EndTimeType(2);

		/**
		 * Returns 1 for the start and 2 for the end; this numbering is separate from the
		 * fragment's own type field.
		 */
		public final int getType() {
			return type;
		}

		int type;

		private TimeType(int type) {
			this.type = type;
		}
		private void fade() {
			System.out.println(SingleDex.class);
		}
	}

	/**
	 * The tab the wheels currently write into; it begins on the start date.
	 */
	public TimeType timeType = TimeType.StartTimeType;

	/**
	 * The mode from the arguments, 1 when absent; 2 means a single date.
	 */
	private int type = 1;

	static {
		ELibrary.getLibrary().i1("MjUwMw==");
	}

	public static ValueCallback getPresenter(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.callback;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// type 2 picks one date (the birthday), any other a range; defaultDate is where the
		// wheels start, today when none is given
		Bundle bundle = getArguments();
		if (bundle != null) {
			type = bundle.getInt("type", 1);
			defaultDate = (Date) bundle.getSerializable("defaultDate");
		}
		currentDate = new Date();
		if (defaultDate == null) {
			defaultDate = currentDate;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_electronic_order_time_filter_layout, null);
		mContentView = rootView.findViewById(R.id.time_filter_content);
		wheelLayout = (LinearLayout) rootView.findViewById(R.id.time_filter_wheels);
		yearWheel = (WheelVerticalView) rootView.findViewById(R.id.time_filter_year);
		monthWheel = (WheelVerticalView) rootView.findViewById(R.id.time_filter_month);
		dayWheel = (WheelVerticalView) rootView.findViewById(R.id.time_filter_day);
		startTabLayout = (LinearLayout) rootView.findViewById(R.id.time_filter_start_tab);
		endTabLayout = (LinearLayout) rootView.findViewById(R.id.time_filter_end_tab);
		mTvStartTab = (TextView) rootView.findViewById(R.id.time_filter_start_label);
		mTvEndTab = (TextView) rootView.findViewById(R.id.time_filter_end_label);
		mIvStartTab = (ImageView) rootView.findViewById(R.id.time_filter_start_arrow);
		mIvEndTab = (ImageView) rootView.findViewById(R.id.time_filter_end_arrow);
		startTimeText = (TextView) rootView.findViewById(R.id.time_filter_start_time);
		endTimeText = (TextView) rootView.findViewById(R.id.time_filter_end_time);
		titleText = (TextView) rootView.findViewById(R.id.time_filter_title);
		cancelButton = (Button) rootView.findViewById(R.id.time_filter_cancel);
		confirmButton = (Button) rootView.findViewById(R.id.time_filter_confirm);

		rootView.findViewById(R.id.time_filter_mark).setOnClickListener(new ElectronicOrderTimeFirstClickListener(this));
		cancelButton.setOnClickListener(new ElectronicOrderTimeSecondClickListener(this));
		confirmButton.setOnClickListener(new ElectronicOrderTimeConfirmClickListener(this));
		startTabLayout.setOnClickListener(new ElectronicOrderStartTimeClickListener(this));
		endTabLayout.setOnClickListener(new ElectronicOrderEndTimeClickListener(this));
		if (type == 2) {
			// one date: the end tab is not needed
			endTabLayout.setVisibility(View.GONE);
		}
		initWheels();
		return rootView;
	}

	/**
	 * Puts the wheels on the date: its year, the months and days that year and month have (up to
	 * today), its month and its day.
	 */
	private void resetDate(Date startDate2) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate2);
		yearWheel.setCurrentItem(yearList.indexOf((long) calendar.get(Calendar.YEAR)));
		// resetRange must run before the month and day are set, because it replaces both wheels'
		// adapters and the positions below index into the new lists.
		resetRange(startDate2);
		// Calendar months start at 0, so Calendar month 0 is looked up as 1 in monthList.
		monthWheel.setCurrentItem(monthList.indexOf((long) calendar.get(Calendar.MONTH) + 1));
		dayWheel.setCurrentItem(dayList.indexOf((long) calendar.get(Calendar.DATE)));
	}

	/**
	 * A year or month wheel came to rest on the date: the wheels take its months and days, and the
	 * tab being edited shows it.
	 */
	private void refreshDate(Date dDate) {
		resetDate(dDate);
		updateTimeText(this, dDate);
	}

	/**
	 * At the start both tabs show the date the wheels start on. The start is taken first: each
	 * keeps the time of day it is taken at, and a start after the end is refused on confirm.
	 */
	private void refreshStartDate(Date dDate) {
		resetDate(dDate);
		TimeType editing = timeType;
		timeType = TimeType.StartTimeType;
		updateTimeText(this, dDate);
		timeType = TimeType.EndTimeType;
		updateTimeText(this, dDate);
		// timeType is put back, so the tab the user was editing stays selected after both texts
		// are written.
		timeType = editing;
	}

	final class TimeWheelAdapter<T> extends ArrayWheelAdapter<T> {

		static {
			ELibrary.getLibrary().i1("MjUwMg==");
		}

		/**
		 * Arguments pass through unchanged; at the call sites here the third is the item layout
		 * and the fourth the text view id inside it.
		 */
		public TimeWheelAdapter(Context context, T[] items, int current, int rsource){

			super(context, items, current, rsource);

		}

		@Override
		public final CharSequence getItemText(int index) {
			return super.getItemText(index);
		}

		private void fade() {
		}
		
	}


	private void initWheels() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentDate);
		// Every year from 1900 to the current year in ascending order, so position 0 is 1900.
		fillRange(yearList, 1900, calendar.get(Calendar.YEAR));
		years = yearList.toArray(new Long[0]);
		yearWheel.a(new TimeWheelAdapter<Long>(getActivity(), years, R.layout.address_picker_custom, R.id.address_value));
		// These listener fields are set by field initializers when the fragment is constructed,
		// well before onCreateView reaches this point.
		yearWheel.a(yearListener);
		monthWheel.a(monthListener);
		dayWheel.a(dayListener);
		refreshStartDate(defaultDate);
	}

	/**
	 * Fills the list with every value from startValue to endValue.
	 */
	private static void fillRange(ArrayList<Long> targetList, long startValue,
			long endValue) {
		targetList.clear();
		// Both ends are included; a start above the end leaves the list empty.
		for (long i = startValue; i <= endValue; i++) {

			targetList.add(i);
		}
	}

	private Date computeSelectedDate() {
		// Only year, month and day are set, so the hour, minute and second are those of the moment
		// of the call.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR,
				yearList.get(yearWheel.getCurrentItem()).intValue());
		calendar.set(Calendar.MONTH,
				monthList.get(monthWheel.getCurrentItem()).intValue() - 1);
		calendar.set(Calendar.DATE, dayList.get(dayWheel.getCurrentItem())
				.intValue());
		return calendar.getTime();
	}

	/**
	 * Field initializers run in textual order during construction, and each hands this fragment to
	 * its listener object.
	 */
	private OnWheelIdleListener yearListener = new ElectronicOrderTimeFilterNoopCallbackA(this);

	private OnWheelIdleListener monthListener = new ElectronicOrderTimeFilterNoopCallbackB(this);

	private OnWheelIdleListener dayListener = new ElectronicOrderTimeFilterNoopCallbackC(this);

	/**
	 * The month wheel gets the months of ref's year and the day wheel the days of its month, none
	 * after today.
	 */
	private void resetRange(Date ref) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(ref);
		Calendar today = Calendar.getInstance();
		today.setTime(currentDate);
		boolean thisYear = calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR);
		// In the current year the months stop at today's month: with today in month 5, the wheel
		// lists 1 to 5. Any earlier year gets all 12.
		fillRange(monthList, 1, thisYear ? today.get(Calendar.MONTH) + 1 : 12);
		months = monthList.toArray(new Long[0]);
		monthWheel.a(new TimeWheelAdapter<Long>(getActivity(), months, R.layout.address_picker_custom, R.id.address_value));
		boolean thisMonth = thisYear && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH);
		// Days stop at today only in the current month; otherwise getActualMaximum gives the
		// length of ref's month, for example 29 for February of a leap year.
		fillRange(dayList, 1, thisMonth ? today.get(Calendar.DATE) : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		days = dayList.toArray(new Long[0]);
		dayWheel.a(new TimeWheelAdapter<Long>(getActivity(), days, R.layout.address_picker_custom, R.id.address_value));
	}

	/**
	 * Shows the date on the tab being edited and stores the wheels' date.
	 */
	public static void updateTimeText(ElectronicOrderTimeFilterFragment fragment, Date dTime) {
		if (dTime == null){
			
			// A null date falls back to defaultDate for the text; the stored date comes from the
			// wheels either way.
			dTime = fragment.defaultDate;
		}
		if (fragment.timeType == TimeType.EndTimeType) {
			// Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1. The year
			// sum is computed as a number because it comes before the first string, while the
			// month needs its brackets to be added rather than joined as text.
			fragment.endTimeText.setText(dTime.getYear() + 1900 + " . "
					+ (dTime.getMonth() + 1) + " . " + dTime.getDate());
			// The text follows dTime, but endDate is read from the wheel positions, so the two
			// agree only when the wheels were moved to dTime first, as refreshDate and
			// refreshStartDate do.
			fragment.endDate = fragment.computeSelectedDate();
		} else if (fragment.timeType == TimeType.StartTimeType) {
			fragment.startTimeText.setText(dTime.getYear() + 1900 + " . "
					+ (dTime.getMonth() + 1) + " . " + dTime.getDate());
			fragment.startDate = fragment.computeSelectedDate();
		}
	}

	public static Date getEndDate(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.endDate;
	}

	public static void refreshDateFor(ElectronicOrderTimeFilterFragment fragment, Date date) {
		fragment.refreshDate(date);
	}

	public static Date getStartDate(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.startDate;
	}

	public static void refreshStartDateFor(ElectronicOrderTimeFilterFragment fragment, Date date) {
		fragment.refreshStartDate(date);
	}

	public static int getType2(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.type;
	}

	public static ValueCallback getPresenterForWheel(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.callback;
	}

	public static ValueCallback getPresenterForDate(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.callback;
	}

	public static ValueCallback getPresenterForTab(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.callback;
	}

	public static TimeType getTimeType(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.timeType;
	}

	/**
	 * Returns the value it was given, so a caller can set it and use it in one expression.
	 */
	public static TimeType setTimeType(ElectronicOrderTimeFilterFragment fragment, TimeType timeType) {

		fragment.timeType = timeType;
		return timeType;

	}

	public static TextView getStartTabText(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.mTvStartTab;
	}

	public static TextView getEndTabText(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.mTvEndTab;
	}

	public static ImageView getStartTabArrow(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.mIvStartTab;
	}

	public static ImageView getEndTabArrow(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.mIvEndTab;
	}

	/**
	 * Read fresh from the wheels on each call, not from startDate or endDate.
	 */
	public static Date getSelectedDate(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.computeSelectedDate();
	}
	private void fade() {
		System.out.println(SingleDex.class);
	}

}
