package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.stubserver.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home page's gift: shown while the gift promotion is open, with a red dot until every
 * picture of it has been seen in the mall in its current version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UCarNewApp.class)
public class PromotionPresenterTest {

	private ApiServer server;
	private final boolean[] gift = new boolean[2];

	/** The home page as the presenter sees it: gift shown, red dot shown. */
	private final BannerView<PromotionPresenter> home = new BannerView<PromotionPresenter>() {
		@Override
		public void setBannerVisible(boolean visible) {
			gift[0] = visible;
		}

		@Override
		public void setLoginVisible(boolean visible) {
			gift[1] = visible;
		}
	};

	@Before
	public void aServer() {
		server = StubHost.start();
	}

	private PromotionPresenter<BannerView<PromotionPresenter>> loadGift() {
		PromotionPresenter<BannerView<PromotionPresenter>> presenter = new PromotionPresenter<>(RuntimeEnvironment.getApplication());
		presenter.view = home;
		PromotionLoader.getInstance().loadPromotion(0, new PromotionCallback(presenter));
		assertTrue(StubHost.await(() -> presenter.promotion != null));
		return presenter;
	}

	private String md5(String name) {
		return Md5Util.md5(server.url() + "/resource/promotion/image?name=" + name);
	}

	@Test
	public void theRedDotStaysUntilEveryPictureIsSeen() {
		PromotionPresenter<BannerView<PromotionPresenter>> presenter = loadGift();
		assertTrue(gift[0]);
		assertTrue(gift[1]);
		// the mall was left after the first page only
		presenter.setPromotionCode(md5("mall1") + ":3," + md5("mall2") + ":-1");
		assertTrue(gift[1]);
		// the second visit turned to the second page as well
		presenter.setPromotionCode(md5("mall1") + ":-1," + md5("mall2") + ":1");
		assertFalse(gift[1]);
		// the next start loads the same pictures: no dot
		loadGift();
		assertFalse(gift[1]);
	}
}
