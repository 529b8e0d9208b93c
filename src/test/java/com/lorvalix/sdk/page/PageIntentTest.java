package com.lorvalix.sdk.page;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImageLoader;

/** A page intent keeps the page it is set to after its extras have been read. */
@RunWith(RobolectricTestRunner.class)
public class PageIntentTest {

	@Test
	public void aPageSetAfterTheExtrasWereReadIsKept() throws Exception {
		PageIntent intent = new PageIntent();
		intent.setAction("PAGE.Home");
		intent.getExtras();
		intent.setAction("PAGE.Trip");
		String data = intent.getExtras().getString(PageIntent.InnerData.BUNDLE_KEY);
		assertEquals("Trip", ImageLoader.getInstance().fromJson(data, PageIntent.InnerData.class).pageName);
	}
}
