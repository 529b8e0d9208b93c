/*
 * Drives the more-menu screen under Robolectric against a stub API server that is started before
 * every test and stopped after it. setUp logs a phone number in through LoginSteps and then builds
 * the screen, so a session already exists on the server. The tests tap views and then check the
 * next started activity, the share panel, or the server's sessions and the app's account state.
 */
package com.lorvalix.biz.mine.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.login.LoginSteps;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.PromotionManager;

@RunWith(RobolectricTestRunner.class)
public class MyUserMoreActivityTest {

	private ApiServer server;
	private MyUserMoreActivity activity;

	@Before
	public void setUp() {
		server = StubHost.start();
		LoginSteps.login(server, "13800000011");
		activity = Robolectric.buildActivity(MyUserMoreActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The more menu opens the settings screens, here the preferences. */
	@Test
	public void theMenuOpensThePreferences() throws InterruptedException {
		// The 600 ms pause moves this tap past the half-second fast-click guard described in the
		// log-out test, so the click is not dropped.
		Thread.sleep(600);
		activity.findViewById(R.id.user_select).performClick();
		assertEquals(UserPreferenceActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** A long press on the QR code opens the panel of what the promotion there offers to share. */
	@Test
	public void aLongPressOnTheQrCodeOpensItsSharePanel() {
		// Resetting first makes refresh load the promotions again for this test. The test builds a
		// page of its own once promotion 35 is present, rather than reusing the setUp page that
		// was built before the refresh.
		PromotionManager.reset();
		PromotionManager.getInstance().refresh();
		assertTrue(StubHost.await(() -> PromotionManager.getInstance().getPromotion(35) != null));
		MyUserMoreActivity page = Robolectric.buildActivity(MyUserMoreActivity.class).setup().get();
		page.findViewById(R.id.qrcode).performLongClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.showshare).getVisibility());
		assertEquals(page.getString(R.string.shareWeixin), ((TextView) page.findViewById(R.id.shareitemtext1)).getText().toString());
	}

	/** Logging out tells the server, forgets the account and returns to the home. */
	@Test
	public void logOutEndsTheSession() throws InterruptedException {
		// setUp's login left a session on the server. Its key is kept so the wait below can check
		// that this very session is removed.
		String uid = server.sessions.keySet().iterator().next();
		// The screen drops a tap within half a second of the one before (AppUtils.isFastClick).
		Thread.sleep(600);
		activity.findViewById(R.id.exitloginlayout).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The right button of the two-button dialog confirms the log-out. The session's removal is
		// waited for before the app's account and notification state are read.
		dialog.findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		assertTrue(StubHost.await(() -> !server.sessions.containsKey(uid)));
		assertNull(PilotApp.getAccount());
		assertFalse(PilotApp.isNotificationEnabled());
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}
}
