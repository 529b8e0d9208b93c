package com.ixratia.ucar.activity.myuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.login.LoginActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PreferenceStore;

/**
 * The user-centre drawer: the mine icon opens it for a logged-in member, with the member's
 * name and menu from the server; it sends one who is not logged in to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class MyUserHomeFragmentTest {

	/** The application the manifest names, so that it is built with what the test reaches. */
	static final Class<?> APP = UCarNewApp.class;

	/** The account lives on in PilotApp beyond this test; the next one starts logged out. */
	@After
	public void logOut() {
		PilotApp.clearAccount();
	}

	@Test
	public void theMineIconOpensTheDrawerWithTheMembersNameAndMenu() {
		ApiServer server = StubHost.start();
		// the member as the server keeps it, logged in on this device's uid
		JSONObject member = new JSONObject();
		member.put("id", "1001");
		member.put("tel", "13812345678");
		member.put("countryCode", "86");
		member.put("name", "王小明");
		member.put("grade", 2);
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("1001", member);
		PreferenceStore.putString("key_uuid", "device-1");
		server.sessions.put("device-1", "1001");
		Account account = new Account();
		account.id = "1001";
		account.tel = "13812345678";
		PilotApp.setAccount(account);

		MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		activity.findViewById(R.id.mine_icon).performClick();
		// Robolectric draws no frames, so the drawer's slide is moved on as drawing would
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.main_drawer_layout);
		assertTrue(StubHost.await(() -> {
			drawer.computeScroll();
			return activity.isDrawerOpen()
					&& "王小明".equals(((TextView) activity.findViewById(R.id.username)).getText().toString());
		}));
		ListView menu = (ListView) activity.findViewById(R.id.user_func_list);
		assertEquals(9, menu.getAdapter().getCount());
		assertEquals(activity.getString(R.string.myuser_trip), ((TextView) menu.getAdapter().getView(0, null, menu).findViewById(R.id.user_func_title)).getText().toString());
	}

	@Test
	public void theMineIconSendsOneNotLoggedInToTheLogin() {
		StubHost.start();
		PilotApp.clearAccount();
		MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		activity.findViewById(R.id.mine_icon).performClick();
		ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(10010, login.requestCode);
		assertFalse(activity.isDrawerOpen());
	}
}
