/*
 * Opens the empty-tip screen with a "tip" extra and checks that the text shows and that the back
 * title finishes the screen.
 */
package com.lorvalix.biz.mine.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUserEmptyTipTest {

	/** The tip passed in shows, and back closes the screen. */
	@Test
	public void theTipShowsAndBackCloses() {
		Intent intent = new Intent().putExtra("tip", "暂无数据");
		MyUserEmptyTip activity = Robolectric.buildActivity(MyUserEmptyTip.class, intent).setup().get();
		assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.empty_tip_text)).getText().toString());
		activity.findViewById(R.id.back_title).performClick();
		// isFinishing is asserted right after the click, with no wait, so the screen finishes
		// within the click itself.
		assertTrue(activity.isFinishing());
	}
}
