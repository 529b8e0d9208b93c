/*
 * One Robolectric test follows the gift from the home map into the mall and back, with the stub
 * API server started before it. The gift click must start MallActivity for a result. The test
 * builds the mall from that same intent, waits for its pager adapter to show the server's two
 * promotion pictures, taps the current page, and checks the page intent it starts. Closing the
 * mall must finish it with RESULT_OK and a "compare_str" extra in which each picture's image URL,
 * hashed with Md5Util, is followed by a colon and a number.
 */
package com.lorvalix.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.view.ZCChildViewPager;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.stubserver.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Md5Util;

/**
 * The gift mall: the home page's gift opens it; it shows the gift promotion's pictures as
 * pages, a tap opens the page of the picture, and leaving hands the versions seen back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UCarNewApp.class)
public class MallActivityTest {

	/**
	 * Started before the test; its url() is the base of every URL the assertions expect.
	 */
	private ApiServer server;

	@Before
	public void aServer() {
		server = StubHost.start();
	}

	/**
	 * Dispatches a DOWN and then an UP at (20, 20), 50 ms apart and with the same down time,
	 * instead of calling performClick, so the pager's own touch handling decides that it was
	 * tapped.
	 */
	private static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
	}

	@Test
	public void theGiftOpensTheMallWhosePicturesOpenTheirPages() {
		MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		home.findViewById(R.id.gift_door).performClick();
		Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(MallActivity.class.getName(), opened.getComponent().getClassName());
		MallActivity mall = Robolectric.buildActivity(MallActivity.class, opened).setup().get();
		ZCChildViewPager pager = (ZCChildViewPager) mall.findViewById(R.id.main_pager);
		// The adapter is set only after the promotion data arrives from the server, so it is null
		// until then; the count of 2 matches the mall1 and mall2 entries checked at the end.
		assertTrue(StubHost.await(() -> pager.getAdapter() != null));
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(View.VISIBLE, pager.getVisibility());
		// The pager shows its first page, so the tap opens mall1's page.
		tap(pager);
		Intent page = shadowOf(mall).getNextStartedActivity();
		assertEquals(MyUserShareActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(server.url() + "/resource/promotion/page?name=mall1", page.getStringExtra("forwardurl"));
		assertEquals("周末出行五折", page.getStringExtra("title"));

		mall.findViewById(R.id.mall_close_layout).performClick();
		assertTrue(mall.isFinishing());
		Intent result = shadowOf(mall).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(mall).getResultCode());
		String seen = result.getStringExtra("compare_str");
		// Each entry is the MD5 of the image URL, then ":" and a number: ":3" is expected for
		// mall1 and ":-1" for mall2. The whole string is the assertion message, so a failure
		// prints it.
		assertTrue(seen, seen.contains(Md5Util.md5(server.url() + "/resource/promotion/image?name=mall1") + ":3"));
		assertTrue(seen, seen.contains(Md5Util.md5(server.url() + "/resource/promotion/image?name=mall2") + ":-1"));
	}
}
