package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivity;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivityTest;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A recharge in Alipay goes to Alipay with the payment the server prepared; Alipay (the
 * stand-in) answers that it was left, and the app says the payment failed; nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayPayRunnableTest {

	@Test
	public void aRechargeLeftInAlipayIsNotPaid() {
		Wallets wallets = new Wallets();
		wallets.member.put("balance", 20);
		RechargeActivity page = RechargeActivityTest.open();
		RechargeActivityTest.choosePayType(page, "支付宝");
		page.findViewById(R.id.recharge_button).performClick();
		assertTrue(StubHost.await(() -> page.getString(R.string.pay_result_error).equals(ShadowToast.getTextOfLatestToast())));
		Map<String, JSONObject> recharges = wallets.state("recharges");
		JSONObject recharge = recharges.values().iterator().next();
		assertEquals(100, recharge.getDoubleValue("amount"), 0.001);
		assertFalse(recharge.getBooleanValue("paid"));
		assertEquals(20, wallets.member.getDoubleValue("balance"), 0.001);
	}
}
