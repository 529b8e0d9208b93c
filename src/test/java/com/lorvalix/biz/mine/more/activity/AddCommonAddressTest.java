/*
 * A geocoder address is added to the static known list of the Places shadow, which is installed by
 * @Config. Clicking the home row starts the search screen, which is built from that same intent.
 * Typing the place name lists the match, and picking it sets a result that the test hands back to
 * the address screen. The home list then shows one address saved on the member, and clicking the
 * row's swipe layout removes it from the member's addresses.
 */
package com.lorvalix.biz.mine.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.base.biz.szmapserver.SZZCMapLBSServiceTest;
import com.lorvalix.order.activity.SearchDownAddressActivity;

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
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SZZCMapLBSServiceTest.Places.class)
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
		// Places.known is static and outlives the test, so it is emptied here before the server is
		// stopped.
		SZZCMapLBSServiceTest.Places.known.clear();
		server.stop();
	}

	/** A home address typed and picked on the search screen is saved, listed, and deleted again. */
	@Test
	public void aHomeAddressIsSavedAndDeleted() {
		// The address has a feature name, a full address line and coordinates; only the feature
		// name is checked once saved.
		Address known = new Address(Locale.CHINA);
		known.setFeatureName("静安寺");
		known.setAddressLine(0, "上海市静安区南京西路1686号");
		known.setLatitude(31.2236);
		known.setLongitude(121.4454);
		// Registered before any activity is built, so the search can find the place.
		SZZCMapLBSServiceTest.Places.known.add(known);
		AddCommonAddress activity = Robolectric.buildActivity(AddCommonAddress.class).setup().get();
		activity.findViewById(R.id.add_home_default_address_item).performClick();
		// This intent is kept for two uses: building the search screen and answering that same
		// request through receiveResult.
		Intent searched = shadowOf(activity).getNextStartedActivity();
		SearchDownAddressActivity search = Robolectric.buildActivity(SearchDownAddressActivity.class, searched).setup().get();
		((TextView) search.findViewById(R.id.search_location_input)).setText("静安寺");
		ListView found = (ListView) search.findViewById(R.id.search_location_addresslist);
		// Search results arrive asynchronously, so the test polls until the list has at least one
		// row.
		assertTrue(StubHost.await(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0));
		found.getAdapter().getView(0, null, found).findViewById(R.id.select_address_button).performClick();
		// The search screen's result intent is passed to the address screen with RESULT_OK,
		// because the result is not forwarded between activities automatically here.
		shadowOf(activity).receiveResult(searched, Activity.RESULT_OK, shadowOf(search).getResultIntent());
		ListView home = (ListView) activity.findViewById(R.id.home_list);
		assertTrue(StubHost.await(() -> home.getAdapter() != null && home.getAdapter().getCount() == 1));
		// What is saved under address is the feature name, not the full address line.
		assertEquals("静安寺", member.getJSONArray("addresses").getJSONObject(0).getString("address"));
		home.getAdapter().getView(0, null, home).findViewById(R.id.swipe_layout).performClick();
		assertTrue(StubHost.await(() -> member.getJSONArray("addresses").isEmpty()));
	}
}
