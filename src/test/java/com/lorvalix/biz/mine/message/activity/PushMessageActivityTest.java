/*
 * Each test starts a fresh ApiServer and logs in a member with a fixed phone number; tearDown
 * stops the server. The message screen must list one message. Its text_btn sets hasRead on the
 * member's first message, and deleting row 0 empties the member's messages, shows the empty image
 * and leaves no rows.
 */
package com.lorvalix.biz.mine.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;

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
public class PushMessageActivityTest {

	private ApiServer server;
	private JSONObject member;

	@Before
	public void setUp() {
		server = StubHost.start();
		// The returned member JSON is the data the server serves, so changes made through the
		// screen are read straight from it.
		member = LoginSteps.login(server, "13800000061");
	}

	@After
	public void tearDown() {
		// Stopped after each test so that the next setUp starts from a new server.
		server.stop();
	}

	/** The messages show; all are marked read, and a deleted one is gone, here and on the server. */
	@Test
	public void messagesAreReadAndDeleted() {
		PushMessageActivity activity = Robolectric.buildActivity(PushMessageActivity.class).setup().get();
		ListView list = ((PullToRefreshSwapeListView) activity.findViewById(R.id.pull_refresh_list)).refreshableView;
		// The adapter is set only once the asynchronous load finishes, hence the null check inside
		// the poll.
		assertTrue(StubHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
		activity.findViewById(R.id.text_btn).performClick();
		assertTrue(StubHost.await(() -> member.getJSONArray("messages").getJSONObject(0).getBooleanValue("hasRead")));
		list.getAdapter().getView(0, null, list).findViewById(R.id.item_delete).performClick();
		assertTrue(StubHost.await(() -> member.getJSONArray("messages").isEmpty()));
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.no_item_image).getVisibility() == View.VISIBLE));
		// Read without waiting, because the empty image has already been awaited.
		assertEquals(0, list.getAdapter().getCount());
	}
}
