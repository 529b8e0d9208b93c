package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivity;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivityTest;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** F07: WeChat Pay needs WeChat, which (the stand-in) is not installed: the app says so, nothing is asked. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayHandlerTest {

	@Test
	public void weChatPayTellsThatWeChatIsNotInstalled() {
		Wallets wallets = new Wallets();
		RechargeActivity page = RechargeActivityTest.open();
		RechargeActivityTest.choosePayType(page, "微信支付");
		page.findViewById(R.id.recharge_button).performClick();
		assertTrue(StubHost.await(() -> page.getString(R.string.share_notice_not_installed_wx).equals(ShadowToast.getTextOfLatestToast())));
		assertNull(wallets.state("recharges"));
		assertEquals(0, wallets.server.log.stream().filter(path -> path.endsWith("cdms/pay/topay")).count());
	}
}
