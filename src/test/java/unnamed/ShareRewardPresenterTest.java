package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.homepage.activity.CreditcardPopActivity;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home page pop-ups: once the home page knows its city it asks the server, and
 * shows what the server says: the welcome picture on the first open of a version, a share reward
 * waiting, the credit-card discount; nothing when it says nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UCarNewApp.class)
public class ShareRewardPresenterTest {

	private ApiServer server;

	@Before
	public void theHomePageKnowsItsCity() {
		server = StubHost.start();
		BaseCityInfo city = new BaseCityInfo();
		city.cityId = "1";
		city.city_name = "北京市";
		PilotApp.getCurrentApp().cityInfo = city;
	}

	/** Opens the home page (firstOpen: on the first open of this version) and waits for the answer. */
	private MainMapActivity openHome(boolean firstOpen) {
		AppLaunchState.getInstance().markLaunched();
		if (!firstOpen) {
			AppLaunchState.getInstance().markLaunched();
		}
		MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		assertTrue(StubHost.await(() -> home.getShareRewardPresenter().locator.invitations != null));
		return home;
	}

	/** The screens started from there, the one of this class. */
	private static Intent started(MainMapActivity home, Class<?> screen) {
		for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
			if (screen.getName().equals(next.getComponent().getClassName())) {
				return next;
			}
		}
		return null;
	}

	@Test
	public void theFirstOpenShowsTheWelcomePictureWhichOpensItsLink() {
		MainMapActivity home = openHome(true);
		Dialog picture = ShadowDialog.getLatestDialog();
		assertTrue(picture.isShowing());
		((ViewGroup) picture.findViewById(android.R.id.content)).getChildAt(0).performClick();
		Intent page = started(home, MyUserShareActivity.class);
		assertEquals(server.url() + "/resource/promotion/page?name=welcome", page.getStringExtra("forwardurl"));
	}

	@Test
	public void nothingPopsUpWhenTheServerSaysNothing() {
		MainMapActivity home = openHome(false);
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(started(home, CreditcardPopActivity.class));
	}

	@Test
	public void aShareRewardWaitingPopsUpOnce() {
		Map<String, JSONObject> rewards = new ConcurrentHashMap<>();
		// for the device, which is the first the server gives a uid to
		rewards.put("u1", new JSONObject().fluentPut("isShowPopup", true).fluentPut("orderId", "o1")
				.fluentPut("confirmButton", "去分享").fluentPut("rewardInfoList", JSONArray.parseArray("[\"10元券\"]")));
		server.state.put("shareRewards", rewards);
		openHome(false);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ShareRewardDialog);
		assertTrue(rewards.isEmpty());
	}

	@Test
	public void theCreditCardDiscountOpensItsPopUp() {
		server.state.put("creditcardDiscount", new JSONObject().fluentPut("code", "CC2026").fluentPut("msg", "绑定信用卡支付立减10元"));
		MainMapActivity home = openHome(false);
		Intent pop = started(home, CreditcardPopActivity.class);
		assertNotNull(pop);
		assertEquals("CC2026", pop.getStringExtra("code"));
		assertEquals("绑定信用卡支付立减10元", pop.getStringExtra("tip"));
	}
}
