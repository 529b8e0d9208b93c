/*
 * Sets up the stub server for the trip tests. The constructor starts the server, registers member
 * m1 and ties the app's session to it. The order helpers build orders whose time fields all come
 * from the fixed NOW, and they store each order in the server's orders map before returning it.
 * Because the returned object is the stored one, any later put by a test changes the order the
 * server holds.
 */
package com.lorvalix.biz.mine.trip.activity;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * The trip pages' tests start from here: the API replacement with a member logged in (m1) and the
 * member's orders in the states a trip reaches.
 */
final class Trips {

	/**
	 * A fixed clock in milliseconds; every time field is NOW minus whole minutes, so the orders
	 * sort the same way on every run.
	 */
	static final long NOW = 1700000000000L;

	final ApiServer server;
	/**
	 * The members map holds this object by reference, so later puts on it, such as a balance,
	 * reach the server's copy.
	 */
	final JSONObject member = new JSONObject();

	Trips() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		member.put("id", "m1");
		member.put("tel", "13800000000");
		member.put("name", "张三");
		Map<String, JSONObject> members = server.shared("members", ConcurrentHashMap::new);
		members.put("m1", member);
		PreferenceStore.putString("key_uuid", "u-trips");
		server.sessions.put("u-trips", "m1");
		Account account = new Account();
		account.id = "m1";
		account.tel = "13800000000";
		PilotApp.setAccount(account);
		// The shared tripTime starts at NOW, the clock the orders' times are built from.
		server.shared("tripTime", () -> new AtomicLong(NOW));
	}

	/** An order of m1 made minutes before now, from Tiananmen to the Bird's Nest. */
	JSONObject order(String id, int minutesAgo) {
		JSONObject order = new JSONObject();
		order.put("orderId", id);
		order.put("orderNo", "NO" + id);
		order.put("memberId", "m1");
		order.put("serviceType", "14");
		order.put("carTypeId", "2");
		order.put("startCityId", "1");
		order.put("startpoint", "天安门");
		order.put("startlatitude", "39.908");
		order.put("startlongitude", "116.397");
		order.put("endCityId", "1");
		order.put("endPoint", "国家体育场");
		order.put("endlatitude", "39.993");
		order.put("endlongitude", "116.397");
		order.put("estimateFee", "56");
		// minutesAgo * 60000L is computed as a long; 60 minutes gives NOW - 3,600,000.
		order.put("createTime", NOW - minutesAgo * 60000L);
		orders().put(id, order);
		return order;
	}

	/** A trip driven to its end (9.4 km straight, so 12.3 km by road, in 1 minute). */
	JSONObject finished(String id, int minutesAgo) {
		JSONObject order = order(id, minutesAgo);
		order.put("status", "finished");
		// The state and finish times fall one minute after creation: for 60 minutes ago, that is
		// NOW - 3,540,000.
		order.put("stateSince", NOW - minutesAgo * 60000L + 60000);
		order.put("finishTime", NOW - minutesAgo * 60000L + 60000);
		order.put("tripDistance", 9450);
		order.put("tripMinutes", 20);
		JSONObject driver = new JSONObject();
		driver.put("driverId", "1001");
		driver.put("driverName", "王师傅");
		driver.put("vehicleNo", "京A·3F29K");
		driver.put("brand", "大众帕萨特");
		driver.put("vehicleColor", "黑色");
		driver.put("vehicleModel", "大众帕萨特");
		driver.put("rating", "4.9");
		driver.put("phone", "13900000000");
		order.put("driver", driver);
		return order;
	}

	JSONObject cancelled(String id, int minutesAgo, double fee) {
		JSONObject order = order(id, minutesAgo);
		order.put("status", "cancelled");
		order.put("stateSince", NOW - minutesAgo * 60000L + 30000);
		// Locale.ROOT keeps a dot as the decimal separator whatever the default locale is; a fee
		// of 0 gives "0.00".
		order.put("cancelFee", String.format(java.util.Locale.ROOT, "%.2f", fee));
		return order;
	}

	Map<String, JSONObject> orders() {
		return server.shared("orders", ConcurrentHashMap::new);
	}
}
