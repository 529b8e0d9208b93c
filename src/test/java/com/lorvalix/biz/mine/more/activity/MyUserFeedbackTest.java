/*
 * Fresh server and logged-in member per test, with the server stopped afterwards. One test types
 * feedback, confirms, waits for the screen to finish and reads the first entry of the feedback
 * list the server keeps in its state map. The other confirms with nothing typed and expects the
 * app's tip as a toast and no feedback entry at all.
 */
package com.lorvalix.biz.mine.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.List;

import org.robolectric.shadows.ShadowToast;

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
public class MyUserFeedbackTest {

	private ApiServer server;
	private JSONObject member;

	@Before
	public void setUp() {
		server = StubHost.start();
		member = LoginSteps.login(server, "13800000091");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The feedback typed reaches the server and the screen closes. */
	@Test
	@SuppressWarnings("unchecked")
	public void feedbackIsSent() {
		MyUserFeedback activity = Robolectric.buildActivity(MyUserFeedback.class).setup().get();
		((EditText) activity.findViewById(R.id.feedback_edit)).setText("司机很准时");
		activity.findViewById(R.id.confirm_button).performClick();
		// Sending is asynchronous, so the test waits for the screen to finish before reading the
		// server.
		assertTrue(StubHost.await(activity::isFinishing));
		// The unchecked cast is needed because the state map's values are read without a typed
		// key.
		List<JSONObject> feedback = (List<JSONObject>) server.state.get("feedback");
		assertEquals("司机很准时", feedback.get(0).getString("content"));
	}

	/** An empty feedback gets the app's own tip and nothing is sent. */
	@Test
	public void emptyFeedbackGetsTheTip() {
		MyUserFeedback activity = Robolectric.buildActivity(MyUserFeedback.class).setup().get();
		activity.findViewById(R.id.confirm_button).performClick();
		// Compared against the string resource, so the check does not depend on the tip's wording.
		assertEquals(activity.getString(R.string.please_input_feedback_content), ShadowToast.getTextOfLatestToast());
		// The entry exists only once feedback has been received, so null means no request was
		// recorded.
		assertNull(server.state.get("feedback"));
	}
}
