package com.lorvalix.base.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.share.weixin.WXEntryActivity;
import com.lorvalix.base.sharesdk.bean.ShareEntity;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogActivityTest {

	/** WeChat answers by opening the app's entry screen of that name (wxapi.*) with its answer: that screen, run. */
	public static <T extends Activity> T weChatAnswers(Class<T> entry) {
		Intent[] answer = new Intent[1];
		assertTrue(StubHost.await(() -> (answer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
				&& answer[0].getComponent().getClassName().endsWith(".wxapi." + entry.getSimpleName())));
		return Robolectric.buildActivity(entry, answer[0]).setup().get();
	}

	/**
	 * The invite page opens the share dialog with every channel for its own title and
	 * link (with the member's key); each one picked goes through the share handler to its platform,
	 * whose answer (cancelled: WeChat through its entry screen, QQ, QZone and Weibo) is told and
	 * handed back to the dialog's caller.
	 */
	@Test
	public void eachChannelSharesThePagesTitleAndLinkAndTellsItsAnswer() {
		int[] channels = {1, 2, 4, 8, 16};
		String link = "http://example.invalid/app/share/180/index.do?key=K1&datetime=1";
		MyUserShareActivity page = Robolectric.buildActivity(MyUserShareActivity.class,
				new Intent().putExtra("forwardurl", link).putExtra("title", "邀请")).setup().get();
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
			ShareEntity shared = toHandler.getParcelableExtra("shareEntity");
			assertEquals("邀请", shared.title);
			assertEquals(link + "&appversion=600320", shared.url);
			ShareHandlerActivity handler = Robolectric.buildActivity(ShareHandlerActivity.class, toHandler).setup().get();
			if (channels[i] <= 2) {
				weChatAnswers(WXEntryActivity.class);
			}
			assertTrue(label.getText().toString(), StubHost.await(handler::isFinishing));
			assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
			assertEquals(channels[i], shadowOf(handler).getResultIntent().getIntExtra("channel", 0));

			shadowOf(dialog.get()).receiveResult(toHandler, Activity.RESULT_CANCELED, shadowOf(handler).getResultIntent());
			assertTrue(dialog.get().isFinishing());
		}
	}
}
