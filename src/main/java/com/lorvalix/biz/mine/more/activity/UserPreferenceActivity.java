/*
 * Shows a list of preferences, each with a yes or no option, and lets the member change, submit or
 * discard them. onCreate wires up the list, the save and reset buttons and the back arrow, then
 * fetches the list from the server. Two lists are kept: savedList is the baseline, and hobbyList
 * holds field-by-field copies that the adapter shows and edits. Static accessors let code outside
 * this class reach the private state, and a back press consults hasChanged before leaving.
 */
package com.lorvalix.biz.mine.more.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;

import java.util.ArrayList;

import unnamed.AlertDialogHelper;
import unnamed.DialogInfo;
import unnamed.PreferenceActionCallback;
import unnamed.PreferenceAdapter;
import unnamed.PreferenceCallback;
import unnamed.PreferenceDialogListener;
import unnamed.PreferenceResetClickListener;
import unnamed.PreferenceSaveClickListener;
import unnamed.R;
import unnamed.UserPreferenceFetchRequest;
import unnamed.UserPreferenceSubmitRequest;

public class UserPreferenceActivity extends BaseActivity {


	private PullToRefreshListView refreshList;

	/**
	 * Baseline that the working list is compared against and rebuilt from; setSavedList replaces
	 * it wholesale, and nothing here edits it in place.
	 */
	private ArrayList<UserPreferenceInfo> savedList = new ArrayList<UserPreferenceInfo>();

	/**
	 * Working copies shown by the adapter; since they are separate objects, changing an option
	 * here leaves savedList as it was.
	 */
	public ArrayList<UserPreferenceInfo> hobbyList = new ArrayList<UserPreferenceInfo>();

	public PreferenceAdapter adapter;

	public TextView hintView;

	static {
		ELibrary.getLibrary().i1("MjUxNw==");
	}

	/**
	 * Stores the given list itself rather than a copy and returns it, so later changes to that
	 * list also change the baseline.
	 */
	public static ArrayList setSavedList(UserPreferenceActivity activity, ArrayList savedList) {
		activity.savedList = savedList;
		return savedList;
	}

	public static boolean isChanged(UserPreferenceActivity activity) {
		return activity.hasChanged();
	}

	// Sends the ids of the current preferences to the server
	public static void submitPreferences(UserPreferenceActivity activity) {
		UserPreferenceSubmitRequest request = new UserPreferenceSubmitRequest(activity);
		ArrayList<UserPreferenceInfo> hobbyList = activity.hobbyList;
		// Emptying params first leaves hobbyIdsList as the request's only parameter.
		request.params.clear();
		request.params.put("hobbyIdsList", UserPreferenceSubmitRequest.buildPreferenceJson(hobbyList));
		request.sendRequest(new PreferenceCallback(activity));
	}

	// Appends a copy of every given preference to hobbyList
	public static void copyToHobbyList(UserPreferenceActivity activity, ArrayList list) {
		// The raw list is cast without a check, so an element of another type throws
		// ClassCastException. Copying each field matters: shared objects would carry every edit
		// into savedList, and hasChanged would stay false.
		for (UserPreferenceInfo info : (ArrayList<UserPreferenceInfo>) list) {
			UserPreferenceInfo copy = new UserPreferenceInfo();
			copy.id = info.id;
			copy.option = info.option;
			copy.title = info.title;
			copy.desc = info.desc;
			copy.yesUrl = info.yesUrl;
			copy.noUrl = info.noUrl;
			copy.yesRemark = info.yesRemark;
			copy.noRemark = info.noRemark;
			activity.hobbyList.add(copy);
		}
	}

	public static void refreshView(UserPreferenceActivity activity) {
		activity.updateView();
	}

	public static AlertDialog getDialog(UserPreferenceActivity activity) {
		return activity.dialog;
	}

	public static PreferenceAdapter getAdapter(UserPreferenceActivity activity) {
		return activity.adapter;
	}

	public static ArrayList getSavedList(UserPreferenceActivity activity) {
		return activity.savedList;
	}

	/**
	 * The ride preferences the member has saved, each picked yes or no; save sends the picks, reset
	 * brings back the saved ones.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_preference_layout);
		initTitle(R.string.user_preference_title);
		ImageView back = (ImageView) findViewById(R.id.back_title);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		findViewById(R.id.preference_save).setOnClickListener(new PreferenceSaveClickListener(this));
		findViewById(R.id.preference_reset).setOnClickListener(new PreferenceResetClickListener(this));
		hintView = (TextView) findViewById(R.id.preference_hint);
		refreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		// Pull gestures are switched off; the widget only hosts the list.
		refreshList.setMode(PullToRefreshBase.Mode.DISABLED);
		adapter = new PreferenceAdapter(this);
		refreshList.setAdapter(adapter);
		UserPreferenceFetchRequest request = new UserPreferenceFetchRequest(this);
		request.sendRequest(new PreferenceActionCallback(this, request));
	}

	private void updateView() {
		// The saved preferences again, as working copies; nothing is changed any more.
		hobbyList.clear();
		// Clearing first stops the copies from being appended after the old ones, which would
		// double the list.
		copyToHobbyList(this, savedList);
		adapter.setItems(hobbyList);
		hintView.setVisibility(View.GONE);
	}

	@Override
	public void onBackPressed() {
		// Unsaved changes are asked about first.
		if (hasChanged()) {
			DialogInfo info = DialogInfo.create(getString(R.string.user_preference_leave),
					getString(R.string.user_preference_not_save), getString(R.string.user_preference_save));
			dialog = new AlertDialogHelper().createDialog(this, info, new PreferenceDialogListener(this));
		} else {
			finish();
		}
	}

	private boolean hasChanged() {
		// Changed when any pick differs from the saved one.
		for (int i = 0; i < hobbyList.size(); i++) {
			// Compares by position, so both lists must be in the same order. Saved options [1,0]
			// against working [1,1] differ at index 1 and give true. A working list longer than
			// savedList also counts as changed, while saved entries past the working list's end
			// are never checked.
			if (i >= savedList.size() || savedList.get(i).option != hobbyList.get(i).option) {
				return true;
			}
		}
		return false;
	}

	private void fade() {
	}

	private AlertDialog dialog;

}
