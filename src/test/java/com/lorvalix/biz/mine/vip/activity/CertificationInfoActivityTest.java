package com.lorvalix.biz.mine.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertificationInfoActivityTest {

	private ApiServer server;
	private JSONObject member;
	private CertificationInfoActivity activity;

	@Before
	public void setUp() {
		server = StubHost.start();
		member = LoginSteps.login(server, "13800000031");
		activity = Robolectric.buildActivity(CertificationInfoActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void submit(String name, String card) {
		((EditText) activity.findViewById(R.id.et_user_name)).setText(name);
		((EditText) activity.findViewById(R.id.et_user_identify_num)).setText(card);
		activity.findViewById(R.id.tv_submit).performClick();
	}

	/** A name and a valid ID go to the server, and the screen shows the check under way. */
	@Test
	public void aValidIdIsSubmitted() {
		submit("张三", "11010519491231002X");
		assertTrue(StubHost.await(() -> member.getIntValue("status") == 1));
		// the screen changes when the reply comes back, a moment after the server has it
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.ll_certification_is_going).getVisibility() == View.VISIBLE));
		assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_user_real_name)).getText().toString());
		assertEquals("11010519491231002X", member.getString("identityCard"));
	}

	/** An ID whose check digit is wrong gets the app's tip and is not sent. */
	@Test
	public void aWrongIdIsRefused() {
		submit("张三", "110105194912310021");
		assertEquals(activity.getString(R.string.activity_idcard_ok), ShadowToast.getTextOfLatestToast());
		assertFalse(server.paths().contains("/resource/m/ucar/crm/member/put/realName"));
	}
}
