/*
 * Checks the coupon page's two lists from one seeded set. Coupons are filed on the server per
 * member id; the usable list shows first, and the abandon_coupon tab switches to the used ones.
 * Deleting a used coupon is confirmed through a dialog before the server flags it.
 */
package com.lorvalix.biz.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The usable coupons, then those used; one used is deleted after the question. */
@RunWith(RobolectricTestRunner.class)
public class MyUserCouponsTest {

	/**
	 * Coupons differ only by id, title and status. The rest are fixed values, valid until 2099,
	 * with an empty scope list.
	 */
	private static JSONObject coupon(String id, String title, String status) {
		return new JSONObject().fluentPut("cashCouponId", id).fluentPut("title", title).fluentPut("amount", 1000)
				.fluentPut("couponKind", 1).fluentPut("beginTime", "2020-01-01 00:00:00").fluentPut("endTime", "2099-12-31 23:59:59")
				.fluentPut("status", status).fluentPut("couponScopeDescList", new JSONArray());
	}

	/**
	 * Fetches the list and adapter anew on each call, so it reads whatever list the page shows at
	 * that moment.
	 */
	private static String title(MyUserCoupons page, int row) {
		ListView list = MyUserCoupons.getCouponsList(page);
		return ((TextView) MyUserCoupons.getCouponsAdapter(page).getView(row, null, list).findViewById(R.id.coupon_name)).getText().toString();
	}

	@Test
	public void theUsedCouponsTabDeletesOneAfterAsking() {
		Wallets wallets = new Wallets();
		List<JSONObject> coupons = new CopyOnWriteArrayList<>();
		coupons.add(coupon("c1", "10元代金券", "1"));
		coupons.add(coupon("c2", "5元代金券", "2"));
		// c1 with status 1 belongs on the first tab, and c2 with status 2 on the used tab. The
		// list is filed under m1, the wallet member's id.
		wallets.server.<Map<String, List<JSONObject>>>shared("coupons", ConcurrentHashMap::new).put("m1", coupons);
		MyUserCoupons page = Robolectric.buildActivity(MyUserCoupons.class).setup().get();
		// The adapter is null until the first load, hence the null check inside the wait.
		assertTrue(StubHost.await(() -> MyUserCoupons.getCouponsAdapter(page) != null && MyUserCoupons.getCouponsAdapter(page).getCount() == 1));
		assertEquals("10元代金券", title(page, 0));

		page.findViewById(R.id.abandon_coupon).performClick();
		assertTrue(StubHost.await(() -> "5元代金券".equals(title(page, 0))));
		ListView list = MyUserCoupons.getCouponsList(page);
		MyUserCoupons.getCouponsAdapter(page).getView(0, null, list).findViewById(R.id.item_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		// coupons.get(1) is c2. The server flags it deleted in place, after which the used list is
		// empty.
		assertTrue(StubHost.await(() -> coupons.get(1).getBooleanValue("deleted")));
		assertTrue(StubHost.await(() -> MyUserCoupons.getCouponsAdapter(page).getCount() == 0));
	}
}
