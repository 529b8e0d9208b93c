/*
 * Takes the first issued code from the wallet stub's state and redeems it on the redeem page. The
 * test checks the success dialog, the coupon list of member m1 and the wallet screen started from
 * the dialog, then tries the same code again.
 */
package com.lorvalix.biz.mine.redeem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.wallet.activity.MyUserWallet;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A code the server issued gives its coupon once; the second time gets the app's tip. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCouponActivityTest {

	/**
	 * True only for a non-null dialog that is still showing and whose window shows the text.
	 * Wallets.shows does the lookup in the dialog's decor view.
	 */
	private static boolean shows(AlertDialog dialog, String text) {
		return dialog != null && dialog.isShowing() && Wallets.shows(dialog.getWindow().getDecorView(), text);
	}

	@Test
	public void aCodeIsRedeemedOnceAndTheCouponIsInTheWallet() {
		Wallets wallets = new Wallets();
		Map<String, JSONObject> codes = wallets.state("redeemCodes");
		JSONObject issued = codes.values().iterator().next();
		String code = issued.getString("code");
		RedeemCouponActivity page = Robolectric.buildActivity(RedeemCouponActivity.class).setup().get();
		// The code is typed in lower case. The field keeps it lower case and puts a space after
		// the first four characters, so a code starting ABCD1234 reads "abcd 1234" in its first
		// nine characters.
		page.couponCodeEdit.setText(code.toLowerCase());
		// typed in groups of four
		assertEquals(code.substring(0, 4).toLowerCase() + " " + code.substring(4, 8).toLowerCase(), page.couponCodeEdit.getText().toString().substring(0, 9));
		page.findViewById(R.id.ok_button).performClick();
		assertTrue(StubHost.await(() -> shows(ShadowAlertDialog.getLatestAlertDialog(), "已放入您的钱包")));
		// The stub's coupon lists are keyed by member. m1's list is read here and its size is
		// checked again after the second try.
		List<JSONObject> coupons = wallets.<Map<String, List<JSONObject>>>state("coupons").get("m1");
		assertEquals(issued.getString("title"), coupons.get(0).getString("title"));
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		Intent wallet = shadowOf(page).getNextStartedActivity();
		assertEquals(MyUserWallet.class.getName(), wallet.getComponent().getClassName());

		// The field still holds the same code, so this second press submits it again.
		page.findViewById(R.id.ok_button).performClick();
		assertTrue(StubHost.await(() -> shows(ShadowAlertDialog.getLatestAlertDialog(), page.getString(R.string.redeem_coupon_used))));
		assertEquals(1, coupons.size());
	}
}
