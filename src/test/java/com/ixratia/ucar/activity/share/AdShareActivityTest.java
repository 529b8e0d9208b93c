package com.ixratia.ucar.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.IndexFocusImg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdShareActivityTest {

	/**
	 * The advert's share sheet sends to WeChat (not installed), to Weibo (cancelled, told
	 * once the post made on its own thread comes back) and by SMS (the messages app with the
	 * advert's title and link).
	 */
	@Test
	public void theAdvertIsSharedToEachChannel() {
		IndexFocusImg advert = new IndexFocusImg();
		advert.title = "周末特惠";
		advert.shareTitle = "周末打车五折";
		advert.picPointUrl = "http://example.invalid/ad";
		AdShareActivity sheet = Robolectric.buildActivity(AdShareActivity.class, new Intent().putExtra("entry", advert)).setup().get();

		sheet.findViewById(R.id.weixin).performClick();
		assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

		sheet.findViewById(R.id.sina).performClick();
		assertTrue(StubHost.await(() -> "分享已取消".equals(ShadowToast.getTextOfLatestToast())));

		sheet.findViewById(R.id.sms).performClick();
		Intent sms = shadowOf(sheet).getNextStartedActivityForResult().intent;
		assertEquals("周末打车五折http://example.invalid/ad", sms.getStringExtra("sms_body"));

		sheet.findViewById(R.id.cancel).performClick();
		assertTrue(sheet.isFinishing());
	}
}
