/*
 * Drives the first-run guide pager under Robolectric. pager() takes the first child of the
 * activity's content view. button() scans the pages the pager currently has attached for an
 * ImageButton whose click listener is of a given class, which finds the start and skip buttons
 * without ids. One test steps to the last of four pages and taps start. The other checks that back
 * moves one page without leaving and that the first page's skip button opens the main page and
 * finishes the guide.
 */
package com.ixratia.ucar.activity.pilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.homepage.activity.MainMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.GuideSkipClickListener;
import unnamed.GuideStartClickListener;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

	/** The application the manifest names, so that it is built with what the test reaches. */
	static final Class<?> APP = UCarNewApp.class;

	private static ViewPager pager(GuideActivity guide) {
		// The guide sets the pager itself as its content, so it is the content view's first child.
		return (ViewPager) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The button on the page the pager shows, found by the listener it carries. */
	private static ImageButton button(ViewPager pager, Class<?> listener) {
		// Only pages the pager has attached are searched, which is why callers idle the looper
		// after changing the page.
		for (int i = 0; i < pager.getChildCount(); i++) {
			ViewGroup page = (ViewGroup) pager.getChildAt(i);
			for (int j = 0; j < page.getChildCount(); j++) {
				View child = page.getChildAt(j);
				// Matched by listener class, since both buttons are plain ImageButtons.
				if (child instanceof ImageButton && listener.isInstance(shadowOf(child).getOnClickListener())) {
					return (ImageButton) child;
				}
			}
		}
		// Fails the test with the listener's name when the current page shows no such button.
		throw new AssertionError("no " + listener.getSimpleName() + " button shown");
	}

	@Test
	public void pagesSwipeToTheLastWhoseButtonOpensTheMainPage() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = pager(guide);
		assertEquals(4, pager.getAdapter().getCount());
		// One page at a time, idling after each so the pager attaches the new page.
		for (int page = 1; page < 4; page++) {
			pager.setCurrentItem(page, false);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Four pages, so the last index is 3.
		assertEquals(3, pager.getCurrentItem());
		button(pager, GuideStartClickListener.class).performClick();
		Intent next = shadowOf(guide).getNextStartedActivity();
		assertEquals(MainMapActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void theFirstPageSkipsToTheMainPageAndBackTurnsPagesBeforeLeaving() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = pager(guide);
		pager.setCurrentItem(2, false);
		// From page 2, back is consumed (onKeyDown returns true) and steps to page 1 instead of
		// closing the guide.
		assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, pager.getCurrentItem());
		assertFalse(guide.isFinishing());
		pager.setCurrentItem(0, false);
		// Lets page 0 attach before button() searches for the skip button.
		shadowOf(Looper.getMainLooper()).idle();
		button(pager, GuideSkipClickListener.class).performClick();
		assertEquals(MainMapActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}
}
