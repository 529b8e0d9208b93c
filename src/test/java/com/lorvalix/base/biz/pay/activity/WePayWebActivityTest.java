/*
 * Opens WePayWebActivity on a fixture URL and checks that the web view loaded it, then feeds a
 * tel: address to the page's WebViewClient and expects a confirm dialog whose right button starts
 * ACTION_DIAL for that same number.
 */
package com.lorvalix.base.biz.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The WePay page opens with its address; the bank's telephone link asks before it dials.
 */
@RunWith(RobolectricTestRunner.class)
public class WePayWebActivityTest {

	@Test
	public void thePageOpensAndItsTelephoneLinkAsksBeforeDialling() {
		Wallets wallets = new Wallets();
		String url = wallets.server.url() + "/resource/m/ucar/cdms/pay/topay?payType=5&money=10";
		WePayWebActivity page = Robolectric.buildActivity(WePayWebActivity.class,
				new Intent().putExtra("url", url).putExtra("title", "WePay").putExtra("rechargeType", 101)).setup().get();
		assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());

		WebViewClient client = shadowOf(page.webView).getWebViewClient();
		// Calling onPageStarted directly plays the web view reaching a tel: link; the client must
		// ask first rather than dial.
		client.onPageStarted(page.webView, "tel:95384", null);
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		// The dial intent is expected only after the right button is clicked.
		Intent dial = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:95384", dial.getData().toString());
	}
}
