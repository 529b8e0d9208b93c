/*
 * Sets up a later launch that has a cached splash ad. setUp opens the splash once, advances the
 * main looper by four seconds, then writes the three PreferenceStore keys for the picture, its
 * link and its title. Each test opens the splash again, waits for the countdown view to show, and
 * clicks either the countdown or the picture.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.stubserver.ApiServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cached splash ad: a later open shows the picture the promotions left, with its
 * countdown; the countdown skips to the main page and the picture opens its link there.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashImageCallbackTest {

	/** The application the manifest names, so that it is built with what the test reaches. */
	static final Class<?> APP = UCarNewApp.class;

	private ApiServer server;

	@Before
	public void firstOpenIsOverAndAnAdIsCached() {
		server = StubHost.start();
		// the first open goes to the guide
		Robolectric.buildActivity(SplashActivity.class).setup();
		// Runs the tasks the first open posted within four seconds, so the first launch has
		// finished before the cached values are written.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		// These values are written after the first open, so the next open is the one that reads
		// them.
		PreferenceStore.putString("key_loading_pic_sec", server.url() + "/resource/promotion/image?name=splash");
		PreferenceStore.putString("loadingImageActivityUrl", server.url() + "/resource/promotion/page?name=splash");
		PreferenceStore.putString("loadingTitle", "新人专享");
	}

	/**
	 * The countdown becoming visible is taken as proof that the cached picture was shown.
	 */
	private SplashActivity openWithTheAdShown() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		TextView countdown = (TextView) splash.findViewById(R.id.splash_countdown);
		assertTrue(StubHost.await(() -> countdown.getVisibility() == View.VISIBLE));
		return splash;
	}

	@Test
	public void theCountdownShowsAndSkipsToTheMainPage() {
		SplashActivity splash = openWithTheAdShown();
		TextView countdown = (TextView) splash.findViewById(R.id.splash_countdown);
		// Only the start of the countdown text is checked, since the remaining seconds change as
		// it runs.
		assertTrue(countdown.getText().toString().startsWith("跳过"));
		countdown.performClick();
		assertEquals(MainMapActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// Skipping also finishes the splash, so it does not stay behind the main page.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void thePictureOpensItsLinkOnTheMainPage() {
		SplashActivity splash = openWithTheAdShown();
		splash.findViewById(R.id.splash_image).performClick();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainMapActivity.class.getName(), next.getComponent().getClassName());
		// The picture sends its stored link and title along to the main page as extras.
		assertEquals(server.url() + "/resource/promotion/page?name=splash", next.getStringExtra("forwardurl"));
		assertEquals("新人专享", next.getStringExtra("title"));
	}
}
