/*
 * Drives BaseActivity under Robolectric through small subclasses whose only job is to record
 * callbacks: a dismissed network dialog, a delivered fragment result, and the order of
 * confirm-dialog button calls. Fragment tests push and pop pages and let the main looper run for a
 * second after each step, so animations and transactions finish before anything is asserted. Other
 * tests cover the tip and options dialogs, the login-error local broadcast finishing stopped
 * screens, back handling for a shown picker, and the offline dialog that opens the wireless
 * settings.
 */
package com.lorvalix.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AlertDialogHelper;
import unnamed.ConfirmDialog;
import unnamed.DialogInfo;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	/** A screen that notes when its network dialog has closed. */
	public static class Screen extends BaseActivity {
		boolean networkDialogClosed;

		@Override
		protected void onNetworkDlgDismiss() {
			networkDialogClosed = true;
		}
	}

	/** A page of the fragment stack that notes the result it gets. */
	public static class Page extends BaseFragment {
		/**
		 * -100 means no result was delivered; the request codes used here are non-negative, so a
		 * test can tell that onFragmentResult never ran.
		 */
		int requestCode = -100;
		int resultCode;
		Bundle data;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return new FrameLayout(getActivity());
		}

		@Override
		public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
			this.requestCode = requestCode;
			this.resultCode = resultCode;
			this.data = data;
		}
	}

	/** A page that closes itself on back, as the pickers shown over a screen do. */
	public static class Picker extends Page {
		@Override
		public boolean onBackPressed() {
			// Returning true claims the back press so the activity does not finish;
			// onFragmentVisible is what the test relies on to take the picker off the screen.
			onFragmentVisible();
			return true;
		}
	}

	static class Clicks extends ConfirmDialog {
		final StringBuilder heard = new StringBuilder();

		@Override
		public void onButtonClick(int viewId) {
			// The generic callback is logged first; one click is expected to give "button:" before
			// "left:", both with the same view id.
			heard.append("button:").append(viewId).append(' ');
		}

		@Override
		public void onLeftButtonClick(int viewId) {
			heard.append("left:").append(viewId);
		}
	}

	private static void settle() {
		// long enough for the fragments' 300 ms animations
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static Screen open() {
		// the screens run in the app the manifest names
		assertTrue(RuntimeEnvironment.getApplication() instanceof UCarNewApp);
		// setup() runs create, start, resume and visible, so the activity is on screen before
		// dialogs or fragments are shown.
		return Robolectric.buildActivity(Screen.class).setup().get();
	}

	@Test
	public void pushedPageHandsItsResultToThePageUnderIt() {
		Screen screen = open();
		Page address = new Page();
		screen.pushFragment(address);
		settle();
		Page picker = new Page();
		// 100 is the request code the page beneath must get back with the result.
		screen.pushFragmentForResult(picker, 100);
		settle();
		assertSame(picker, screen.getTopFragment());

		Bundle chosen = new Bundle();
		chosen.putString("address", "Station Road 1");
		// -1 is the value of Activity.RESULT_OK, the result code the page below must receive.
		picker.setFragmentResult(-1, chosen);
		// Hiding the picker is what ends it: the test then expects it removed and its result
		// handed to the page under it.
		picker.onFragmentHidden();
		settle();

		assertSame(address, screen.getTopFragment());
		assertFalse(picker.isAdded());
		assertEquals(100, address.requestCode);
		assertEquals(-1, address.resultCode);
		assertEquals("Station Road 1", address.data.getString("address"));
	}

	@Test
	public void pageUnderAHidingPushComesBackWithoutAResultWhenNoneWasAsked() {
		Screen screen = open();
		Page home = new Page();
		screen.pushFragment(home);
		settle();
		// Unlike pushFragment, this hides the current top page; the assertion below checks that.
		screen.pushFragmentWithHideTop(new Page());
		settle();
		assertTrue(home.isHidden());

		screen.popFragment();
		settle();
		assertFalse(home.isHidden());
		assertTrue(home.isVisible());
		// The hiding push asked for no result, so the -100 default must survive the pop.
		assertEquals(-100, home.requestCode);
	}

	@Test
	public void tipDialogButtonReachesItsConfirmDialog() {
		Screen screen = open();
		Clicks clicks = new Clicks();
		screen.showTipDialog("The service is not open in this city", clicks);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView button = (TextView) dialog.findViewById(R.id.onetitle_onebutton_button);
		assertEquals(screen.getString(R.string.action_sure), button.getText().toString());

		button.performClick();
		// One click yields both callbacks, generic then left, each carrying the button's own id.
		assertEquals("button:" + R.id.onetitle_onebutton_button + " left:" + R.id.onetitle_onebutton_button, clicks.heard.toString());
		assertFalse(dialog.isShowing());

		// the dialog with options tells of its buttons the same way
		Clicks options = new Clicks();
		LinkedHashMap<String, String> types = new LinkedHashMap<>();
		types.put("1", "Wrong fare");
		// The options dialog is built with one type entry; its left button is the one clicked
		// below.
		new AlertDialogHelper().createDialog(screen, DialogInfo.create("Question", "", "Cancel", "Ask", types), options);
		int left = R.id.onetitle_onedesc_oneradiogroup_twobutton_style_leftbutton;
		ShadowDialog.getLatestDialog().findViewById(left).performClick();
		assertEquals("button:" + left + " left:" + left, options.heard.toString());
	}

	@Test
	public void loginErrorBroadcastClosesTheScreensBehindTheOneInFront() {
		ActivityController<Screen> behind = Robolectric.buildActivity(Screen.class).setup();
		// Pausing and stopping this screen puts it behind the front one opened next; the broadcast
		// must finish only this stopped screen.
		behind.pause().stop();
		Screen front = open();

		LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
				.sendBroadcast(new Intent("com.ixratia.ACTION_ERROR_LOGIN"));
		// LocalBroadcastManager delivers through the main looper, so it is idled before the
		// screens are checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(behind.get().isFinishing());
		assertFalse(front.isFinishing());
	}

	@Test
	public void backGoesToThePickerShownOverTheScreenFirst() {
		Screen screen = open();
		// Shown under the tag "picker", which closeFragment later uses to confirm the back press
		// already removed it.
		screen.showFragment("picker", 0, new Picker(), BaseActivity.ANIM_BOTTOM);
		settle();
		assertTrue(screen.getTopFragment() instanceof Picker);

		screen.onBackPressed();
		settle();
		assertFalse(screen.isFinishing());
		assertNull(screen.getTopFragment());
		// False because no fragment tagged "picker" is left to close.
		assertFalse(screen.closeFragment("picker"));

		screen.onBackPressed();
		// With no fragment left, back falls through to the activity and finishes it.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void offlineScreenOffersTheNetworkSettings() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the screen open as offline, which is what shows the network
		// dialog.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Screen screen = open();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ArrayList<View> note = new ArrayList<>();
		dialog.getWindow().getDecorView().findViewsWithText(note,
				screen.getString(R.string.network_exception_note), View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, note.size());

		// The right button must both start the wireless settings and dismiss the dialog.
		dialog.findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
		assertFalse(dialog.isShowing());
		// Dialog dismiss listeners are called through a posted message, so the looper is idled
		// before onNetworkDlgDismiss is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.networkDialogClosed);
	}
}
