/*
 * Shows the companies the member has joined, taken from a serialized list in the fragment's
 * arguments. The inner adapter reads the fragment's companies field on every call, so a list
 * swapped in later is what it reports on the next redraw. Static helpers expose that list and a
 * callback to other classes. openEmailJoin asks the hosting activity to show the email-join page
 * in its second layout.
 */
package com.lorvalix.biz.mine.company.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;
import com.lorvalix.biz.mine.company.mode.CompanyInfo;

import java.util.ArrayList;

import com.ixratia.ucar.pilot.R;
import unnamed.CompanyListDeleteClickListener;
import unnamed.CompanyListItemClickListener;
import unnamed.CompanyListRefreshClickListener;
import unnamed.CompanyListResultCallback;
import unnamed.ValueCallback;

/**
 * 这是公司列表
 *
 */
public class CompanyListFragment extends BaseFragment{
	private ListView listView;
	public CompanyAdapter adapter;
	/**
	 * Starts empty, so the adapter's count is 0 when no list is passed; onCreateView may replace
	 * it with the list from the arguments.
	 */
	public ArrayList<CompanyInfo> companies = new ArrayList<CompanyInfo>();

	private View emptyView;

	static {
		ELibrary.getLibrary().i1("MjQ3Mw==");
	}

	public static ValueCallback listenerOf(CompanyListFragment fragment) {
		return fragment.callback;
	}

	public static ArrayList getCompanies(CompanyListFragment fragment) {
		return fragment.companies;
	}

	public static ValueCallback getFragmentListener(CompanyListFragment fragment) {
		return fragment.callback;
	}

	public static void openEmailJoin(CompanyListFragment fragment) {
		// The fragment must be attached, and the host must be a CompanyServiceActivity or the cast
		// throws ClassCastException.
		if (fragment.getActivity() != null) {
			BaseFragment joinFragment = new CompanyEmailJoinFragment();
			((CompanyServiceActivity) fragment.getActivity())
					.showFragment(R.id.layout_second, CompanyEmailJoinFragment.class, null,
							new CompanyListResultCallback(fragment));
			joinFragment.animType = 4;
		}
	}
	
	/**
	 * The companies joined ("company_list_key"); a tap on one shows it, a tap beside the list
	 * closes it, and the button under it joins another company.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_company_list, null);
		// Both checks keep a missing extra from replacing the empty default with null. The cast is
		// unchecked, so a list holding anything other than CompanyInfo fails only later, when an
		// item is read.
		if (getArguments() != null && getArguments().getSerializable("company_list_key") != null) {
			companies = (ArrayList<CompanyInfo>) getArguments().getSerializable("company_list_key");
		}
		listView = (ListView) root.findViewById(R.id.company_list);
		emptyView = root.findViewById(R.id.company_list_bg);
		emptyView.setOnClickListener(new CompanyListRefreshClickListener(this));
		root.findViewById(R.id.company_join_other).setOnClickListener(new CompanyListDeleteClickListener(this));
		// Built with the activity as context; the adapter keeps no items of its own and reads
		// companies on each call.
		adapter = new CompanyAdapter(getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CompanyListItemClickListener(this));
		return root;
	}

	@Override
	public final boolean onBackPressed() {
		// Back is always consumed and handled the same way as onFragmentVisible.
		onFragmentVisible();
		return true;
	}

	/**
	 * Closes the list.
	 */
	@Override
	public final void onFragmentVisible() {
		super.onFragmentVisible();
	}

	private void fade()
	{
	}
	
	/**
	 * The adapter
	 * 这是适配器
	 *
	 */
	public final class CompanyAdapter extends ArrayAdapter {
		/**
		 * Used only to inflate item rows in getView.
		 */
		private Context mContext;

		static {
			ELibrary.getLibrary().i1("MjQ3Mg==");
		}

		public CompanyAdapter(Context context) {
			// Passes resource 0 and no list to ArrayAdapter. Because getCount, getItem and getView
			// are overridden, its own item list stays empty.
			super(context, 0);
			this.mContext = context;
		}

		@Override
		public final int getCount() {
			// Reads the outer companies field each time, so a list assigned after the adapter was
			// made is still counted.
			return companies.size();
		}

		@Override
		public final Object getItem(int position) {
			// An item is the company's name, not its CompanyInfo. The position must lie in
			// 0..getCount()-1, or get throws IndexOutOfBoundsException.
			return getItemName(position);
		}

		private String getItemName(int position) {
			return companies.get(position).companyName;
		}

		@Override
		public final View getView(int position, View convertView,
				ViewGroup parent) {
			View view = convertView;
			// A recycled row is reused as it is; only the name text is set on each call, so it
			// shows the new company's name.
			if (view == null) {
				view = LayoutInflater.from(mContext).inflate(R.layout.company_list_item, parent, false);
			}
			((TextView) view.findViewById(R.id.company_name)).setText(getItemName(position));
			return view;
		}

		private void fade()
		{}
	}
}
