package com.lorvalix.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.more.activity.DefaultPayMethodActivity;
import com.lorvalix.stubserver.ApiServer;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The credit-card discount pop-up: it tells of the discount; "set now" opens the default pay
 * method screen, and closing it with "don't remind me" checked tells the server to stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UCarNewApp.class)
public class CreditcardPopActivityTest {

	private ApiServer server;

	@Before
	public void aDiscountIsRunning() {
		server = StubHost.start();
		server.state.put("creditcardDiscount", new JSONObject().fluentPut("code", "CC2026").fluentPut("msg", "绑定信用卡支付立减10元"));
	}

	private CreditcardPopActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditcardPopActivity.class)
				.putExtra("tip", "绑定信用卡支付立减10元").putExtra("code", "CC2026");
		return Robolectric.buildActivity(CreditcardPopActivity.class, intent).setup().get();
	}

	@Test
	public void setNowOpensTheDefaultPayMethod() {
		CreditcardPopActivity pop = open();
		assertEquals("绑定信用卡支付立减10元", ((TextView) pop.findViewById(R.id.tip_tv)).getText().toString());
		pop.findViewById(R.id.right_button).performClick();
		assertEquals(DefaultPayMethodActivity.class.getName(), shadowOf(pop).getNextStartedActivity().getComponent().getClassName());
		assertTrue(pop.isFinishing());
		assertFalse(server.log.contains(ApiServer.MAPI + "crm/creditCard/discount/pushStatus"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void closingWithDontRemindCheckedTurnsThePopUpOff() {
		CreditcardPopActivity pop = open();
		pop.findViewById(R.id.select_iv).performClick();
		pop.findViewById(R.id.left_button).performClick();
		assertTrue(pop.isFinishing());
		assertNull(shadowOf(pop).getNextStartedActivity());
		assertTrue(StubHost.await(() -> server.state.containsKey("creditcardPushOff")
				&& !((Set<String>) server.state.get("creditcardPushOff")).isEmpty()));
		assertTrue(((Set<String>) server.state.get("creditcardPushOff")).iterator().next().endsWith(" CC2026"));
	}
}
