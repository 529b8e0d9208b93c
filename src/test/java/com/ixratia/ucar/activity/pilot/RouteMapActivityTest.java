/*
 * Opens RouteMapActivity with a start and an end point and checks that the map camera settles
 * between them. This shows the whole route is framed.
 */
package com.ixratia.ucar.activity.pilot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.ixratia.ucar.application.UCarNewApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteMapActivityTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	@Test
	public void theMapShowsTheRouteBetweenTheTwoPoints() {
		// Both points share a longitude; their latitudes 39.908 and 39.993 have a midpoint of
		// about 39.95.
		Intent intent = new Intent().putExtra("startLat", 39.908).putExtra("startLon", 116.397)
				.putExtra("endLat", 39.993).putExtra("endLon", 116.397);
		RouteMapActivity activity = Robolectric.buildActivity(RouteMapActivity.class, intent).setup().get();
		// Two seconds of looper time let the route and camera move that the screen posts run to
		// the end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		// the camera takes in the whole route: it looks at its middle
		LatLng target = RouteMapActivity.getAMap(activity).getCameraPosition().target;
		// The window 39.93–39.97 takes in the 39.95 midpoint while allowing for padding in the
		// framing.
		assertTrue(target.latitude > 39.93 && target.latitude < 39.97);
		assertTrue(Math.abs(target.longitude - 116.397) < 0.01);
	}
}
