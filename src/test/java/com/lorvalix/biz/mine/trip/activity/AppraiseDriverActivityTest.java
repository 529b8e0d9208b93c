/*
 * Opens the driver rating page the way the trip detail does and checks what the star rating,
 * labels and comment allow the member to submit, and what reaches the order on the stub server.
 * setUp builds a finished, paid trip 1 through Trips and loads the city and config data. It then
 * waits for the services of city 1 before any page opens. openFromTheDetail taps the rate button
 * on the detail's appraise part and builds the rating page from the intent that tap started.
 */
package com.lorvalix.biz.mine.trip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityRepository;
import unnamed.ConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AppraiseDriverActivityTest {

	private Trips trips;
	private JSONObject order;

	@Before
	public void aPaidTripAndTheLabelsOfTheBaseData() {
		trips = new Trips();
		// The order object is kept so the tests can read what the rating writes into it.
		order = trips.finished("1", 60);
		order.put("paid", true);
		CityRepository.CityRepositoryHolder.getInstance().refresh();
		ConfigManager.init();
		assertTrue(StubHost.await(() -> CityRepository.CityRepositoryHolder.getInstance().getServices(1) != null));
	}

	/** The rating page as the trip's detail opens it ("rate the driver"). */
	private AppraiseDriverActivity openFromTheDetail() {
		TripDetailActivity detail = Robolectric.buildActivity(TripDetailActivity.class, new Intent().putExtra("orderId", "1")).setup().get();
		assertTrue(StubHost.await(() -> detail.manager.findFragmentByTag("appraiseTrip") != null
				&& detail.manager.findFragmentByTag("appraiseTrip").getView() != null));
		Fragment appraise = detail.manager.findFragmentByTag("appraiseTrip");
		appraise.getView().findViewById(R.id.comment_diver_id).performClick();
		// The intent the detail started is reused as is, so the rating page gets exactly the
		// extras the detail gave it.
		Intent rating = shadowOf(detail).getNextStartedActivity();
		assertEquals(AppraiseDriverActivity.class.getName(), rating.getComponent().getClassName());
		return Robolectric.buildActivity(AppraiseDriverActivity.class, rating).setup().get();
	}

	/**
	 * The stars are driven by a touch-down event dispatched at (0, 0) rather than by performClick.
	 */
	private static void star(AppraiseDriverActivity page, int id) {
		page.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	public void fiveStarsALabelAndACommentAreSentAndTheTripShowsThem() {
		AppraiseDriverActivity page = openFromTheDetail();
		// The submit button stays hidden until a star is picked.
		assertEquals(View.GONE, page.findViewById(R.id.comment_confirm).getVisibility());
		star(page, R.id.rating_five);
		assertEquals(View.VISIBLE, page.findViewById(R.id.comment_confirm).getVisibility());
		// With five stars the button is enabled at once, with no label or comment.
		assertTrue(page.findViewById(R.id.comment_confirm).isEnabled());
		View tag = page.findViewById(R.id.tag1);
		assertEquals("车内整洁", ((TextView) tag.findViewById(R.id.appraise_text_id)).getText().toString());
		tag.performClick();
		((TextView) page.findViewById(R.id.driver_appraise_content_text)).setText("师傅很专业");
		page.findViewById(R.id.comment_confirm).performClick();

		assertTrue(StubHost.await(page::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		assertEquals(5, order.getIntValue("score"));
		assertEquals("[\"车内整洁\"]", order.getJSONArray("commentLabels").toJSONString());
		assertEquals("师傅很专业", order.getString("remark"));
	}

	@Test
	public void fewerStarsNeedALabelOrFiveCharactersOfComment() {
		AppraiseDriverActivity page = openFromTheDetail();
		star(page, R.id.rating_three);
		View submit = page.findViewById(R.id.comment_confirm);
		assertFalse(submit.isEnabled());
		((TextView) page.findViewById(R.id.driver_appraise_content_text)).setText("太慢了啊");
		// At three stars a four-character comment is not enough. The fifth character, the
		// exclamation mark, enables submit, and clearing the text disables it again.
		assertFalse(submit.isEnabled());
		((TextView) page.findViewById(R.id.driver_appraise_content_text)).setText("太慢了啊！");
		assertTrue(submit.isEnabled());
		((TextView) page.findViewById(R.id.driver_appraise_content_text)).setText("");
		assertFalse(submit.isEnabled());
		page.findViewById(R.id.tag1).performClick();
		// One label is enough without any comment.
		assertTrue(submit.isEnabled());
	}

	@Test
	public void aLabelTappedTwiceIsNotSent() {
		AppraiseDriverActivity page = openFromTheDetail();
		star(page, R.id.rating_five);
		page.findViewById(R.id.tag1).performClick();
		// The second tap on the same label deselects it, so the order receives an empty label
		// list.
		page.findViewById(R.id.tag1).performClick();
		page.findViewById(R.id.comment_confirm).performClick();

		assertTrue(StubHost.await(page::isFinishing));
		assertEquals(5, order.getIntValue("score"));
		assertEquals("[]", order.getJSONArray("commentLabels").toJSONString());
	}
}
