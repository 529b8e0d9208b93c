/*
 * Builds a two-column time picker: an hour wheel of 24 items and a minute wheel of 60, each
 * labelled with its two-digit index. The cancel, complete and outer mask views get listeners that
 * hold this fragment. A chosen value goes out through notifyCallback to whatever callback was set.
 * Static accessors expose the private wheels and adapters to code outside the class.
 */
package com.lorvalix.biz.mine.more.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

import com.ixratia.ucar.pilot.R;
import unnamed.CancelDateClickListener;
import unnamed.ConfirmDateClickListener;
import unnamed.DismissDateClickListener;
import unnamed.TextWheelAdapter;
import unnamed.ValueCallback;

/**
 * A fragment the system recreates is built with the no-argument constructor, so in that case
 * context stays null and tag stays empty.
 */
@SuppressLint("ValidFragment")
public class SetDateFragment extends Fragment {

	public SetDateFragment() {
	}

	public SetDateFragment(Context context, String tag) {
		this.context = context;
		this.tag = tag;
	}

	private View view;
	public String tag = "";

	private boolean initialized = true;

	private AbstractWheel hourWheel;
	private AbstractWheel minuteWheel;
	private TimeAdapter hourAdapter;
	private TimeAdapter minuteAdapter;
	private Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The hour and minute wheels of the shared picker panel; cancel or a tap outside closes it, done
		// hands the time picked on.
		view = inflater.inflate(R.layout.wheel_picker_layout, container, false);
		hourWheel = (AbstractWheel) view.findViewById(R.id.wheel_first);
		minuteWheel = (AbstractWheel) view.findViewById(R.id.wheel_second);
		// The second wheel is made visible here so that both the hour and the minute columns show.
		minuteWheel.setVisibility(View.VISIBLE);
		// 24 items give indices 0 to 23, shown as "00" to "23"; the minute adapter's 60 give "00"
		// to "59".
		hourAdapter = new TimeAdapter(getActivity(), 24);
		minuteAdapter = new TimeAdapter(getActivity(), 60);
		hourWheel.a(hourAdapter);
		minuteWheel.a(minuteAdapter);
		view.findViewById(R.id.cancel).setOnClickListener(new CancelDateClickListener(this));
		view.findViewById(R.id.complete).setOnClickListener(new ConfirmDateClickListener(this));
		view.findViewById(R.id.mark_layout).setOnClickListener(new DismissDateClickListener(this));
		return view;
	}

	/**
	 * Receives the picked value. It may stay null, and then notifyCallback drops the value
	 * silently.
	 */
	public ValueCallback callback;

	public static AbstractWheel getHourWheel(SetDateFragment fragment) {
		return fragment.hourWheel;
	}

	public static void notifyCallback(SetDateFragment fragment, String value) {
		if (fragment.callback != null) {
			fragment.callback.onResult(value);
		}
	}

	public static TimeAdapter getHourAdapter(SetDateFragment fragment) {
		return fragment.hourAdapter;
	}

	public static AbstractWheel getMinuteWheel(SetDateFragment fragment) {
		return fragment.minuteWheel;
	}

	public static TimeAdapter getMinuteAdapter(SetDateFragment fragment) {
		return fragment.minuteAdapter;
	}

	public final class TimeAdapter extends TextWheelAdapter {

		/**
		 * Number of items the wheel offers; indices run from 0 to count - 1.
		 */
		int count = 0;

		static {
			ELibrary.getLibrary().i1("MjUxOA==");
		}

		protected TimeAdapter(Context context, int count) {
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
			this.count = count;
		}

		@Override
		public final String getItemText(int index) {
			// Two digits: 8 reads "08".
			return String.format("%02d", index);
		}

		@Override
		public final int getItemsCount() {
			return count;
		}

		@Override
		public final View getItemView(int index, View cachedView, ViewGroup parent) {
			return super.getItemView(index, cachedView, parent);
		}

		private void fade() {
		}
	}

	private void fade() {
	}

	static {
		ELibrary.getLibrary().i1("MjUxOQ==");
	}
}
