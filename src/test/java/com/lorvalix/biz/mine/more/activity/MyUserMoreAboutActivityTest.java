package com.lorvalix.biz.mine.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixratia.ucar.pilot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyUserMoreAboutActivityTest {

	/** The about page shows the app's version, and with no newer one says it is up to date. */
	@Test
	public void theVersionShows() {
		MyUserMoreAboutActivity activity = Robolectric.buildActivity(MyUserMoreAboutActivity.class).setup().get();
		assertEquals("V1.0", ((TextView) activity.findViewById(R.id.morehelp_version)).getText().toString());
		activity.findViewById(R.id.version_update).performClick();
		assertEquals(activity.getString(R.string.update_tip), ShadowToast.getTextOfLatestToast());
	}

	/** The service row asks before calling; the site row opens the official site's page. */
	@Test
	public void theServiceAndSiteRowsAnswer() {
		MyUserMoreAboutActivity activity = Robolectric.buildActivity(MyUserMoreAboutActivity.class).setup().get();
		activity.findViewById(R.id.about_service).performClick();
		assertTrue(activity.myDialog.isShowing());
		activity.findViewById(R.id.about_web).performClick();
		assertEquals("http://www.carservice.example", shadowOf(activity).getNextStartedActivity().getStringExtra("forwardurl"));
	}
}
