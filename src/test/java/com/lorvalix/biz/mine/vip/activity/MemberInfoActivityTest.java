/*
 * Logs a member in on the stub server with LoginSteps, opens the member info page and checks the
 * grade pager and the first benefit row against that member.
 */
package com.lorvalix.biz.mine.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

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
public class MemberInfoActivityTest {

	private ApiServer server;
	private JSONObject member;

	@Before
	public void setUp() {
		server = StubHost.start();
		member = LoginSteps.login(server, "13800000041");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The grade cards open at the member's grade, with its benefits listed below. */
	@Test
	public void theMembersGradeAndBenefitsShow() {
		MemberInfoActivity activity = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
		// The adapter may not be set yet when setup returns, so the pager and its adapter are both
		// awaited before the four cards are counted.
		assertTrue(StubHost.await(() -> activity.clipViewPager != null && activity.clipViewPager.getAdapter() != null));
		assertEquals(4, activity.clipViewPager.getAdapter().getCount());
		// Grades count from 1 and pager positions from 0, so grade 2 opens at item 1.
		assertEquals(member.getIntValue("grade") - 1, activity.clipViewPager.getCurrentItem());
		LinearLayout row = (LinearLayout) activity.itemContainer.getChildAt(0);
		assertEquals("积累里程", ((TextView) row.findViewById(R.id.itemtext1)).getText().toString());
	}
}
