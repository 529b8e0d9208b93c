package com.lorvalix.biz.mine.more.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;

import java.util.ArrayList;

import unnamed.PreferenceAdapter;
import unnamed.PreferenceCallback;
import unnamed.UserPreferenceSubmitRequest;

/**
 * Preference screen. hobbyList holds the working copies edited on screen. savedList holds whatever
 * list was last passed to setSavedList.
 */
public class UserPreferenceActivity extends BaseActivity {


	private PullToRefreshListView refreshList;

	private ArrayList<UserPreferenceInfo> savedList = new ArrayList<UserPreferenceInfo>();

	public ArrayList<UserPreferenceInfo> hobbyList = new ArrayList<UserPreferenceInfo>();

	public PreferenceAdapter adapter;

	public TextView hintView;

	static {
		// Runs once, when the class is first loaded, before any instance exists.
		ELibrary.getLibrary().i1("MjUxNw==");
	}

	/**
	 * Stores the given list reference itself rather than a copy, and returns it so the call can be
	 * used as an expression.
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
		// Cleared first so that hobbyIdsList is the only parameter sent.
		request.params.clear();
		request.params.put("hobbyIdsList", UserPreferenceSubmitRequest.toHobbyIds(hobbyList));
		request.sendRequest(new PreferenceCallback(activity));
	}

	// Appends a copy of every given preference to hobbyList
	public static void copyToHobbyList(UserPreferenceActivity activity, ArrayList list) {
		// The unchecked cast throws ClassCastException if an element is not a UserPreferenceInfo.
		// Existing entries are kept, so calling this twice duplicates every item. Each copy is a
		// new object, so changing its option leaves the source entry untouched.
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	private void updateView() {

	}

	@Override
	public void onBackPressed() {

	}

	private boolean hasChanged() {

		return false;

	}

	private void fade() {
	}

	private AlertDialog dialog;

}
