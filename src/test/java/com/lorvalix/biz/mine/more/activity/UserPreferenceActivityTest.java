/*
 * Checks that the preference screen loads four choices from the stub server, saves a yes pick to
 * the member record returned by the login, and shows that pick when the screen opens again.
 */
package com.lorvalix.biz.mine.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;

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
public class UserPreferenceActivityTest {

	private ApiServer server;
	private JSONObject member;

	@Before
	public void setUp() {
		server = StubHost.start();
		member = LoginSteps.login(server, "13800000081");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** A preference picked "yes" and saved is kept, and shows picked when the screen opens again. */
	@Test
	public void aPickIsSavedAndShownAgain() {
		UserPreferenceActivity activity = Robolectric.buildActivity(UserPreferenceActivity.class).setup().get();
		// The rows live in the inner ListView of the pull-to-refresh view, reached through its
		// refreshableView field.
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_refresh_list)).refreshableView;
		assertTrue(StubHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4));
		// The row view for position 2, the third of four choices, is built through the adapter,
		// and its yes button is tapped.
		list.getAdapter().getView(2, null, list).findViewById(R.id.preference_yes).performClick();
		activity.findViewById(R.id.preference_save).performClick();
		assertTrue(StubHost.await(activity::isFinishing));
		// Picking row index 2 is stored as the single hobby "3".
		assertEquals("[\"3\"]", member.getJSONArray("hobbies").toJSONString());
		UserPreferenceActivity again = Robolectric.buildActivity(UserPreferenceActivity.class).setup().get();
		assertTrue(StubHost.await(() -> again.hobbyList.size() == 4));
		// A second screen reads the saved pick back: option 1 on the third item marks it as
		// picked.
		assertEquals(1, again.hobbyList.get(2).option);
	}
}
