/*
 * Clicks listens on the default EventBus and keeps every record posted, and logged counts the
 * records whose event_event_code matches. setUp and tearDown pair the registration; tearDown also
 * resets IS_BURIED_POINT and stops the server, so the test-build flag does not carry over. The
 * first test spaces its clicks with 250 ms sleeps against the 200 ms double-tap window. The second
 * turns the flag on and follows the click into the tip screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.login.LoginActivity;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.aspectj.AspectjTipActivity;
import com.lorvalix.base.config.BaseEnvConfig;
import com.lorvalix.stubserver.ApiServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Click tracking: a click the event table maps is logged with its code; tips show in test builds. */
@RunWith(RobolectricTestRunner.class)
public class OnClickAspectjTest {

	private ApiServer server;
	private final Clicks clicks = new Clicks();

	/** Takes the records the monitor is sent. */
	public static final class Clicks {
		final List<Map<String, String>> records = new CopyOnWriteArrayList<Map<String, String>>();

		public void onEvent(MapEvent event) {
			records.add(event.map);
		}
	}

	@Before
	public void setUp() {
		server = StubHost.start();
		EventBus.getDefault().register(clicks);
	}

	@After
	public void tearDown() {
		EventBus.getDefault().unregister(clicks);
		BaseEnvConfig.IS_BURIED_POINT = false;
		server.stop();
	}

	private int logged(String eventCode) {
		int count = 0;
		for (Map<String, String> record : clicks.records) {
			if (eventCode.equals(record.get("event_event_code"))) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void aMappedClickIsLoggedWithItsCodeButADoubleTapOnce() throws InterruptedException {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// (the last click is kept for the whole process: let an earlier test's click age)
		Thread.sleep(250);
		// LoginActivity#back_title#OnClick is DL_fh in the event table
		activity.findViewById(R.id.back_title).performClick();
		assertEquals(1, logged("DL_fh"));
		Thread.sleep(250);
		// a second tap within 200 ms of the one before is dropped
		activity.findViewById(R.id.back_title).performClick();
		activity.findViewById(R.id.back_title).performClick();
		// The first of the two quick taps comes 250 ms after the previous click and is logged; the
		// second comes within 200 ms of it and is dropped, so the count goes from 1 to 2, not 3.
		assertEquals(2, logged("DL_fh"));
	}

	@Test
	public void aTestBuildShowsTheMappingOfAClickInATip() throws InterruptedException {
		BaseEnvConfig.IS_BURIED_POINT = true;
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Thread.sleep(250);
		activity.findViewById(R.id.back_title).performClick();
		// With IS_BURIED_POINT on, the click starts AspectjTipActivity; that intent is then used
		// to build the tip screen, so the screen receives the same extras.
		Intent tip = shadowOf(activity).getNextStartedActivity();
		assertEquals(AspectjTipActivity.class.getName(), tip.getComponent().getClassName());

		AspectjTipActivity tipActivity = Robolectric.buildActivity(AspectjTipActivity.class, tip).setup().get();
		String message = ((TextView) tipActivity.findViewById(R.id.aspectj_tip_message)).getText().toString();
		assertTrue(message.contains("LoginActivity#back_title#OnClick"));
		assertTrue(message.contains("DL_fh"));
		// The right-hand button closes the tip screen without starting another screen.
		tipActivity.findViewById(R.id.aspectj_tip_right).performClick();
		assertTrue(tipActivity.isFinishing());
		assertNull(shadowOf(tipActivity).getNextStartedActivity());
	}
}
