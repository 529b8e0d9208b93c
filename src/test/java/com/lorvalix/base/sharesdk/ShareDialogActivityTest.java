package com.lorvalix.base.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogActivityTest {

	/**
	 * The share page opens the share dialog with every channel; each one picked goes through the
	 * share handler to its platform, whose answer (WeChat not installed, QQ, QZone and Weibo cancelled) is told
	 * and handed back to the dialog's caller.
	 */
	@Test
	public void eachChannelReachesItsPlatformAndTellsItsAnswer() {
		String[] expected = {"您还没有安装微信", "您还没有安装微信", "分享已取消", "分享已取消", "分享已取消"};
		int[] channels = {1, 2, 4, 8, 16};
		MyUserShareActivity page = Robolectric.buildActivity(MyUserShareActivity.class,
				new Intent().putExtra("forwardurl", "http://example.invalid/invite")).setup().get();
		Intent start = shadowOf(page).getNextStartedActivityForResult().intent;
		assertEquals(ShareDialogActivity.class.getName(), start.getComponent().getClassName());
		for (int i = 0; i < channels.length; i++) {
			ActivityController<ShareDialogActivity> dialog = Robolectric.buildActivity(ShareDialogActivity.class, start).setup();
			ListView list = (ListView) dialog.get().findViewById(R.id.share_list);
			assertEquals(6, list.getAdapter().getCount());
			TextView label = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.share_item_label);
			list.performItemClick(null, i, i);

			Intent toHandler = shadowOf(dialog.get()).getNextStartedActivityForResult().intent;
			assertEquals(channels[i], toHandler.getIntExtra("channel", 0));
			ShareHandlerActivity handler = Robolectric.buildActivity(ShareHandlerActivity.class, toHandler).setup().get();
			assertTrue(label.getText().toString(), handler.isFinishing());
			assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
			assertEquals(channels[i], shadowOf(handler).getResultIntent().getIntExtra("channel", 0));

			shadowOf(dialog.get()).receiveResult(toHandler, Activity.RESULT_CANCELED, shadowOf(handler).getResultIntent());
			assertTrue(dialog.get().isFinishing());
		}
	}
}
