/*
 * Robolectric tests that log a member into the stub API server, open the shortcut manage screen
 * and check what its upper (home panel) and lower grids hold. logIn registers member 2001 in the
 * server's shared members map, ties the device uuid stored in preferences to that member through
 * server.sessions, and sets the same account on PilotApp. open waits for the upper grid to fill
 * from the server's reply. names reads each child's icon info in grid order. centre and touch feed
 * raw motion events to the drag layer at a child's centre. One test drags, removes, saves and
 * reopens; the other seeds a shortcut of an unmapped type.
 */
package com.ixratia.ucar.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.stubserver.ApiServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

/**
 * Managing the home shortcuts: what is shown on the home panel and in which order is kept by
 * the server, and a fresh manage screen shows it so.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomManageActivityTest {

	/** The Application the manifest names, so that it is built with the test. */
	static final Class<?> APP = UCarNewApp.class;

	/**
	 * Stub API server, started again before each test; the tests seed its shared maps and then
	 * read back what the screen shows.
	 */
	private ApiServer server;

	@Before
	public void logIn() {
		server = StubHost.start();
		JSONObject member = new JSONObject();
		member.put("id", "2001");
		member.put("tel", "13900000001");
		// The shared map is created on first use and keyed by member id, the same id the session
		// entry below points to.
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("2001", member);
		PreferenceStore.putString("key_uuid", "device-7");
		// The session is keyed by the uuid just stored in preferences, linking this device to
		// member 2001.
		server.sessions.put("device-7", "2001");
		Account account = new Account();
		account.id = "2001";
		account.tel = "13900000001";
		PilotApp.setAccount(account);
	}

	private CustomManageActivity open() {
		Intent intent = new Intent().putExtra("firstCityId", "1");
		CustomManageActivity activity = Robolectric.buildActivity(CustomManageActivity.class, intent).setup().get();
		// The grid fills only once the server's reply has been handled, so open polls until it has
		// a child; the assertion fails if that never happens within await's wait.
		assertTrue(StubHost.await(() -> activity.mUpperGrid.getChildCount() > 0));
		return activity;
	}

	private static List<String> names(DraggableGridView grid) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			names.add(CustomedIcon.getIconInfo((CustomedIcon) grid.getChildAt(i)).sname);
		}
		return names;
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same instant, and the event goes straight to the view
		// rather than through the window; it is recycled afterwards because obtain takes it from a
		// pool.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The centre of a grid's child, in the drag layer's coordinates. */
	private static float[] centre(CustomManageActivity activity, DraggableGridView grid, int index) {
		View child = grid.getChildAt(index);
		int[] at = new int[2];
		int[] layer = new int[2];
		child.getLocationInWindow(at);
		activity.mDragLayer.getLocationInWindow(layer);
		// Subtracting the layer's window position turns the child's window position into layer
		// coordinates, then half the child's size is added; e.g. a 100x80 child at (300,500) in a
		// layer at (0,200) gives (350,340).
		return new float[] {at[0] - layer[0] + child.getWidth() / 2f, at[1] - layer[1] + child.getHeight() / 2f};
	}

	@Test
	public void aShortcutDraggedAndOneTakenOffTheHomePanelStaySoAfterSaving() {
		CustomManageActivity activity = open();
		// With no shortcuts seeded on the server, the screen shows these four in this order.
		assertEquals(List.of("快速用车", "预约用车", "接送机", "发起聚会"), names(activity.mUpperGrid));
		activity.findViewById(R.id.custom_edit).performClick();

		// a long press on 发起聚会 lifts it; dropped on 预约用车's place, it goes before it
		float[] from = centre(activity, activity.mUpperGrid, 3);
		float[] to = centre(activity, activity.mUpperGrid, 1);
		touch(activity.mDragLayer, MotionEvent.ACTION_DOWN, from[0], from[1]);
		// Idling 100 ms past the long-press timeout lets the pending long press fire while the
		// finger is still down.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		// the layer takes the gesture over at the first move, and follows it from the next
		touch(activity.mDragLayer, MotionEvent.ACTION_MOVE, (from[0] + to[0]) / 2, to[1]);
		// The drop point is 10 px left of 预约用车's centre, so the shortcut lands in front of it.
		touch(activity.mDragLayer, MotionEvent.ACTION_MOVE, to[0] - 10, to[1]);
		touch(activity.mDragLayer, MotionEvent.ACTION_UP, to[0] - 10, to[1]);
		// Running the looper's queued work lets the grid's children take their new order before
		// they are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("快速用车", "发起聚会", "预约用车", "接送机"), names(activity.mUpperGrid));

		// a tap in edit mode takes 接送机 off the home panel
		float[] flight = centre(activity, activity.mUpperGrid, 3);
		touch(activity.mDragLayer, MotionEvent.ACTION_DOWN, flight[0], flight[1]);
		touch(activity.mDragLayer, MotionEvent.ACTION_UP, flight[0], flight[1]);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("快速用车", "发起聚会", "预约用车"), names(activity.mUpperGrid));
		// The removed shortcut now sits in the lower grid, ahead of the add entry named by
		// add_custom_title.
		assertEquals(List.of("接送机", activity.getString(R.string.add_custom_title)), names(activity.mLowerGrid));

		activity.findViewById(R.id.custom_submit).performClick();
		// The finish follows the save asynchronously, so isFinishing is polled rather than checked
		// once.
		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

		// A fresh screen loads the set from the stub server again, so a matching order here shows
		// the server kept the saved order and visibility.
		CustomManageActivity again = open();
		assertEquals(List.of("快速用车", "发起聚会", "预约用车"), names(again.mUpperGrid));
		assertEquals("接送机", CustomedIcon.getIconInfo((CustomedIcon) again.mLowerGrid.getChildAt(0)).sname);
		assertEquals(CustomIconInfo.NON_DISPLAY, CustomedIcon.getIconInfo((CustomedIcon) again.mLowerGrid.getChildAt(0)).sisDisplay);
	}

	@Test
	public void aShortcutOfAServiceTheAppDoesNotKnowShowsTheGeneralIcon() {
		JSONObject bus = new JSONObject();
		bus.put("speedyId", "s9");
		bus.put("type", "9");
		bus.put("name", "机场巴士");
		bus.put("isDisplay", "1");
		// Only this one shortcut of type 9 is seeded for member 2001, in an ArrayList rather than
		// the immutable list List.of returns.
		server.<Map<String, List<JSONObject>>>shared("shortcuts", ConcurrentHashMap::new).put("2001", new ArrayList<>(List.of(bus)));
		CustomManageActivity activity = open();
		assertEquals(List.of("机场巴士"), names(activity.mUpperGrid));
		ImageView icon = (ImageView) activity.mUpperGrid.getChildAt(0).findViewById(R.id.icon);
		// getCreatedFromResId reports which drawable resource the icon was loaded from, showing
		// that service_default_icon was the fallback.
		assertEquals(R.drawable.service_default_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}
}
