package com.lorvalix.biz.mine.invoice.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.lorvalix.biz.mine.wallet.activity.Wallets;
import com.lorvalix.stubserver.ApiServer;

import org.robolectric.Robolectric;

import unnamed.PreferenceStore;

/**
 * The invoice pages' tests start from here: the wallet tests' member (m1, logged in), who has
 * made and paid trips.
 */
final class Invoices {

	final Wallets wallets = new Wallets();
	final ApiServer server = wallets.server;
	final JSONObject member = wallets.member;

	Invoices() {
		PreferenceStore.putBoolean("isBackToMoneyOrJourneyActivity", false);
		server.shared("tripTime", () -> new java.util.concurrent.atomic.AtomicLong(Wallets.NOW));
	}

	/** A trip of the member, finished and paid (paid yuan), begun hoursAgo hours ago. */
	JSONObject paidTrip(String id, String paid, int hoursAgo, String from, String to) {
		JSONObject order = wallets.finishedTrip(id);
		long start = Wallets.NOW - hoursAgo * 3600000L;
		order.put("startpoint", from);
		order.put("endPoint", to);
		order.put("createTime", start);
		order.put("stateSince", start + 60000L);
		order.put("finishTime", start + 60000L);
		order.put("paid", true);
		order.put("paidAmount", paid);
		return order;
	}

	/** The next screen the activity started, built and shown with the intent it was sent. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
		}
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
