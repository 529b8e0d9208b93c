/*
 * Runs the fee page of a finished trip from end to end. The setup uses Trips to put one finished
 * order and a member balance of 100 on the stub server. openFromTheDetail reaches the page by
 * tapping the price on the trip detail, and rows reads the fee lines back as title and value
 * pairs. The test checks that the parts add up to the total and that paying takes that total off
 * the balance.
 */
package com.lorvalix.biz.mine.trip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripFeeDetailActivityTest {

	private Trips trips;

	@Before
	public void aFinishedTripToPay() {
		trips = new Trips();
		trips.finished("1", 60);
		// Trips.member is the object the server holds, so this balance is the one the payment
		// lowers: if the parts sum to s, the test expects 100 - s.
		trips.member.put("balance", 100);
	}

	/** The fee page as the trip's detail opens it (a tap on the price). */
	private TripFeeDetailActivity openFromTheDetail() {
		TripDetailActivity detail = Robolectric.buildActivity(TripDetailActivity.class, new Intent().putExtra("orderId", "1")).setup().get();
		// The fragment and its view appear asynchronously, so both are awaited before the price
		// layout is clicked.
		assertTrue(StubHost.await(() -> detail.manager.findFragmentByTag("tobePaidTrip") != null
				&& detail.manager.findFragmentByTag("tobePaidTrip").getView() != null));
		Fragment toPay = detail.manager.findFragmentByTag("tobePaidTrip");
		toPay.getView().findViewById(R.id.trip_detail_price_layout).performClick();
		// Under Robolectric the click only records the started Intent, so the fee page is built
		// from that same Intent and gets the extras the detail put in.
		Intent fees = shadowOf(detail).getNextStartedActivity();
		assertEquals(TripFeeDetailActivity.class.getName(), fees.getComponent().getClassName());
		return Robolectric.buildActivity(TripFeeDetailActivity.class, fees).setup().get();
	}

	/** Each row of the container: its title and value. */
	private static List<String[]> rows(TripFeeDetailActivity page, int container) {
		List<String[]> rows = new ArrayList<>();
		LinearLayout list = (LinearLayout) page.findViewById(container);
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = (TextView) list.getChildAt(i).findViewById(R.id.fee_title);
			// Children without a fee_title view are skipped, so only title and value pairs are
			// collected; a child that has a title is expected to have a fee_value too.
			if (title != null) {
				TextView value = (TextView) list.getChildAt(i).findViewById(R.id.fee_value);
				rows.add(new String[] {title.getText().toString(), value.getText().toString()});
			}
		}
		return rows;
	}

	private static double yuan(String value) {
		// Strips the 元 suffix before parsing, so "13.00元" gives 13.0; any other non-numeric text
		// makes parseDouble throw.
		return Double.parseDouble(value.replace("元", ""));
	}

	@Test
	public void theFeesAddUpToWhatIsToPayAndPayingHidesThePayButton() {
		TripFeeDetailActivity page = openFromTheDetail();
		assertTrue(StubHost.await(() -> rows(page, R.id.order_detail_fee_item).size() == 3));
		List<String[]> parts = rows(page, R.id.order_detail_fee_item);
		assertEquals("起步价", parts.get(0)[0]);
		assertEquals("13.00元", parts.get(0)[1]);
		assertEquals("里程费（12.3公里）", parts.get(1)[0]);
		double sum = 0;
		for (String[] part : parts) {
			sum += yuan(part[1]);
		}
		List<String[]> totals = rows(page, R.id.order_detail_fee_item_2);
		assertEquals("合计", totals.get(0)[0]);
		// The 0.001 tolerance absorbs floating point error from adding up two-decimal amounts.
		assertEquals(sum, yuan(totals.get(0)[1]), 0.001);
		assertEquals("未使用", totals.get(1)[1]);
		assertEquals("舒适型", ((TextView) page.findViewById(R.id.car_type)).getText().toString());
		assertEquals(View.VISIBLE, page.payButton.getVisibility());

		page.payButton.performClick();
		assertTrue(StubHost.await(() -> page.payButton.getVisibility() == View.GONE));
		assertTrue(trips.orders().get("1").getBooleanValue("paid"));
		assertEquals(100 - sum, trips.member.getDoubleValue("balance"), 0.001);
	}
}
