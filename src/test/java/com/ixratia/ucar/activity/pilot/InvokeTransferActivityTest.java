package com.ixratia.ucar.activity.pilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.ixratia.ucar.StubHost;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvokeTransferActivityTest {

	/**
	 * Started before and stopped after each test, so requests the jump triggers have somewhere to
	 * go.
	 */
	private ApiServer server;

	@Before
	public void setUp() {
		server = StubHost.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Common to both entry routes: the screen only forwards, so the started intent and its
	 * finishing are checked here.
	 */
	private static Bundle jumpOf(Intent link) {
		InvokeTransferActivity activity = Robolectric.buildActivity(InvokeTransferActivity.class, link).setup().get();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainMapActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		return started.getBundleExtra("transferJump");
	}

	/** A ucar2015:// link opens the app's main page with what the link names. */
	@Test
	public void aLinkOpensTheMainPageWithWhatItNames() {
		// The keys p, pa, v and c become the bundle's protocol, parameters, version and clientid,
		// as the assertions below show.
		String json = "{\"p\":\"tripDetail\",\"pa\":\"orderId=12\",\"v\":\"2\",\"c\":\"web\"}";
		// The JSON is encoded so its braces and quotes survive as the URI's query.
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ucar2015://host/?" + Uri.encode(json)));
		// the system hands such a link to this screen
		ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
		// Resolving through the package manager checks the manifest's filter routes the scheme to
		// this screen.
		assertEquals(InvokeTransferActivity.class.getName(), handler.activityInfo.name);

		Bundle jump = jumpOf(link);
		assertEquals("tripDetail", jump.getString("protocol"));
		assertEquals("orderId=12", jump.getString("parameters"));
		assertEquals("2", jump.getString("version"));
		assertEquals("web", jump.getString("clientid"));
		// jumpSource is static, so it holds the source of the latest jump handled.
		assertEquals("URL_scheme", InvokeTransferActivity.jumpSource);
		// the start-up data is asked for again, as after the splash
		assertTrue(StubHost.await(() -> server.log.contains("/resource/m/ucar/misc/promotions")));
	}

	/** A rich push's notification opens the same way, from the pushJump it carries. */
	@Test
	public void aRichPushOpensTheMainPageToo() {
		// An explicit intent with no data URI, so only the extra can carry the jump.
		Intent push = new Intent(RuntimeEnvironment.getApplication(), InvokeTransferActivity.class);
		// An empty pa is passed through; only the protocol and source are checked.
		push.putExtra("pushJump", "{\"p\":\"coupon\",\"pa\":\"\",\"v\":\"1\",\"c\":\"push\"}");
		Bundle jump = jumpOf(push);
		assertEquals("coupon", jump.getString("protocol"));
		assertEquals("URL_apns", InvokeTransferActivity.jumpSource);
	}
}
