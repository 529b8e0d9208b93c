/*
 * Checks that the party trip list shows only the trips flagged isParty in the Trips stub, opens a
 * trip's detail by its order id, and shows the empty view when no trip is flagged.
 */
package com.lorvalix.biz.mine.trip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartyTripListActivityTest {

	private Trips trips;

	@Before
	public void aMemberWithTrips() {
		trips = new Trips();
	}

	@Test
	public void thePartyTripsAreListedAndOneOpensItsDetail() {
		// Of two finished trips only trip 1 is flagged, so the list must hold exactly one row.
		trips.finished("1", 60).put("isParty", true);
		trips.finished("2", 30);
		PartyTripListActivity list = Robolectric.buildActivity(PartyTripListActivity.class).setup().get();
		assertTrue(StubHost.await(() -> list.listAdapter.getCount() == 1));
		assertEquals(View.GONE, list.findViewById(R.id.party_trip_empty).getVisibility());

		// The row is built through the adapter with the pull-to-refresh view's inner list as
		// parent, and then its bottom part is tapped.
		View row = list.listAdapter.getView(0, null, list.refreshListView.refreshableView);
		row.findViewById(R.id.trip_item_bottom).performClick();
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("1", detail.getStringExtra("orderId"));
	}

	@Test
	public void withoutPartyTripsTheEmptyViewShows() {
		trips.finished("2", 30);
		PartyTripListActivity list = Robolectric.buildActivity(PartyTripListActivity.class).setup().get();
		// With trip 2 alone nothing is listed: the empty view shows and the list's container is
		// gone.
		assertTrue(StubHost.await(() -> list.findViewById(R.id.party_trip_empty).getVisibility() == View.VISIBLE));
		assertEquals(View.GONE, list.findViewById(R.id.party_trip_container).getVisibility());
	}
}
