/*
 * Opens the share web page with two share channels passed in its start intent and walks the share
 * menu to each one. The page title comes from the intent's title extra. The share button shows the
 * panel, and tapping an item hides the panel and leads to a toast that the test waits for.
 */
package com.lorvalix.biz.mine.share.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.cache.promotion.PromotionShareDto;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyUserShareActivityTest {

	/**
	 * Builds a share entry of the given channel type. Every field except the type is the same for
	 * both entries, and the image URL is left empty.
	 */
	private static PromotionShareDto channel(int type) {
		PromotionShareDto dto = new PromotionShareDto();
		dto.setType(type);
		dto.setTitle("邀请好友");
		dto.setSummary("送你打车券");
		dto.setContent("送你打车券");
		dto.setImageActivityUrl("http://example.invalid/invite");
		dto.setImageUrl("");
		return dto;
	}

	/**
	 * The share button opens the page's share menu; WeChat answers that it is not
	 * installed, QQ (through ShareSDK) that the share was cancelled.
	 */
	@Test
	public void theShareMenuReachesEachPlatformAndTellsItsAnswer() {
		// The stub server is started, but no login step comes before this page.
		StubHost.start();
		ArrayList<PromotionShareDto> shareList = new ArrayList<>();
		shareList.add(channel(PromotionShareDto.WEIXIN));
		shareList.add(channel(PromotionShareDto.QQFRIEND));
		Intent start = new Intent().putExtra("forwardurl", "http://example.invalid/invite").putExtra("title", "邀请好友")
				.putExtra("isShowShare", true).putParcelableArrayListExtra("shareList", shareList);
		MyUserShareActivity page = Robolectric.buildActivity(MyUserShareActivity.class, start).setup().get();
		assertEquals("邀请好友", ((TextView) page.findViewById(R.id.base_title)).getText().toString());

		page.findViewById(R.id.text_btn).performClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.showshare).getVisibility());
		assertEquals("微信好友", ((TextView) page.findViewById(R.id.shareitemtext1)).getText().toString());
		// The first panel item is the first entry of shareList. Choosing it closes the panel
		// before the answer toast arrives.
		page.findViewById(R.id.shareitem1).performClick();
		assertEquals(View.GONE, page.findViewById(R.id.showshare).getVisibility());
		assertTrue(StubHost.await(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast())));

		// The first choice hid the panel, so the share button is tapped again before the second
		// item.
		page.findViewById(R.id.text_btn).performClick();
		page.findViewById(R.id.shareitem2).performClick();
		assertTrue(StubHost.await(() -> "分享已取消".equals(ShadowToast.getTextOfLatestToast())));
	}
}
