/*
 * Runs the promotion code against the stub API server that is started before each test. Because
 * answers arrive asynchronously, every test waits with StubHost.await, then reads the outcome from
 * PreferenceStore keys, the manager's positions, the loader callbacks or PayPromotionManager.
 * refresh() resets the singleton before fetching. One test edits the server's promotion data
 * between two refreshes to see what a closed promotion does to the stored keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.stubserver.ApiServer;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The promotion cache: the splash asks for the promotions of the city it is in, keeps them by
 * position, and keeps the splash picture for the next start, which shows it; the loader asks for
 * one position, the pay screens for the pay types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UCarNewApp.class)
public class PromotionManagerTest {

	private ApiServer server;

	@Before
	public void aServer() {
		// A new stub server for each test; its url() appears in the expected links.
		server = StubHost.start();
	}

	/** What the splash does at every start. */
	private PromotionManager refresh() {
		// Resetting first means the wait on position 0 below cannot be met by promotions kept from
		// an earlier refresh.
		PromotionManager.reset();
		PromotionManager.getInstance().refresh();
		PromotionManager manager = PromotionManager.getInstance();
		// Position 0 being filled marks that the server's answer has been applied.
		assertTrue(StubHost.await(() -> manager.getPromotion(0) != null));
		return manager;
	}

	@Test
	public void theNextSplashShowsThePictureFromTheServerAndItsLinkOpens() {
		// the first open asks for the promotions and keeps the splash picture
		Robolectric.buildActivity(SplashActivity.class).setup();
		// The first splash stores the picture key asynchronously, so the test waits for it to
		// become non-empty.
		assertTrue(StubHost.await(() -> PreferenceStore.getString("key_loading_pic_sec", "").length() > 0));
		// Position 0 holds two images, and the serialized share list holds two entries as well.
		assertEquals(2, PromotionManager.getInstance().getPromotion(0).getImageList().size());
		assertEquals(2, PreferenceStore.deserializeList(PreferenceStore.getString("loadingShareData", "")).size());
		// the next open shows it, and a tap opens its page from the main page
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		View countdown = splash.findViewById(R.id.splash_countdown);
		// The countdown becoming visible marks that the second splash found and showed the stored
		// picture.
		assertTrue(StubHost.await(() -> countdown.getVisibility() == View.VISIBLE));
		splash.findViewById(R.id.splash_image).performClick();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainMapActivity.class.getName(), next.getComponent().getClassName());
		// The link passed to the main page is the promotion page on the stub server.
		assertEquals(server.url() + "/resource/promotion/page?name=splash", next.getStringExtra("forwardurl"));
		assertEquals("新人专享", next.getStringExtra("title"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aClosedSplashPromotionLeavesTheNextStartWithoutAPicture() {
		refresh();
		assertTrue(PreferenceStore.getString("key_loading_pic_sec", "").length() > 0);
		// The promotions list is the stub server's live state, so changing it alters what the next
		// refresh receives.
		JSONArray promotions = ((Map<String, JSONArray>) server.state.get("promotions")).get("");
		// Closing the first entry is expected to close position 1, as the assertion after the next
		// refresh checks.
		promotions.getJSONObject(0).put("status", 0);
		PromotionManager manager = refresh();
		assertTrue(!manager.getPromotion(1).isStatusOpen());
		// A closed splash promotion clears both the stored picture and its link, leaving nothing
		// for the next start.
		assertEquals("", PreferenceStore.getString("key_loading_pic_sec", ""));
		assertEquals("", PreferenceStore.getString("loadingImageActivityUrl", ""));
	}

	@Test
	public void theLoaderAsksForOnePosition() {
		// Arrays let the lambdas store results, since a lambda can only capture effectively final
		// locals.
		PromotionDto[] loaded = new PromotionDto[2];
		boolean[] answered = new boolean[2];
		// Position 31 exists on the server and position 77 does not; the callback still runs for
		// 77, with null, so the answered flags rather than the results mark completion.
		PromotionLoader.getInstance().loadPromotion(31, promotion -> {
			loaded[0] = promotion;
			answered[0] = true;
		});
		PromotionLoader.getInstance().loadPromotion(77, promotion -> {
			loaded[1] = promotion;
			answered[1] = true;
		});
		assertTrue(StubHost.await(() -> answered[0] && answered[1]));
		assertEquals(31, loaded[0].getPosition());
		assertEquals("2", loaded[0].getImageList().get(0).getVersion());
		assertNull(loaded[1]);
	}

	@Test
	public void thePayTypesAreKeptForThePayScreens() {
		PayPromotionManager manager = new PayPromotionManager();
		assertTrue(manager.getPayTypes().isEmpty());
		manager.loadData(RuntimeEnvironment.getApplication());
		// Polling with new instances shows that the pay types outlive the instance that loaded
		// them.
		assertTrue(StubHost.await(() -> !new PayPromotionManager().getPayTypes().isEmpty()));
		List<UCarPayType> payTypes = new PayPromotionManager().getPayTypes();
		assertEquals(4, payTypes.size());
		// Of the four types, the fourth is the credit card and is marked as recommended.
		assertEquals(UCarPayType.PAY_TYPE_CREDITCARD, payTypes.get(3).type);
		assertTrue(payTypes.get(3).isRecommend);
		// Loading also sends a broadcast with this action, which any of the recorded broadcasts
		// may satisfy.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(sent -> "com.ixratia.ucar.utils.pay.getpaytype".equals(sent.getAction())));
	}
}
