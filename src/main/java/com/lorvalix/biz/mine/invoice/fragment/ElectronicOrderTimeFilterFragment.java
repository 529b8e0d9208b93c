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

import unnamed.ArrayWheelAdapter;
import unnamed.ElectronicOrderTimeFilterNoopCallbackA;
import unnamed.ElectronicOrderTimeFilterNoopCallbackB;
import unnamed.ElectronicOrderTimeFilterNoopCallbackC;
import unnamed.OnWheelIdleListener;
import unnamed.ValueCallback;

/**
 * Date-range filter with start and end tabs. The year, month and day wheels edit whichever date
 * timeType names.
 */
public class ElectronicOrderTimeFilterFragment extends BaseFragment {

	private View rootView;
	private View mContentView;

	private LinearLayout wheelLayout;
	private WheelVerticalView yearWheel;
	private WheelVerticalView monthWheel;
	private WheelVerticalView dayWheel;

	private ImageView startTabArrow;
	private ImageView endTabArrow;
	private TextView startTimeText;
	private TextView endTimeText;
	private LinearLayout startTabLayout;
	private LinearLayout endTabLayout;
	private TextView startTabText;
	private TextView endTabText;
	private TextView titleText;
	private Button cancelButton;
	private Button confirmButton;

	private Date defaultDate;

	private Date startDate;

	private Date endDate;
	
	private Date currentDate;

	/**
	 * These start as empty arrays rather than null.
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
		
		/**
		 * Codes 1 and 2. The separate int field type also defaults to 1, but it is not changed by
		 * setTimeType.
		 */
		StartTimeType(1), 
		EndTimeType(2);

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
	 * Editing starts on the start tab.
	 */
	private TimeType timeType = TimeType.StartTimeType;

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

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	private void resetDate(Date startDate2) {
	}

	private void refreshDate(Date dDate) {
	}

	private void refreshStartDate(Date dDate) {
	}

	final class TimeWheelAdapter<T> extends ArrayWheelAdapter<T> {

		static {
			ELibrary.getLibrary().i1("MjUwMg==");
		}

		public TimeWheelAdapter(Context context, T[] items, int current, int rsource){

			super(context, items, current, rsource);

		}

		@Override
		public final CharSequence getItemText(int index) {
			return null;
		}

		private void fade() {
		}
		
	}


	private void initWheels() {
	}

	/**
	 * Fills the list with every value from startValue to endValue.
	 */
	private static void fillRange(ArrayList<Long> targetList, long startValue,
			long endValue) {
		targetList.clear();
		// Both ends are inclusive, e.g. 1 to 12 gives twelve entries. If start is greater than
		// end, the list is left empty.
		for (long i = startValue; i <= endValue; i++) {

			targetList.add(i);
		}
	}

	private Date computeSelectedDate() {
		// Only year, month and day are set, so the current time of day stays in the result.
		Calendar calendar = Calendar.getInstance();
		// Wheel positions index the lists directly. Each list must match its wheel's adapter, or
		// get throws on an out-of-range index.
		calendar.set(Calendar.YEAR,
				yearList.get(yearWheel.getCurrentItem()).intValue());
		// Calendar months are 0-based, so a list value of 3 is stored as MONTH 2.
		calendar.set(Calendar.MONTH,
				monthList.get(monthWheel.getCurrentItem()).intValue() - 1);
		// Calendar is lenient by default, so day 31 with month 4 resolves to the 1st of month 5.
		calendar.set(Calendar.DATE, dayList.get(dayWheel.getCurrentItem())
				.intValue());
		return calendar.getTime();
	}

	private OnWheelIdleListener yearListener = new ElectronicOrderTimeFilterNoopCallbackA(this);

	private OnWheelIdleListener monthListener = new ElectronicOrderTimeFilterNoopCallbackB(this);

	private OnWheelIdleListener dayListener = new ElectronicOrderTimeFilterNoopCallbackC(this);

	private void resetRange(Date ref) {
	}

	/**
	 * Shows the date on the tab being edited and stores the wheels' date.
	 */
	public static void updateTimeText(ElectronicOrderTimeFilterFragment fragment, Date dTime) {
		// A null date falls back to defaultDate.
		if (dTime == null){
			
			dTime = fragment.defaultDate;
		}
		// Only the tab named by timeType is touched; any other value changes nothing.
		if (fragment.timeType == TimeType.EndTimeType) {
			// getYear counts from 1900 and getMonth is 0-based, so month 0 prints as 1. Numbers
			// are not zero-padded.
			fragment.endTimeText.setText(dTime.getYear() + 1900 + " . "
					+ (dTime.getMonth() + 1) + " . " + dTime.getDate());
			// The stored date comes from the wheels, not from dTime.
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
	 * Returns its argument so the call can be used as a value.
	 */
	public static TimeType setTimeType(ElectronicOrderTimeFilterFragment fragment, TimeType timeType) {

		fragment.timeType = timeType;
		return timeType;

	}

	public static TextView getStartTabText(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.startTabText;
	}

	public static TextView getEndTabText(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.endTabText;
	}

	public static ImageView getStartTabArrow(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.startTabArrow;
	}

	public static ImageView getEndTabArrow(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.endTabArrow;
	}

	public static Date getSelectedDate(ElectronicOrderTimeFilterFragment fragment) {
		return fragment.computeSelectedDate();
	}
	private void fade() {
		System.out.println(SingleDex.class);
	}

}
