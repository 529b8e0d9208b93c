/*
 * Shows a titled wheel picker over a list of SpinnerWheelEntry taken from the arguments, and
 * reports the entry under the wheel when the complete button is pressed. onCreateView reads the
 * arguments, picks the result listener, inflates the layout and wires three click targets. The
 * inner adapter reads the same list field, so the list must be stored before the wheel asks for
 * items. The mask area, cancel and complete each remove the fragment, but only complete calls
 * notifySelected. The static accessors return the fields that onCreateView filled in.
 */
package com.ixratia.ucar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.SpinnerWheelEntry;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

import java.util.ArrayList;

import unnamed.ResultListener;
import unnamed.TextWheelAdapter;

public class SingleSpinnerWheelFragment extends Fragment {

	private ArrayList<SpinnerWheelEntry> list;
	/** 是否循环 */
	private boolean cyclic = false;
	/** 标题 */
	private String title = "";
	/** 选择结果回调 */
	private ResultListener listener;

	private View view;

	private String tag = "";

	/**
	 * Arguments: "list" (ArrayList of SpinnerWheelEntry), "title", "cyclic" and "tag". The entry
	 * chosen goes to the target fragment or else the activity, whichever is a ResultListener.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Missing arguments are treated as an empty bundle, so each read below falls back to the
		// field's initial value.
		Bundle args = getArguments() == null ? new Bundle() : getArguments();
		list = (ArrayList<SpinnerWheelEntry>) args.getSerializable("list");
		// A null list becomes an empty one, so getItemsCount returns 0 instead of failing.
		if (list == null) {
			list = new ArrayList<SpinnerWheelEntry>();
		}
		title = args.getString("title", title);
		cyclic = args.getBoolean("cyclic", cyclic);
		tag = args.getString("tag", tag);
		// The target fragment wins over the activity; if neither implements ResultListener,
		// listener stays null and notifySelected does nothing.
		if (getTargetFragment() instanceof ResultListener) {
			listener = (ResultListener) getTargetFragment();
		} else if (getActivity() instanceof ResultListener) {
			listener = (ResultListener) getActivity();
		}

		view = inflater.inflate(R.layout.wheel_picker_layout, container, false);
		((TextView) view.findViewById(R.id.wheel_picker_title)).setText(title);
		final AbstractWheel wheel = (AbstractWheel) view.findViewById(R.id.wheel_first);
		wheel.a(new SpinnerWheelAdapter(getActivity()));
		// Keeps this fragment for the anonymous listeners below, whose own this is the listener
		// object.
		final SingleSpinnerWheelFragment fragment = this;
		// Shared by the mask area and the cancel button: both only remove the fragment and report
		// nothing.
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// commitAllowingStateLoss lets the removal go through even after the host's state
				// has been saved.
				getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		};
		view.findViewById(R.id.mark_layout).setOnClickListener(close);
		view.findViewById(R.id.cancel).setOnClickListener(close);
		view.findViewById(R.id.complete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With an empty list there is no entry at the current index, so nothing is
				// reported, but the fragment is still removed.
				if (!list.isEmpty()) {
					// The wheel index maps straight to the list index because the adapter shows
					// the list entries in order.
					notifySelected(fragment, list.get(wheel.getCurrentItem()));
				}
				getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		});
		return view;
	}

	/**
	 * Renders each entry's spinner_txt in the time_value view of the time_picker_custom_time row.
	 * It reads the fragment's list field each time, so it follows whatever list onCreateView
	 * stored.
	 */
	final class SpinnerWheelAdapter extends TextWheelAdapter
	{
		static
		{
			ELibrary.getLibrary().i1("MjIzNg==");
		}

		protected SpinnerWheelAdapter(Context context)
		{
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
		}

		@Override
		public final View getItemView(int index, View convertView, ViewGroup parent) {
			return super.getItemView(index, convertView, parent);
		}

		@Override
		public final int getItemsCount() {
			return list.size();
		}

		@Override
		protected final CharSequence getItemText(int index) {
			return list.get(index).spinner_txt;
		}

		private void fade()
		{}
	}

	/**
	 * 将选择结果交给回调
	 */
	public static void notifySelected(SingleSpinnerWheelFragment _this, SpinnerWheelEntry item)
	{
		if (_this.listener != null) {
			_this.listener.onResult(item);
		}
	}

	private void fade()
	{}
	
	/**
	 * These static accessors hand back onCreateView's values; before that call they give "", false
	 * and a null list. This getTag takes the fragment as an argument and is separate from
	 * Fragment.getTag().
	 */
	public static String getTag(SingleSpinnerWheelFragment _this)
	{
		return _this.tag;
	}

	public static ArrayList getList(SingleSpinnerWheelFragment _this)
	{
		return _this.list;
	}

	public static boolean isCyclic(SingleSpinnerWheelFragment _this)
	{
		return _this.cyclic;
	}

	public static String getTitle(SingleSpinnerWheelFragment _this)
	{
		return _this.title;
	}
	static
	{
		ELibrary.getLibrary().i1("MjIzNw==");
	}
}
