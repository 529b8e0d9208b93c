package com.lorvalix.order.activity;

import static org.junit.Assert.assertTrue;

import com.ixratia.ucar.StubHost;

/**
 * The booking form with a whole trip (天安门 to 国家体育场, the earliest time) and its estimate
 * shown, for the tests of what the form opens.
 */
public final class BookCarActivityTestSteps {

	public static BookCarActivity bookedTrip() {
		BookCarActivity form = BookCarActivityTest.open(BookCarActivityTest.place("天安门", "39.908", "116.397"),
				BookCarActivityTest.place("国家体育场", "39.993", "116.397"));
		BookCarActivityTest.pickTime(form);
		assertTrue(StubHost.await(() -> BookCarActivityTest.price(form).length() > 1));
		return form;
	}

	public static double price(BookCarActivity form) {
		return Double.parseDouble(BookCarActivityTest.price(form).substring(1));
	}
}
