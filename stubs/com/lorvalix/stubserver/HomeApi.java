/*
 * Part of the API replacement (see ApiServer): the home map. Cars near a point, the member's home
 * shortcuts ("speedy orders"), the order in service, and the LBS server's place searches.
 *
 * Cars: the server's fleet stands in cells of 0.01 degree; each cell holds 0 to 2 cars at places
 * that follow from the cell alone, so the same streets always show the same cars. nearbycarlist
 * answers the cars within 2.5 km of the point asked, nearest first, and the wait for the nearest
 * at 400 m a minute.
 *
 * State (server.state, shared by name):
 *   "shortcuts" member id ("" for no member) -> the member's shortcuts in order, each a JSONObject
 *               under the names the app reads and sends (speedyId, name, url, type, isDisplay,
 *               sortId, isPre, isGps, estimateCarType, startCityId, estimateBoardPosition, ...,
 *               passengerName, passengerMobile, isEdit, isDelete). A member starts with the four
 *               built-in services (types 1, 2, 3, 6), which can be hidden and moved but not deleted.
 *   "orders"    read only, written by OrderApi: order id -> JSONObject of the order under the
 *               names of the app's CreateOrderData, with memberId, orderId, status, createTime;
 *               servingOrder reads those and prepay, paid, partyInvitationId. An order is in
 *               service until its status is one of ORDER_ENDED (see TripApi for the states).
 *
 * LBS (the paths under LBS_URL, plain JSON as the app's LBS listeners read it): the places this
 * server knows are the addresses of the shortcuts saved and of the orders booked. inverseGeography
 * answers the known place nearest the point (within 1 km), nearSearch those within 3 km, and
 * keywordSearch those whose name holds the keywords; with none, status 1, and the app asks AMap.
 * A reply asked with isencode=1 is DES-encrypted, as hex, under the LBS key the app holds.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CryptoUtils;

final class HomeApi {

	static final double CELL = 0.01;
	static final double CAR_RANGE_M = 2500;
	static final double METRES_PER_MINUTE = 400;
	static final int CAR_NUMBER = 10;

	/** Order states (lower case) after which an order is no longer in service. */
	static final List<String> ORDER_ENDED = Arrays.asList("finished", "canceled", "cancelled", "nocar");

	/** The fields of a shortcut, as createOrUpdate takes them and list gives them back. */
	static final String[] SHORTCUT_FIELDS = {"name", "url", "type", "marketingId", "isPre", "isGps",
			"isPassengerSms", "driverMessage", "estimateCarType", "startCityId", "estimateBoardPosition",
			"estimateBoardPositionDetail", "estimateBoardLon", "estimateBoardLat", "endCityId", "endPosition",
			"endPositionDetail", "estimateOffLon", "estimateOffLat", "isSelf", "passengerName", "passengerMobile",
			"passengerCountryCode"};

	private static final AtomicInteger NEXT_SHORTCUT = new AtomicInteger(1);

	static void register(ApiServer server) {
		server.on("dispatch/nearbycarlist", call -> {
			double lat = number(call.require("lat"));
			double lon = number(call.require("lon"));
			List<double[]> cars = carsNear(lat, lon);
			JSONObject content = new JSONObject(true);
			content.put("carNumber", CAR_NUMBER);
			content.put("shortMinutes", cars.isEmpty() ? 0 : (int) Math.ceil(cars.get(0)[2] / METRES_PER_MINUTE));
			JSONArray list = new JSONArray();
			for (double[] car : cars) {
				JSONObject item = new JSONObject(true);
				item.put("lat", car[0]);
				item.put("lon", car[1]);
				item.put("type", "1");
				list.add(item);
			}
			content.put("carList", list);
			return content;
		});

		server.on("crmsupport/speedyOrder/list", call -> {
			List<JSONObject> shortcuts = shortcuts(server, call.memberId());
			JSONObject content = new JSONObject(true);
			JSONArray shown = new JSONArray();
			JSONArray hidden = new JSONArray();
			for (JSONObject shortcut : shortcuts) {
				("1".equals(shortcut.getString("isDisplay")) ? shown : hidden).add(shortcut);
			}
			content.put("displayList", shown);
			content.put("hideList", hidden);
			return content;
		});

		server.on("crmsupport/speedyOrder/createOrUpdate", call -> {
			JSONObject member = AccountApi.requireMember(call);
			List<JSONObject> shortcuts = shortcuts(server, member.getString("id"));
			String name = call.get("name");
			if (name == null || name.trim().isEmpty()) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请输入名称");
			}
			String speedyId = call.get("speedyId");
			JSONObject shortcut = null;
			if (speedyId != null && !speedyId.isEmpty()) {
				shortcut = find(shortcuts, speedyId);
				if (shortcut == null) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "快捷用车不存在");
				}
			}
			if (shortcut == null) {
				shortcut = builtIn("s" + NEXT_SHORTCUT.getAndIncrement(), "5", name);
				shortcut.put("isEdit", "1");
				shortcut.put("isDelete", "1");
				shortcut.put("isServiceEdit", "1");
				// A new one is shown while the home panel has room (12), else kept hidden.
				int shownCount = 0;
				for (JSONObject other : shortcuts) {
					if ("1".equals(other.getString("isDisplay"))) {
						shownCount++;
					}
				}
				shortcut.put("isDisplay", shownCount < 12 ? "1" : "0");
				shortcut.put("sortId", String.valueOf(shortcuts.size() + 1));
				shortcuts.add(shortcut);
			}
			for (String field : SHORTCUT_FIELDS) {
				String value = call.get(field);
				if (value != null) {
					shortcut.put(field, value);
				}
			}
			if (call.get("isDisplay") != null && !call.get("isDisplay").isEmpty()) {
				shortcut.put("isDisplay", call.get("isDisplay"));
			}
			shortcut.put("memberId", member.getString("id"));
			return shortcut;
		});

		// The order of the home panel: the shown ones, then the hidden ones; a deletable shortcut
		// named in neither list is deleted, a built-in one is hidden.
		server.on("crmsupport/speedyOrder/sort", call -> {
			JSONObject member = AccountApi.requireMember(call);
			List<JSONObject> shortcuts = shortcuts(server, member.getString("id"));
			List<String> shownIds = ids(call.get("displayIds"));
			List<String> hiddenIds = ids(call.get("hideIds"));
			for (String id : shownIds) {
				if (find(shortcuts, id) == null) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "快捷用车不存在");
				}
			}
			if (shownIds.size() > 12) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "首页最多显示12个");
			}
			List<JSONObject> arranged = new ArrayList<>();
			for (String id : shownIds) {
				JSONObject shortcut = find(shortcuts, id);
				shortcut.put("isDisplay", "1");
				arranged.add(shortcut);
			}
			for (String id : hiddenIds) {
				JSONObject shortcut = find(shortcuts, id);
				if (shortcut != null && !arranged.contains(shortcut)) {
					shortcut.put("isDisplay", "0");
					arranged.add(shortcut);
				}
			}
			for (JSONObject shortcut : shortcuts) {
				if (!arranged.contains(shortcut) && !"1".equals(shortcut.getString("isDelete"))) {
					shortcut.put("isDisplay", "0");
					arranged.add(shortcut);
				}
			}
			for (int i = 0; i < arranged.size(); i++) {
				arranged.get(i).put("sortId", String.valueOf(i + 1));
			}
			shortcuts.clear();
			shortcuts.addAll(arranged);
			return Boolean.TRUE;
		});

		// The member's newest order still in service; none gives an empty content.
		server.on("cdms/order/servingOrder", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject serving = null;
			for (JSONObject order : orders(server).values()) {
				if (!member.getString("id").equals(order.getString("memberId"))
						|| ORDER_ENDED.contains(String.valueOf(order.getString("status")).toLowerCase())) {
					continue;
				}
				if (serving == null || order.getLongValue("createTime") > serving.getLongValue("createTime")) {
					serving = order;
				}
			}
			JSONObject content = new JSONObject(true);
			if (serving != null) {
				// A trip to be paid before it goes waits for the rider in the trip list (the
				// party trips' for a party order) rather than on the dispatch page.
				boolean needConfirm = serving.getBooleanValue("prepay") && !serving.getBooleanValue("paid");
				String invitation = serving.getString("partyInvitationId");
				content.put("orderId", serving.getString("orderId"));
				content.put("cityId", serving.getString("startCityId"));
				content.put("lat", serving.getString("startlatitude"));
				content.put("lng", serving.getString("startlongitude"));
				content.put("needConfirm", needConfirm);
				content.put("forwardType", needConfirm ? (invitation != null && !invitation.isEmpty() ? 2 : 1) : 0);
				content.put("orderDesc", needConfirm ? "您有一个待支付的行程" : stateText(serving.getString("status")));
			}
			return content;
		});

		server.onRaw("/ucarlbsservice/v1/inverseGeography", call -> {
			double[] point = lngLat(call.require("location"));
			List<JSONObject> near = placesNear(server, point[1], point[0], 1000);
			JSONObject reply = new JSONObject(true);
			reply.put("status", near.isEmpty() ? 1 : 0);
			if (!near.isEmpty()) {
				JSONObject place = near.get(0);
				JSONObject result = new JSONObject(true);
				result.put("formatted_address", place.getString("address"));
				JSONObject component = new JSONObject(true);
				component.put("city", place.getString("cityname"));
				component.put("citycode", "");
				component.put("district", "");
				component.put("province", "");
				component.put("street", "");
				component.put("streetnumber", "");
				component.put("adcode", "");
				result.put("addressComponent", component);
				JSONArray pois = new JSONArray();
				pois.add(place);
				result.put("pois", pois);
				reply.put("result", result);
			}
			return lbsReply(call, reply);
		});

		server.onRaw("/ucarlbsservice/v1/nearSearch", call -> {
			double[] point = lngLat(call.require("location"));
			List<JSONObject> near = placesNear(server, point[1], point[0], 3000);
			JSONObject reply = new JSONObject(true);
			reply.put("status", near.isEmpty() ? 1 : 0);
			reply.put("pois", new JSONArray(new ArrayList<Object>(near)));
			return lbsReply(call, reply);
		});

		server.onRaw("/ucarlbsservice/v1/keywordSearch", call -> {
			String keywords = call.require("keywords");
			JSONArray found = new JSONArray();
			for (JSONObject place : places(server)) {
				if (place.getString("name").contains(keywords) || place.getString("address").contains(keywords)) {
					found.add(place);
				}
			}
			JSONObject reply = new JSONObject(true);
			reply.put("status", found.isEmpty() ? 1 : 0);
			reply.put("pois", found);
			return lbsReply(call, reply);
		});
	}

	/** What the home footer says of an order in service, by its state (see TripApi). */
	static String stateText(String status) {
		if ("coming".equals(status)) {
			return "司机正在赶来";
		} else if ("waiting".equals(status)) {
			return "司机已到达上车地点";
		} else if ("serving".equals(status)) {
			return "行程进行中";
		} else if ("booked".equals(status) || "confirmed".equals(status)) {
			return "您有一个预约行程";
		}
		return "正在为您派车";
	}

	/** A member's shortcuts, the built-in services first the first time they are asked for. */
	static List<JSONObject> shortcuts(ApiServer server, String memberId) {
		Map<String, List<JSONObject>> all = server.shared("shortcuts", ConcurrentHashMap::new);
		return all.computeIfAbsent(memberId == null ? "" : memberId, id -> {
			List<JSONObject> list = new CopyOnWriteArrayList<>();
			list.add(builtIn("b1", "1", "快速用车"));
			list.add(builtIn("b2", "2", "预约用车"));
			list.add(builtIn("b3", "3", "接送机"));
			list.add(builtIn("b6", "6", "发起聚会"));
			for (int i = 0; i < list.size(); i++) {
				list.get(i).put("sortId", String.valueOf(i + 1));
			}
			return list;
		});
	}

	private static JSONObject builtIn(String speedyId, String type, String name) {
		JSONObject shortcut = new JSONObject(true);
		shortcut.put("speedyId", speedyId);
		shortcut.put("type", type);
		shortcut.put("name", name);
		shortcut.put("isDisplay", "1");
		shortcut.put("isEdit", "0");
		shortcut.put("isDelete", "0");
		shortcut.put("isServiceEdit", "0");
		shortcut.put("isPre", "1");
		return shortcut;
	}

	private static JSONObject find(List<JSONObject> shortcuts, String speedyId) {
		for (JSONObject shortcut : shortcuts) {
			if (speedyId.equals(shortcut.getString("speedyId"))) {
				return shortcut;
			}
		}
		return null;
	}

	private static List<String> ids(String joined) {
		List<String> ids = new ArrayList<>();
		if (joined != null) {
			for (String id : joined.split(",")) {
				if (!id.trim().isEmpty()) {
					ids.add(id.trim());
				}
			}
		}
		return ids;
	}

	static Map<String, JSONObject> orders(ApiServer server) {
		return server.shared("orders", ConcurrentHashMap::new);
	}

	/** Cars within range of the point, nearest first: {lat, lon, metres}. */
	static List<double[]> carsNear(double lat, double lon) {
		List<double[]> cars = new ArrayList<>();
		long cellLat = (long) Math.floor(lat / CELL);
		long cellLon = (long) Math.floor(lon / CELL);
		for (long i = cellLat - 3; i <= cellLat + 3; i++) {
			for (long j = cellLon - 3; j <= cellLon + 3; j++) {
				long seed = i * 1000003L + j * 7919L;
				java.util.Random random = new java.util.Random(seed);
				int count = random.nextInt(3);
				for (int k = 0; k < count; k++) {
					double carLat = (i + random.nextDouble()) * CELL;
					double carLon = (j + random.nextDouble()) * CELL;
					double metres = metres(lat, lon, carLat, carLon);
					if (metres <= CAR_RANGE_M) {
						cars.add(new double[] {carLat, carLon, metres});
					}
				}
			}
		}
		cars.sort(Comparator.comparingDouble(car -> car[2]));
		return cars;
	}

	static double metres(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/**
	 * The places this server has been told of, as the LBS server writes a POI: the addresses of
	 * the shortcuts saved and of the orders booked.
	 */
	static List<JSONObject> places(ApiServer server) {
		List<JSONObject> places = new ArrayList<>();
		Map<String, List<JSONObject>> all = server.shared("shortcuts", ConcurrentHashMap::new);
		for (List<JSONObject> shortcuts : all.values()) {
			for (JSONObject s : shortcuts) {
				addPlace(places, s.getString("estimateBoardPosition"), s.getString("estimateBoardPositionDetail"),
						s.getString("estimateBoardLat"), s.getString("estimateBoardLon"));
				addPlace(places, s.getString("endPosition"), s.getString("endPositionDetail"),
						s.getString("estimateOffLat"), s.getString("estimateOffLon"));
			}
		}
		for (JSONObject order : orders(server).values()) {
			addPlace(places, order.getString("startpoint"), order.getString("startPositionDetail"),
					order.getString("startlatitude"), order.getString("startlongitude"));
			addPlace(places, order.getString("endPoint"), order.getString("endPositionDetail"),
					order.getString("endlatitude"), order.getString("endlongitude"));
		}
		return places;
	}

	private static void addPlace(List<JSONObject> places, String name, String address, String lat, String lon) {
		if (name == null || name.isEmpty() || lat == null || lon == null) {
			return;
		}
		double la;
		double lo;
		try {
			la = Double.parseDouble(lat);
			lo = Double.parseDouble(lon);
		} catch (NumberFormatException e) {
			return;
		}
		String location = lo + "," + la;
		for (JSONObject place : places) {
			if (place.getString("name").equals(name) && place.getString("location").equals(location)) {
				return;
			}
		}
		JSONObject place = new JSONObject(true);
		place.put("id", "p" + Math.abs((name + location).hashCode()));
		place.put("name", name);
		place.put("address", address == null ? "" : address);
		place.put("location", location);
		place.put("cityname", "");
		place.put("type", "");
		places.add(place);
	}

	/** Known places within radius metres of the point, nearest first, each with its distance. */
	static List<JSONObject> placesNear(ApiServer server, double lat, double lon, double radius) throws ApiServer.ApiError {
		List<JSONObject> near = new ArrayList<>();
		for (JSONObject place : places(server)) {
			double[] at = lngLat(place.getString("location"));
			double metres = metres(lat, lon, at[1], at[0]);
			if (metres <= radius) {
				place.put("distance", Math.round(metres));
				near.add(place);
			}
		}
		near.sort(Comparator.comparingLong(place -> place.getLongValue("distance")));
		return near;
	}

	private static double[] lngLat(String location) throws ApiServer.ApiError {
		String[] parts = location.split(",");
		if (parts.length != 2) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "location 格式错误");
		}
		return new double[] {number(parts[0]), number(parts[1])};
	}

	private static double number(String text) throws ApiServer.ApiError {
		try {
			return Double.parseDouble(text.trim());
		} catch (NumberFormatException e) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "坐标格式错误");
		}
	}

	private static String lbsReply(ApiServer.Call call, JSONObject reply) {
		String json = reply.toJSONString();
		if ("1".equals(call.get("isencode"))) {
			return CryptoUtils.encrypt(json, SZZCMapLBSService.getSecretKey());
		}
		return json;
	}
}
