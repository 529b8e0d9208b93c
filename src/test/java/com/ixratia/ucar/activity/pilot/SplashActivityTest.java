package com.ixratia.ucar.activity.pilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private Intent launchAndWait() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertNotNull(splash.findViewById(R.id.splash_image));
		// the app's own delay has not passed yet: still on the splash
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void firstOpenGoesToGuideThenLaterOpensToMainPage() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof UCarNewApp);
		assertEquals("com.ixratia.ucar.activity.pilot.GuideActivity", launchAndWait().getComponent().getClassName());
		assertEquals("com.lorvalix.homepage.activity.MainMapActivity", launchAndWait().getComponent().getClassName());
	}
}
