/*
 * Part of the API replacement (see ApiServer): an order's trip once booked. The order goes on by
 * itself as time passes, from when it was made (createTime) or reached its state (stateSince):
 *
 *   "dispatching" (or no status yet) -- 8 s --> "coming": the nearest car of the fleet (HomeApi)
 *        takes it, or one 1.5 km off when none is near, and drives to the pick-up in 40 s;
 *   "booked" (a later time) -- 8 s --> "confirmed" (a driver is named) --> "coming" 30 s later,
 *        or, for a later use time (useTime, ms), so as to reach the pick-up at that time;
 *   "coming" -- 40 s --> "waiting" at the pick-up -- 15 s --> "serving": the car drives to the
 *        drop-off in 60 s --> "finished" (its mileage credited to the member, see MineApi);
 *   "cancelled" and "noCar" end it too.
 *
 * dispatch/orderallot answers the order as the trip page reads it (allotResult 2 dispatching, -1
 * booked, 1 confirmed, 4 coming, 3 waiting, 5 serving, 7 finished, 10 cancelled, 0 no car), with
 * the driver, the car where it is now, and what may be done. Cancelling is free until a driver is
 * on his way; then it costs CANCEL_FEE_COMING, and CANCEL_FEE_WAITING once he waits at the
 * pick-up; a trip in service can no longer be cancelled. The rider's messages to the driver, a
 * moved pick-up (while the car has not reached the old one), the position-sharing switch and the
 * choice to pay off the app are kept on the order.
 *
 * State: "orders" (see HomeApi: order id -> the order's JSONObject, made by OrderApi under the
 * names of the app's CreateOrderData, with memberId, orderId, status, createTime); this area adds
 * stateSince, driver {driverId, driverName, phone, originalPhone, vehicleNo, brand, vehicleColor,
 * vehicleModel, rating, driverHotLabels, fromLat, fromLon}, carLat, carLon, cancelReason,
 * cancelReasonId, cancelFee, cancelTime, messages [{content, time, read, revoked}],
 * positionSwitch, payOffline, shareToken, and reads prepay / paid (a trip to pay before it
 * goes). The trips' time is the real time plus "tripClock" (an AtomicLong of milliseconds, so a
 * person can move the trips on), or, when "tripTime" (an AtomicLong) is there, that time alone,
 * which stands still until it is moved (as a test does).
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

final class TripApi {

	static final long DISPATCH_MS = 8000;
	static final long CONFIRMED_MS = 30000;
	static final long COMING_MS = 40000;
	static final long WAITING_MS = 15000;
	static final long SERVING_MS = 60000;
	/** Seconds the trip page counts down while dispatching. */
	static final long COUNTDOWN_S = 120;
	/** A trip to pay first must be paid within this time of its making. */
	static final long PAY_LIMIT_MS = 300000;
	static final double CANCEL_FEE_COMING = 5;
	static final double CANCEL_FEE_WAITING = 10;
	/** How far off a car is sent when the fleet has none near the pick-up. */
	static final double FAR_CAR_M = 1500;
	/** Average town speed of the trips, in metres a minute (30 km/h). */
	static final double METRES_PER_MINUTE = 500;

	/** The fleet's drivers; a car always has the same one (see driverFor). */
	private static final String[][] DRIVERS = {
			{"王师傅", "京A·3F29K", "大众帕萨特", "黑色", "4.9", "准时到达", "车内整洁"},
			{"李师傅", "京B·7Q81M", "丰田凯美瑞", "白色", "4.8", "驾驶平稳", "热情服务"},
			{"张师傅", "京A·5K62P", "别克GL8", "银色", "4.9", "路线熟悉", "准时到达"},
			{"刘师傅", "京C·2H47T", "奥迪A6L", "黑色", "5.0", "车内整洁", "驾驶平稳"},
			{"陈师傅", "京A·9D13R", "本田雅阁", "灰色", "4.7", "热情服务", "路线熟悉"},
			{"赵师傅", "京B·4N58W", "比亚迪唐", "白色", "4.8", "新能源车", "安静舒适"}};

	private static final String[] REASONS_BEFORE_DRIVER = {"行程有变，暂不需要用车", "等待时间太长", "信息填写有误，重新下单", "其他原因"};
	private static final String[] REASONS_WITH_DRIVER = {"司机迟迟未到", "联系不上司机", "司机要求取消订单", "行程有变，暂不需要用车", "其他原因"};

	static void register(ApiServer server) {
		server.on("dispatch/orderallot", call -> {
			JSONObject order = requireOrder(call);
			synchronized (order) {
				long now = now(call.server);
				advance(call.server, order, now);
				return rollOrder(call.server, order, now);
			}
		});

		// What cancelling costs now: isPayment when a fee is due, the title and words to show.
		server.on("cdms/order/cancelFee", call -> {
			JSONObject order = requireOrder(call);
			synchronized (order) {
				advance(call.server, order, now(call.server));
				double fee = cancelFee(order);
				JSONObject content = new JSONObject(true);
				content.put("isPayment", fee > 0);
				content.put("cancelFee", money(fee));
				content.put("title", "确定要取消订单吗？");
				JSONArray descs = new JSONArray();
				if (fee > 0) {
					descs.add("司机" + (isStatus(order, "waiting") ? "已在上车地点等候" : "正在赶来") + "，现在取消需支付取消费<font color='#3A8EE6'>"
							+ money(fee) + "</font>元");
				} else if (order.getJSONObject("driver") != null) {
					descs.add("司机已接单，现在取消不收取费用");
				} else {
					descs.add("正在为您派车，现在取消不收取费用");
				}
				content.put("descList", descs);
				return content;
			}
		});

		server.on("cdms/order/cancelReason", call -> {
			JSONObject order = requireOrder(call);
			synchronized (order) {
				advance(call.server, order, now(call.server));
				cancelFee(order);
				String[] reasons = order.getJSONObject("driver") != null && !isStatus(order, "confirmed")
						? REASONS_WITH_DRIVER : REASONS_BEFORE_DRIVER;
				JSONArray list = new JSONArray();
				for (int i = 0; i < reasons.length; i++) {
					JSONObject reason = new JSONObject(true);
					reason.put("id", String.valueOf(i + 1));
					reason.put("value", reasons[i]);
					list.add(reason);
				}
				JSONObject content = new JSONObject(true);
				content.put("title", "请选择取消原因");
				content.put("reasonList", list);
				return content;
			}
		});

		// Cancels with the reason written (cancelReason) or chosen (reasonId); the fee of the
		// moment is kept on the order, to be paid.
		server.on("cdms/order/cancel", call -> {
			JSONObject order = requireOrder(call);
			synchronized (order) {
				long now = now(call.server);
				advance(call.server, order, now);
				double fee = cancelFee(order);
				String reasonId = call.get("reasonId");
				String reason = call.get("cancelReason");
				if ((reason == null || reason.isEmpty()) && reasonId != null && !reasonId.isEmpty()) {
					String[] reasons = order.getJSONObject("driver") != null && !isStatus(order, "confirmed")
							? REASONS_WITH_DRIVER : REASONS_BEFORE_DRIVER;
					int index = Integer.parseInt(reasonId) - 1;
					reason = index >= 0 && index < reasons.length ? reasons[index] : "";
				}
				order.put("status", "cancelled");
				order.put("stateSince", now);
				order.put("cancelTime", now);
				order.put("cancelReason", reason == null ? "" : reason);
				order.put("cancelReasonId", reasonId == null ? "" : reasonId);
				order.put("cancelFee", money(fee));
				JSONObject content = new JSONObject(true);
				content.put("orderId", order.getString("orderId"));
				JSONArray descs = new JSONArray();
				descs.add(fee > 0 ? "订单已取消，请支付取消费" + money(fee) + "元" : "订单已取消");
				content.put("descList", descs);
				return content;
			}
		});

		// May the rider write (status 1) or change (2) a message now? Only until the trip starts.
		server.on("cdms/order/message/driver/verify", call -> {
			JSONObject order = requireOrder(call);
			synchronized (order) {
				advance(call.server, order, now(call.server));
				boolean open = messagesOpen(order);
				return messageStatus(open ? 1 : 0, open ? "" : "行程已开始，无法给司机留言");
			}
		});

		// A new message (isNewOrModify 1) or the old one changed (2); the driver has not read it yet.
		server.on("cdms/order/message/driver/push", call -> {
			JSONObject order = requireOrder(call);
			String text = call.require("mesageToDriver");
			synchronized (order) {
				long now = now(call.server);
				advance(call.server, order, now);
				if (!messagesOpen(order)) {
					return messageStatus(0, "行程已开始，无法给司机留言");
				}
				JSONObject last = lastMessage(order);
				if (last != null && "2".equals(call.get("isNewOrModify"))) {
					last.put("content", text);
					last.put("time", now);
					last.put("read", false);
					return messageStatus(1, "留言已修改");
				}
				JSONObject message = new JSONObject(true);
				message.put("content", text);
				message.put("time", now);
				message.put("read", false);
				message.put("revoked", false);
				messages(order).add(message);
				return messageStatus(1, "留言已发送给司机");
			}
		});

		// The message left, and whether the driver has read it: he reads it once he is on his way.
		server.on("cdms/order/message/driver/get", call -> {
			JSONObject order = requireOrder(call);
			synchronized (order) {
				advance(call.server, order, now(call.server));
				JSONObject last = lastMessage(order);
				JSONObject content = messageStatus(0, "暂无留言");
				if (last != null) {
					boolean read = last.getBooleanValue("read") || !isStatus(order, "dispatching", "booked", "confirmed");
					last.put("read", read);
					content = messageStatus(read ? 2 : 1, read ? "司机已读" : "司机未读");
					content.put("message", last.getString("content"));
				}
				JSONObject driver = order.getJSONObject("driver");
				if (driver != null) {
					content.put("driverId", driver.getString("driverId"));
				}
				return content;
			}
		});

		server.on("cdms/order/message/driver/revocation", call -> {
			JSONObject order = requireOrder(call);
			synchronized (order) {
				JSONObject last = lastMessage(order);
				if (last == null) {
					return messageStatus(0, "暂无可撤回的留言");
				}
				last.put("revoked", true);
				return messageStatus(1, "留言已撤回");
			}
		});

		// The pick-up moves while the car has not reached it; a car on its way turns to the new one.
		server.on("cdms/order/modifyBoardPosition", call -> {
			JSONObject order = requireOrder(call);
			String lat = call.require("estimateBoardLat");
			String lon = call.require("estimateBoardLon");
			synchronized (order) {
				long now = now(call.server);
				advance(call.server, order, now);
				if (!isStatus(order, "dispatching", "booked", "confirmed", "coming")) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "司机已到达上车地点，无法修改");
				}
				if (isStatus(order, "coming")) {
					double[] car = carPosition(order, now);
					JSONObject driver = order.getJSONObject("driver");
					driver.put("fromLat", car[0]);
					driver.put("fromLon", car[1]);
					order.put("stateSince", now);
				}
				order.put("startlatitude", lat);
				order.put("startlongitude", lon);
				order.put("startpoint", call.get("estimateBoardPosition"));
				order.put("startPositionDetail", call.get("estimateBoardPositionDetail"));
				if (call.get("startCityId") != null && !call.get("startCityId").isEmpty()) {
					order.put("startCityId", call.get("startCityId"));
				}
				JSONObject content = new JSONObject(true);
				content.put("orderId", order.getString("orderId"));
				return content;
			}
		});

		// The texts and the link that let someone follow the trip; the link holds a token of its own.
		server.on("cdms/order/share/travel", call -> {
			JSONObject order = requireOrder(call);
			synchronized (order) {
				advance(call.server, order, now(call.server));
				if (order.getString("shareToken") == null) {
					order.put("shareToken", ApiServer.md5(order.getString("orderId") + ":" + order.getLongValue("createTime")).substring(0, 16));
				}
				String url = call.server.url() + "/resource/share/travel?token=" + order.getString("shareToken");
				JSONObject driver = order.getJSONObject("driver");
				String trip = "从" + text(order, "startpoint") + (text(order, "endPoint").isEmpty() ? "" : "到" + text(order, "endPoint"));
				String car = driver == null ? "" : "，" + driver.getString("driverName") + "驾驶" + driver.getString("vehicleColor")
						+ driver.getString("brand") + "（" + driver.getString("vehicleNo") + "）";
				String words = "我正在乘车" + trip + car + "，点击查看实时行程：";
				JSONObject content = new JSONObject(true);
				content.put("shareTitle", "我的实时行程");
				content.put("shareContentSMS", words + url);
				content.put("shareContentWX", words);
				content.put("shareContentWB", words + url);
				content.put("shareContentQQ", words);
				content.put("shareContentQZone", words);
				content.put("shareUrl", url);
				content.put("shareLogo", call.server.url() + "/resource/share/logo.png");
				return content;
			}
		});

		// Shares the rider's position with the driver (positionSwitch 1) or stops it (0).
		server.on("dispatch/updatePositionSwitch", call -> {
			JSONObject order = requireOrder(call);
			boolean on = "1".equals(call.require("positionSwitch"));
			synchronized (order) {
				order.put("positionSwitch", on);
				JSONObject content = new JSONObject(true);
				content.put("positionSwitch", on);
				JSONArray descs = new JSONArray();
				descs.add(on ? "已开启位置共享，司机可以看到您的位置" : "已关闭位置共享");
				content.put("descList", descs);
				return content;
			}
		});

		// A trip to pay before it goes is paid to the driver instead.
		server.on("cdms/order/pay/offline", call -> {
			JSONObject order = requireOrder(call);
			synchronized (order) {
				advance(call.server, order, now(call.server));
				if (isStatus(order, "finished", "cancelled", "noCar")) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "订单已结束");
				}
				order.put("payOffline", true);
				JSONObject content = new JSONObject(true);
				JSONArray descs = new JSONArray();
				descs.add("已选择线下支付，请在行程结束后向司机付款");
				content.put("descList", descs);
				return content;
			}
		});
	}

	static long now(ApiServer server) {
		AtomicLong fixed = (AtomicLong) server.state.get("tripTime");
		if (fixed != null) {
			return fixed.get();
		}
		AtomicLong clock = server.shared("tripClock", AtomicLong::new);
		return System.currentTimeMillis() + clock.get();
	}

	/** The order named by "orderId", when it is the asking member's. */
	static JSONObject requireOrder(ApiServer.Call call) throws ApiServer.ApiError {
		JSONObject member = AccountApi.requireMember(call);
		JSONObject order = HomeApi.orders(call.server).get(call.require("orderId"));
		if (order == null || !member.getString("id").equals(order.getString("memberId"))) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "订单不存在");
		}
		return order;
	}

	static String status(JSONObject order) {
		String status = order.getString("status");
		return status == null || status.isEmpty() || "created".equals(status) ? "dispatching" : status;
	}

	static boolean isStatus(JSONObject order, String... statuses) {
		String status = status(order);
		for (String one : statuses) {
			if (one.equals(status)) {
				return true;
			}
		}
		return false;
	}

	/** Moves the order through the states its time has reached. */
	static void advance(ApiServer server, JSONObject order, long now) {
		long since = order.containsKey("stateSince") ? order.getLongValue("stateSince") : order.getLongValue("createTime");
		String status = status(order);
		while (true) {
			long next;
			String to;
			switch (status) {
				case "dispatching":
					next = since + DISPATCH_MS;
					to = "coming";
					break;
				case "booked":
					next = since + DISPATCH_MS;
					to = "confirmed";
					break;
				case "confirmed":
					next = Math.max(since + CONFIRMED_MS, order.getLongValue("useTime") - COMING_MS);
					to = "coming";
					break;
				case "coming":
					next = since + COMING_MS;
					to = "waiting";
					break;
				case "waiting":
					next = since + WAITING_MS;
					to = "serving";
					break;
				case "serving":
					next = since + SERVING_MS;
					to = "finished";
					break;
				default:
					order.put("status", status);
					order.put("stateSince", since);
					return;
			}
			if (now < next) {
				order.put("status", status);
				order.put("stateSince", since);
				return;
			}
			if (order.getJSONObject("driver") == null) {
				assignDriver(order);
			}
			if ("finished".equals(to)) {
				double[] start = point(order, "start");
				double[] end = hasEnd(order) ? point(order, "end") : start;
				order.put("tripDistance", Math.round(HomeApi.metres(start[0], start[1], end[0], end[1])));
				order.put("tripMinutes", SERVING_MS / 60000);
				order.put("finishTime", next);
				MineApi.creditTrip(server, order);
			}
			status = to;
			since = next;
		}
	}

	/** The nearest car of the fleet, or one FAR_CAR_M to the north-east of the pick-up. */
	static void assignDriver(JSONObject order) {
		double[] pickup = point(order, "start");
		List<double[]> cars = HomeApi.carsNear(pickup[0], pickup[1]);
		double[] car;
		if (cars.isEmpty()) {
			double dLat = FAR_CAR_M / Math.sqrt(2) / 111320.0;
			double dLon = FAR_CAR_M / Math.sqrt(2) / (111320.0 * Math.cos(Math.toRadians(pickup[0])));
			car = new double[] {pickup[0] + dLat, pickup[1] + dLon};
		} else {
			car = cars.get(0);
		}
		order.put("driver", driverFor(car[0], car[1]));
	}

	static JSONObject driverFor(double lat, double lon) {
		int index = (int) Math.floorMod(Math.round(lat * 1e5) * 31 + Math.round(lon * 1e5), (long) DRIVERS.length);
		String[] row = DRIVERS[index];
		JSONObject driver = new JSONObject(true);
		driver.put("driverId", String.valueOf(1001 + index));
		driver.put("driverName", row[0]);
		driver.put("originalPhone", "1391000" + String.format("%04d", 1001 + index));
		driver.put("phone", "4006" + String.format("%06d", 1001 + index));
		driver.put("vehicleNo", row[1]);
		driver.put("brand", row[2]);
		driver.put("vehicleColor", row[3]);
		driver.put("vehicleModel", row[2]);
		driver.put("rating", Double.parseDouble(row[4]));
		JSONArray labels = new JSONArray();
		labels.add(row[5]);
		labels.add(row[6]);
		driver.put("driverHotLabels", labels);
		driver.put("carEnergyType", row[2].startsWith("比亚迪") ? 1 : 0);
		driver.put("fromLat", lat);
		driver.put("fromLon", lon);
		return driver;
	}

	/** Where the car is now: on its way to the pick-up, there, or on the way to the drop-off. */
	static double[] carPosition(JSONObject order, long now) {
		JSONObject driver = order.getJSONObject("driver");
		double[] start = point(order, "start");
		double[] end = hasEnd(order) ? point(order, "end") : start;
		double[] from = {driver.getDoubleValue("fromLat"), driver.getDoubleValue("fromLon")};
		long since = order.getLongValue("stateSince");
		switch (status(order)) {
			case "coming":
				return between(from, start, (now - since) / (double) COMING_MS);
			case "waiting":
				return start;
			case "serving":
				return between(start, end, (now - since) / (double) SERVING_MS);
			case "finished":
				return end;
			case "cancelled":
				return order.containsKey("carLat") ? new double[] {order.getDoubleValue("carLat"), order.getDoubleValue("carLon")} : from;
			default:
				return from;
		}
	}

	static double[] between(double[] a, double[] b, double share) {
		double t = Math.max(0, Math.min(1, share));
		return new double[] {a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t};
	}

	/** The cancel fee the order's state asks; a trip already under way cannot be cancelled. */
	static double cancelFee(JSONObject order) throws ApiServer.ApiError {
		switch (status(order)) {
			case "coming":
				return CANCEL_FEE_COMING;
			case "waiting":
				return CANCEL_FEE_WAITING;
			case "dispatching":
			case "booked":
			case "confirmed":
			case "noCar":
				return 0;
			case "cancelled":
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "订单已取消");
			default:
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "行程已开始，无法取消订单");
		}
	}

	static boolean messagesOpen(JSONObject order) {
		return isStatus(order, "dispatching", "booked", "confirmed", "coming", "waiting");
	}

	static JSONArray messages(JSONObject order) {
		JSONArray messages = order.getJSONArray("messages");
		if (messages == null) {
			messages = new JSONArray();
			order.put("messages", messages);
		}
		return messages;
	}

	/** The rider's latest message not taken back, or null. */
	static JSONObject lastMessage(JSONObject order) {
		JSONArray messages = messages(order);
		for (int i = messages.size() - 1; i >= 0; i--) {
			JSONObject message = messages.getJSONObject(i);
			if (!message.getBooleanValue("revoked")) {
				return message;
			}
		}
		return null;
	}

	static JSONObject messageStatus(int status, String tips) {
		JSONObject content = new JSONObject(true);
		content.put("status", status);
		content.put("tips", tips);
		return content;
	}

	/** The order as the trip page reads it (WaitResultViewModel's roll-order parser). */
	static JSONObject rollOrder(ApiServer server, JSONObject order, long now) throws ApiServer.ApiError {
		String status = status(order);
		double[] start = point(order, "start");
		boolean hasEnd = hasEnd(order);
		double[] end = hasEnd ? point(order, "end") : start;
		JSONObject driver = order.getJSONObject("driver");
		int type = order.getIntValue("serviceType") == 0 ? 14 : order.getIntValue("serviceType");
		JSONObject content = new JSONObject(true);
		content.put("orderId", order.getString("orderId"));
		content.put("serviceType", type);
		content.put("orderType", type);
		content.put("orderTypeDesc", typeName(type));
		content.put("dispatchFlag", 1);
		content.put("startLat", order.getString("startlatitude"));
		content.put("startLon", order.getString("startlongitude"));
		content.put("startPoint", text(order, "startpoint"));
		content.put("endLat", hasEnd ? order.getString("endlatitude") : "");
		content.put("endLon", hasEnd ? order.getString("endlongitude") : "");
		content.put("endPoint", text(order, "endPoint"));
		content.put("endCityId", text(order, "endCityId"));
		content.put("isShowPoint", true);
		content.put("isShowEndPoint", hasEnd);
		JSONArray prices = new JSONArray();
		prices.add(typeName(type));
		prices.add(text(order, "estimateFee").isEmpty() ? "" : "预估" + text(order, "estimateFee") + "元");
		content.put("priceDesc", prices);
		double tripMetres = HomeApi.metres(start[0], start[1], end[0], end[1]);
		content.put("estimateDistance", hasEnd ? "全程约<font color='#3A8EE6'>" + km(tripMetres) + "</font>公里" : "");
		content.put("estimateTime", hasEnd ? "约<font color='#3A8EE6'>" + minutes(tripMetres) + "</font>分钟" : "");
		content.put("payResult", order.getBooleanValue("paid") ? 1 : 0);
		content.put("payMode", order.getIntValue("payMode"));
		content.put("isPayer", true);
		content.put("isPassenger", true);
		content.put("companyId", text(order, "companyId"));
		boolean payFirst = order.getBooleanValue("prepay") && !order.getBooleanValue("paid") && !order.getBooleanValue("payOffline")
				&& isStatus(order, "dispatching", "booked", "confirmed", "coming");
		content.put("isDisplayPayInfo", payFirst);
		content.put("isShowOffPayButton", payFirst);
		if (payFirst) {
			content.put("remainFee", text(order, "estimateFee"));
			content.put("remainFeeDesc", "待支付");
			content.put("remainSec", String.valueOf(Math.max(0, (order.getLongValue("createTime") + PAY_LIMIT_MS - now) / 1000)));
		}
		content.put("canModifyStartPoint", isStatus(order, "dispatching", "booked", "confirmed", "coming"));
		content.put("canModifyEndPoint", hasEnd && isStatus(order, "coming", "waiting", "serving"));
		content.put("canBeReOrder", isStatus(order, "cancelled", "noCar"));
		content.put("isHaveMessage", lastMessage(order) != null);
		long since = order.getLongValue("stateSince");
		String desc;
		String tips;
		int allot;
		switch (status) {
			case "dispatching":
				allot = 2;
				desc = "正在为您派车";
				tips = "已通知附近的司机";
				content.put("countDownSec", Math.max(0, COUNTDOWN_S - (now - since) / 1000));
				break;
			case "booked":
				allot = -1;
				desc = "预约成功";
				tips = "出发前将为您安排司机";
				break;
			case "confirmed":
				allot = 1;
				desc = "已为您安排司机";
				tips = "司机将按时前往上车地点";
				break;
			case "coming": {
				allot = 4;
				double[] car = carPosition(order, now);
				double left = HomeApi.metres(car[0], car[1], start[0], start[1]);
				desc = "司机正在赶来";
				tips = "距您" + km(left) + "公里，约" + Math.max(1, (COMING_MS - (now - since) + 59999) / 60000) + "分钟";
				break;
			}
			case "waiting":
				allot = 3;
				desc = "司机已到达上车地点";
				tips = "司机已等候" + ((now - since) / 60000) + "分钟，请尽快上车";
				break;
			case "serving": {
				allot = 5;
				double[] car = carPosition(order, now);
				double left = HomeApi.metres(car[0], car[1], end[0], end[1]);
				desc = "行程中";
				tips = hasEnd ? "距目的地" + km(left) + "公里，约" + Math.max(1, (SERVING_MS - (now - since) + 59999) / 60000) + "分钟" : "祝您旅途愉快";
				break;
			}
			case "finished":
				allot = 7;
				desc = "行程已结束";
				tips = "请支付本次车费";
				break;
			case "cancelled":
				allot = 10;
				desc = "订单已取消";
				tips = order.getDoubleValue("cancelFee") > 0 ? "需支付取消费" + order.getString("cancelFee") + "元" : "";
				break;
			case "noCar":
				allot = 0;
				desc = "附近暂无可用车辆";
				tips = "请稍后重新下单";
				break;
			default:
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "订单状态未知");
		}
		content.put("allotResult", allot);
		content.put("allotDesc", desc);
		content.put("orderStatusDesc", desc);
		content.put("orderStatusTips", tips);
		if (driver != null && allot != 2 && allot != -1 && allot != 0) {
			double[] car = carPosition(order, now);
			order.put("carLat", car[0]);
			order.put("carLon", car[1]);
			JSONObject info = new JSONObject(true);
			for (String key : new String[] {"driverId", "driverName", "phone", "originalPhone", "vehicleNo", "brand",
					"vehicleColor", "vehicleModel", "rating", "driverHotLabels", "carEnergyType"}) {
				info.put(key, driver.get(key));
			}
			info.put("orderId", order.getString("orderId"));
			info.put("lat", String.valueOf(car[0]));
			info.put("lon", String.valueOf(car[1]));
			content.put("driverInfo", info);
		}
		return content;
	}

	static String typeName(int type) {
		switch (type) {
			case 1:
				return "时租";
			case 7:
				return "接机";
			case 8:
				return "送机";
			case 11:
				return "半日租";
			case 12:
				return "日租";
			case 13:
				return "预约用车";
			default:
				return "快速用车";
		}
	}

	static double[] point(JSONObject order, String which) {
		return new double[] {Double.parseDouble(order.getString(which + "latitude")), Double.parseDouble(order.getString(which + "longitude"))};
	}

	static boolean hasEnd(JSONObject order) {
		return !text(order, "endlatitude").isEmpty() && !text(order, "endlongitude").isEmpty();
	}

	static String text(JSONObject order, String key) {
		String value = order.getString(key);
		return value == null ? "" : value;
	}

	static String money(double yuan) {
		return String.format(Locale.ROOT, "%.2f", yuan);
	}

	static String km(double metres) {
		return String.format("%.1f", metres / 1000);
	}

	static long minutes(double metres) {
		return Math.max(1, Math.round(metres / METRES_PER_MINUTE));
	}
}
