/*
 * Runs the company service page against the stub server whose member JSON, held by Wallets, is
 * read and changed by the page's calls. Each test checks both the screen and that JSON. The
 * helpers are shared with other tests: click() searches a view tree for text and clicks it,
 * dialog() returns the latest alert dialog's decor view, member() seeds a member of company C1
 * with card B1, and open() and openAndJoin() build the page and wait for its asynchronous load.
 */
package com.lorvalix.biz.mine.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.company.fragment.CompanyEmailJoinFragment;
import com.lorvalix.biz.mine.wallet.activity.Wallets;
import com.lorvalix.stubserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A member of no company joins one with an address of its domain, sees its account and
 * quits it; an address of no company's domain gets the server's words.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyServiceActivityTest {

	/** Clicks the shown view under root whose text is the words. */
	public static boolean click(View root, String words) {
		// A match needs a TextView that is shown and whose text is exactly equal to the words. The
		// call returns performClick's result, which is true only when a click listener ran.
		if (root instanceof TextView && root.isShown() && words.equals(((TextView) root).getText().toString())) {
			return root.performClick();
		}
		// Searches depth first in child order, and the loop does not run for a leaf. A child that
		// matches but has no listener returns false, so the search goes on to its siblings.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			if (click(((ViewGroup) root).getChildAt(i), words)) {
				return true;
			}
		}
		// False when nothing matched or when every matching view had no listener.
		return false;
	}

	static View dialog() {
		// Gives null before any alert dialog has shown, so the await lambdas can test for it
		// before touching the window.
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null : ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
	}

	/** The service page as the drawer opens it, for a member of no company: the join page shows. */
	static CompanyServiceActivity openAndJoin(String email) {
		// Built with no intent extras, as the drawer opens it.
		CompanyServiceActivity page = Robolectric.buildActivity(CompanyServiceActivity.class).setup().get();
		// The join fragment is added only after the page's load finishes, so the test waits for
		// its class-name tag.
		assertTrue(StubHost.await(() -> page.manager.findFragmentByTag(CompanyEmailJoinFragment.class.getName()) != null));
		View join = page.manager.findFragmentByTag(CompanyEmailJoinFragment.class.getName()).getView();
		((EditText) join.findViewById(R.id.company_email_edit)).setText(email);
		// Returns without waiting, so each caller awaits its own outcome: a dialog or a toast.
		join.findViewById(R.id.company_email_submit).performClick();
		return page;
	}

	@Test
	public void aMemberJoinsByEmailSeesTheCompanyAndQuits() {
		Wallets wallets = new Wallets();
		// The test relies on the stub knowing this address's domain as company C1's.
		CompanyServiceActivity page = openAndJoin("zhang@huaxin.com");
		assertTrue(StubHost.await(() -> dialog() != null && Wallets.shows(dialog(), page.getString(R.string.company_email_join_success))));
		// click() returns true only if a view with the confirm text was found and clicked.
		assertTrue(click(dialog(), page.getString(R.string.action_sure)));
		assertTrue(StubHost.await(() -> Wallets.shows(page.findViewById(R.id.company_email), "zhang@huaxin.com")));
		assertEquals("北京华信科技有限公司", ((TextView) page.findViewById(R.id.current_service_company_title)).getText().toString());
		assertTrue(Wallets.shows(page.findViewById(R.id.available_balance), "¥2000"));
		// The join is recorded in the stub's companys list under id C1.
		assertEquals("C1", wallets.member.getJSONArray("companys").getJSONObject(0).getString("id"));

		page.findViewById(R.id.share_title).performClick();
		// The quit view appears only after the title click, so the test waits for it.
		assertTrue(StubHost.await(() -> page.findViewById(R.id.quit) != null));
		page.findViewById(R.id.quit).performClick();
		assertTrue(click(dialog(), page.getString(R.string.exit_title)));
		// the last company quit, the service page closes
		assertTrue(StubHost.await(page::isFinishing));
		// Quitting removes C1 from both the companys list and the enterprises map.
		assertTrue(wallets.member.getJSONArray("companys").isEmpty());
		assertFalse(wallets.member.getJSONObject("enterprises").containsKey("C1"));
	}

	@Test
	public void anAddressOfNoCompanyGetsTheServersWords() {
		Wallets wallets = new Wallets();
		CompanyServiceActivity page = openAndJoin("li@example.com");
		// The toast shows the server's message as it was sent.
		assertTrue(StubHost.await(() -> "该邮箱所属企业尚未开通企业服务".equals(ShadowToast.getTextOfLatestToast())));
		// Passes if the companys key is absent or the list is empty.
		assertFalse(wallets.member.containsKey("companys") && !wallets.member.getJSONArray("companys").isEmpty());
		assertFalse(page.isFinishing());
	}

	@Test
	public void theCardRowOpensWhenTheMemberInfoFailed() {
		Wallets wallets = new Wallets();
		member(wallets, 0);
		// Every call to this path throws error 7. The rule is set before the page is built, so the
		// first member-info load already fails.
		wallets.server.on("crm/ent/advanceEntMember", call -> {
			throw new ApiServer.ApiError(7, "服务异常");
		});
		CompanyServiceActivity page = Robolectric.buildActivity(CompanyServiceActivity.class).setup().get();
		assertTrue(StubHost.await(() -> "服务异常".equals(ShadowToast.getTextOfLatestToast())));
		// The card row still opens the card page when the member info failed to load.
		page.findViewById(R.id.company_creditcard).performClick();
		assertEquals(EnterpriseCreditCardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	/** A member of the company, with its account and the card bound for it (B1). */
	static JSONObject member(Wallets wallets, double balance) {
		// Binds card B1 of 招商银行 in the stub. The returned JSON carries the card number that
		// callers read.
		JSONObject card = wallets.bindCard("B1", "622588", "招商银行", 1, 1);
		// The account's bindId B1 ties the company account to that card.
		JSONObject account = new JSONObject().fluentPut("email", "zhang@huaxin.com").fluentPut("balance", balance)
				.fluentPut("monthUsed", 0.0).fluentPut("bindId", "B1");
		// Replaces the enterprises map with a single C1 account. The companys list and
		// defaultCompanyId then make C1 the company the page opens on.
		wallets.member.put("enterprises", new JSONObject().fluentPut("C1", account));
		wallets.member.put("companys", new com.alibaba.fastjson.JSONArray().fluentAdd(new JSONObject().fluentPut("id", "C1").fluentPut("name", "北京华信科技有限公司")));
		wallets.member.put("defaultCompanyId", "C1");
		return card;
	}

	/** The service page of a member of C1, its member info shown. */
	static CompanyServiceActivity open() {
		CompanyServiceActivity page = Robolectric.buildActivity(CompanyServiceActivity.class).setup().get();
		// The static getCompanyMemInfo becomes non-null once the member info has loaded, and the
		// rows callers click depend on it.
		assertTrue(StubHost.await(() -> CompanyServiceActivity.getCompanyMemInfo(page) != null));
		return page;
	}
}
