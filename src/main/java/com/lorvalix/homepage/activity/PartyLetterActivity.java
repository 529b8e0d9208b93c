/*
 * Shows the user's car-use records as swipeable pages with a page indicator. onCreate sends a list
 * request, and the list is loaded through PartyLetterCallback. setupPager then builds the pager
 * from carUseEntries, which is public so it can be filled from outside the class. When opened from
 * an invitation, the request is narrowed to that invitation's partyId.
 */
package com.lorvalix.homepage.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.PartyCarUseEntry;
import com.lorvalix.base.view.WidgetPilotLamp;
import com.lorvalix.homepage.adapter.PartyLetterPageAdapter;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import unnamed.PartyCarUseListRequest;
import unnamed.PartyLetterCallback;
import unnamed.PartyLetterPageChangeListener;

/**
 * @desc 拼车活动引导--用车记录页面
 */
public class PartyLetterActivity extends BaseActivity implements View.OnClickListener {

	private ViewPager viewPager;
	private WidgetPilotLamp pilotLamp ;

	public String partyInvitationId;
	/**
	 * Read by setupPager; the pager has one page per entry.
	 */
	public ArrayList<PartyCarUseEntry> carUseEntries = new ArrayList<PartyCarUseEntry>(2);
	private boolean isFromInvitation = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_letter_layout);

		viewPager = (ViewPager) findViewById(R.id.main_pager);
		pilotLamp = (WidgetPilotLamp) findViewById(R.id.main_pilot);

		findViewById(R.id.close_layout).setOnClickListener(this);

		isFromInvitation = getIntent().getBooleanExtra("isFromInvitation", false);
		partyInvitationId = getIntent().getStringExtra("partyInvitationId");
		PartyCarUseListRequest partyCarUseListRequest = new PartyCarUseListRequest(context);
		partyCarUseListRequest.showLoading = false;
		// For invitations, all default parameters are cleared so that partyId is the only one
		// sent.
		if(isFromInvitation){
			partyCarUseListRequest.params.clear();
			partyCarUseListRequest.params.put("partyId", partyInvitationId);
		}
		partyCarUseListRequest.sendRequest(new PartyLetterCallback(this, partyCarUseListRequest));

	}
	
	public static WidgetPilotLamp getPilotLamp(PartyLetterActivity activity) {
		return activity.pilotLamp;
	}
	
	public static void setupPager(PartyLetterActivity activity) {
		// An empty or null list leaves the pager without an adapter.
		if (activity.carUseEntries == null || activity.carUseEntries.size() <= 0) {
			return;
		}
		int pageCount = activity.carUseEntries.size();
		// The indicator is hidden when there is only one page, since there is nothing to switch
		// between.
		if (pageCount == 1) {
			activity.pilotLamp.setVisibility(View.GONE);
		} else {
			activity.pilotLamp.setVisibility(View.VISIBLE);
		}
		// The indicator is set up with one lamp per page and starts at the first, to match the
		// adapter's first page.
		activity.pilotLamp.init(pageCount);
		activity.pilotLamp.setLampRange(R.drawable.mall_point_selected, R.drawable.mall_point_unselected);
		activity.pilotLamp.setCurrentLamp(0);
		PartyLetterPageAdapter adapter = new PartyLetterPageAdapter(activity.context, activity.carUseEntries);
		activity.viewPager.setAdapter(adapter);
		PartyLetterPageChangeListener pageChangeListener = new PartyLetterPageChangeListener(activity);
		// PartyLetterPageChangeListener gets the activity, so it can reach the indicator through
		// getPilotLamp.
		activity.viewPager.setOnPageChangeListener(pageChangeListener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close_layout:
			this.finish();
			break;
		default:
			break;
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
