/*
 * Passenger picker: onCreate wires a sticky-header list, a right-side letter index and an empty
 * view, shows a loading state and starts ContactsLoadTask on a background thread. passengerData, a
 * PassengerCacheRequest, is the state shared with that work. The static helpers take the activity
 * as an argument so code outside the class can reach its private views. Passengers get a romanized
 * name and an index letter first; the adapter is then built once over the passenger list and only
 * refreshed afterwards; the side index scrolls the list by letter, and the empty view replaces the
 * list when needed.
 */
package com.ixratia.ucar.activity.flight;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.third.stickylistheaders.StickyListHeadersListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.base.view.RightFastIndexView;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppUtils;
import unnamed.ContactItemClickListener;
import unnamed.ContactsLoadTask;
import unnamed.HeaderScrollListener;
import unnamed.LetterIndexListener;
import unnamed.PassengerCacheRequest;
import unnamed.PassengerListAdapter;
import unnamed.PinyinFormat;
import unnamed.PinyinHelper;

public class ContactsSelectActivity extends BaseActivity implements View.OnClickListener {

	private StickyListHeadersListView stickyListView;

	private RightFastIndexView sideIndexView;

	private RelativeLayout emptyView;

	/**
	 * refreshList filters and displays this object's passengers list, and the adapter keeps a
	 * reference to that same list.
	 */
	public PassengerCacheRequest passengerData;

	private PassengerListAdapter contactsAdapter;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_select_activity);

        passengerData = new PassengerCacheRequest(context);
		
		findViewById(R.id.back_title).setOnClickListener(this);
		TextView cancel = (TextView) findViewById(R.id.text_btn);
		cancel.setVisibility(View.VISIBLE);
		cancel.setText(getString(R.string.flight_cancel));
		cancel.setOnClickListener(this);
		
		stickyListView = (StickyListHeadersListView)findViewById(R.id.sticky_list);
		
		sideIndexView = ((RightFastIndexView)findViewById(R.id.sideIndex));
		emptyView = (RelativeLayout) findViewById(R.id.no_contacts);
        TextView listindex = ((TextView)findViewById(R.id.list_index));
        sideIndexView.indexTextView = listindex;
		sideIndexView.bgColor = Color.parseColor("#F8F8F8");
		sideIndexView.onLetterChangeListener = new LetterIndexListener(this, listindex);

        stickyListView.a(new HeaderScrollListener(this));
        stickyListView.setOnItemClickListener(new ContactItemClickListener(this));

		if(getIntent() != null) {
			String title = getIntent().getStringExtra("title");
			if(!TextUtils.isEmpty(title)){
				initTitle(title);
			}
		}
							
		// Loading is shown before the thread starts. The task runs off the UI thread, so any view
		// work it triggers has to reach the UI thread before touching views.
		showLoading(true);
		new Thread(new ContactsLoadTask(this)).start();
	}
	
	@Override
	public void onClick(View v) {
		// While AppUtils.isDeviceRooted() returns true, every click here is ignored, including
		// back and cancel.
		if (AppUtils.isDeviceRooted()) {
			return;
		}
		
		switch (v.getId()) {
		case R.id.back_title:
			finish();
			break;

		case R.id.text_btn:
			finish();
			break;

		}
	}

	/**
	 * Changes each entry in place: ename gets the romanized name, letter the index letter. Entries
	 * with a null or empty name are left as they were, letter included.
	 */
	public static void fillPinyinNames(ArrayList<PassengerEntry> arrayList) {
        for (PassengerEntry passengerEntry : arrayList) {
            if(!TextUtils.isEmpty(passengerEntry.name)){
                // 设置拼音, 无拼音的字符保留原字符
                String name = passengerEntry.name;
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < name.length(); i++) {
                    char c = name.charAt(i);
                    // Only the first reading of a character is used, so for a character with
                    // several pronunciations the first one PinyinHelper returns wins; a character
                    // with no reading, such as a Latin letter or digit, is copied as is, so "李A"
                    // becomes the pinyin of 李 followed by A.
                    String[] pinyins = PinyinHelper.toPinyinArray(PilotApp.getCurrentApp(), c, PinyinFormat.DEFAULT);
                    String pinyin;
                    if (pinyins == null) {
                        pinyin = null;
                    } else {
                        pinyin = pinyins[0];
                    }
                    if (pinyin == null) {
                        builder.append(name.charAt(i));
                    } else {
                        builder.append(pinyin);
                    }
                }
                passengerEntry.ename = builder.toString();

                // 首字母: 汉字取拼音首字母, 英文字母转大写, 空格保留, 其它为 #
                String headerName = passengerEntry.name;
                String headerChar = "";
                char[] chars = headerName.toCharArray();
                // chars[0] always exists because empty names were skipped above.
                String firstChar = "" + chars[0];
                // Worked cases: a leading ideograph in U+4E00 to U+9FA5 takes the first character
                // of its first reading, or stays "" when there is none; "tom" gives "T"; a leading
                // space gives " "; "3M" or "ü" gives "#". An empty letter makes refreshList drop
                // the entry.
                if (firstChar.matches("[\\u4e00-\\u9fa5]+")) {
                    String[] pinyins = PinyinHelper.toPinyinArray(PilotApp.getCurrentApp(), chars[0], PinyinFormat.DEFAULT);
                    if (pinyins != null) {
                        headerChar = "" + pinyins[0].charAt(0);
                    }
                } else {
                    headerChar = firstChar.equals(" ") ? firstChar : firstChar.matches("[a-zA-Z]+") ? firstChar.toUpperCase() : "#";
                }
                passengerEntry.letter = headerChar;
            }
        }

    }

	/**
	 * 获取联系人的sticky列表
	 */
	public static StickyListHeadersListView getListView(ContactsSelectActivity contactsSelectActivity) {
		return contactsSelectActivity.stickyListView;
	}

    /**
     * Only the first call, when no adapter exists, drops passengers with an empty letter and
     * builds the adapter over that same list. Later calls just notifyDataSetChanged, so entries
     * added later are not filtered. Both branches touch views and must run on the UI thread.
     */
    public static void refreshList(ContactsSelectActivity contactsSelectActivity) {
        if (contactsSelectActivity.contactsAdapter == null) {
            // 删除letter字段为空的联系人
        	Iterator<PassengerEntry> iter = contactsSelectActivity.passengerData.passengers.iterator();
            while(iter.hasNext()){
                PassengerEntry p = iter.next();
                if(TextUtils.isEmpty(p.letter)){
                	iter.remove();
                }
            }

        	contactsSelectActivity.contactsAdapter = new PassengerListAdapter(contactsSelectActivity.context, contactsSelectActivity.passengerData.passengers);
        	contactsSelectActivity.stickyListView.a(contactsSelectActivity.contactsAdapter);
        } else {
        	contactsSelectActivity.contactsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides both the list and the letter index; nothing in this class shows them again.
     */
    public static void showEmptyView(ContactsSelectActivity contactsSelectActivity) {
    	contactsSelectActivity.stickyListView.setVisibility(View.GONE);
    	contactsSelectActivity.sideIndexView.setVisibility(View.GONE);
        contactsSelectActivity.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the section whose letter equals letter ignoring case: if "A" is sectionLetters[2],
     * then "a" gives section 2, which the adapter turns into its first row for a smooth scroll. No
     * adapter yet or no matching section leaves the list where it is; letter must not be null.
     */
    public static void scrollToLetter(ContactsSelectActivity contactsSelectActivity, String letter) {

    	if(contactsSelectActivity.contactsAdapter != null){
    		PassengerListAdapter passengerListAdapter =  contactsSelectActivity.contactsAdapter;
    		
    		final int length = passengerListAdapter.sectionLetters.length;
            int section = -1;
            for (int i = 0; i < length; i++) {
            	String sectionLetter = passengerListAdapter.sectionLetters[i].toString();
                if (letter.equalsIgnoreCase(sectionLetter)) {
                    section = i;
                    break;
                }
            }

            if (section != -1) {
                final int index = contactsSelectActivity.contactsAdapter.getPositionForSection(section);
                contactsSelectActivity.stickyListView.smoothScrollToPosition(index);
            }
    	}
    }

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
