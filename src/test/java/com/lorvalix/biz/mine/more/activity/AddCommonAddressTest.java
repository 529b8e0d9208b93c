package com.lorvalix.biz.mine.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.login.LoginSteps;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddCommonAddressTest {

	private ApiServer server;
	private JSONObject member;

	@Before
	public void setUp() {
		server = StubHost.start();
		member = LoginSteps.login(server, "13800000101");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** C13: a home address picked on the search screen is saved, listed, and deleted again. */
	@Test
	public void aHomeAddressIsSavedAndDeleted() {
		AddCommonAddress activity = Robolectric.buildActivity(AddCommonAddress.class).setup().get();
		activity.findViewById(R.id.add_home_default_address_item).performClick();
		NormalLocation place = new NormalLocation();
		place.name = "望京SOHO";
		place.address = "朝阳区望京街10号";
		place.lat = "39.99";
		place.lng = "116.48";
		BaseCityInfo city = new BaseCityInfo();
		city.cityId = "1";
		Intent data = new Intent().putExtra("location_select", place).putExtra("city_info", city);
		org.robolectric.Shadows.shadowOf(activity).receiveResult(
				org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
		ListView home = (ListView) activity.findViewById(R.id.home_list);
		assertTrue(StubHost.await(() -> home.getAdapter() != null && home.getAdapter().getCount() == 1));
		assertEquals("望京SOHO", member.getJSONArray("addresses").getJSONObject(0).getString("address"));
		home.getAdapter().getView(0, null, home).findViewById(R.id.swipe_layout).performClick();
		assertTrue(StubHost.await(() -> member.getJSONArray("addresses").isEmpty()));
	}
}
