/*
 * Part of the API replacement (see ApiServer): the user centre's other screens. It keeps, on the
 * member's object in "members" (see AccountApi):
 *   totalMileage and mileageLines [{mileageId, mileageName, mileageTime, mileageNum, time, deleted}]
 *        -- a line is made for the sign-up bonus and for each trip ("orders", see TripApi) as it
 *        ends; deleting a line hides it, the mileage stays; grade and gradeDesc follow the total
 *        (GRADES); mileageReported: the total mileage/increment last reported;
 *   messages [{messageId, title, content, time, isShowOrder, orderId, hasRead}] -- a welcome, and
 *        one for each finished trip;
 *   settings {pushSwitch, soundSwitch, quietSwitch, quietBeginTime, quietEndTime};
 *   companys [{id, name}] (the companies the member may book for; the enterprise area adds to
 *        it) and defaultCompanyId;
 *   hobbies [ids picked "yes"] of the preference catalogue (HOBBIES);
 *   addresses [{addressId, address, addressDetail, lon, lat, type, cityId, cityName, poiId,
 *        cityCode, deepAddress}] -- one home (type 1) and one work (2) address, any others (3);
 *   favoriteDrivers [{driverId, driverName, vehicleNo, vehicleModelName, cityName, createTime}].
 * Feedback goes to the shared list "feedback" [{memberId, content, time}].
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class MineApi {

	/** grade, its name, the mileage it starts at, and its benefits. */
	static final Object[][] GRADES = {
		{1, "普通会员", 0, new String[] {"积累里程"}},
		{2, "白银会员", 1000, new String[] {"积累里程", "生日礼包"}},
		{3, "黄金会员", 5000, new String[] {"积累里程", "生日礼包", "优先派车"}},
		{4, "钻石会员", 20000, new String[] {"积累里程", "生日礼包", "优先派车", "专属客服"}},
	};

	/** The ride preferences riders pick yes or no on: id, title, description. */
	static final String[][] HOBBIES = {
		{"1", "空调", "上车前请司机打开空调"},
		{"2", "音乐", "行程中播放音乐"},
		{"3", "安静", "行程中司机不主动交谈"},
		{"4", "帮拿行李", "请司机帮忙搬运行李"},
	};

	static final int SIGN_UP_MILEAGE = 100;

	static void register(ApiServer server) {
		server.on("crmsupport/member/grade", call -> {
			JSONObject member = AccountApi.requireMember(call);
			mileageLines(member);
			JSONObject content = new JSONObject(true);
			content.put("mobile", member.getString("tel"));
			content.put("availableAmount", member.getIntValue("totalMileage"));
			content.put("totalAmount", member.getIntValue("totalMileage"));
			content.put("status", 1);
			content.put("title", "会员中心");
			content.put("grade", member.getIntValue("grade"));
			content.put("gradeDesc", member.getString("gradeDesc"));
			JSONArray grades = new JSONArray();
			for (Object[] grade : GRADES) {
				JSONObject item = new JSONObject(true);
				item.put("grade", grade[0]);
				item.put("gradeDesc", grade[1]);
				item.put("gradeLevel", grade[2]);
				JSONArray authorities = new JSONArray();
				String[] names = (String[]) grade[3];
				for (int i = 0; i < names.length; i++) {
					JSONObject authority = new JSONObject(true);
					authority.put("authorityId", grade[0] + "-" + (i + 1));
					authority.put("authorityName", names[i]);
					authority.put("authorityPicUrl", "");
					authority.put("authorityDescUrl", call.server.url() + "/app/memberRule?from=app");
					authorities.add(authority);
				}
				item.put("authorities", authorities);
				grades.add(item);
			}
			content.put("gradeList", grades);
			return content;
		});
		server.on("crmsupport/mileage/increment", call -> {
			JSONObject member = AccountApi.requireMember(call);
			// What was credited since the member last asked (the sign-up bonus, the first time).
			mileageLines(member);
			advanceTrips(call.server, member);
			JSONObject content = new JSONObject(true);
			synchronized (MineApi.class) {
				int total = member.getIntValue("totalMileage");
				content.put("increment", String.valueOf(total - member.getIntValue("mileageReported")));
				member.put("mileageReported", total);
			}
			return content;
		});
		server.on("crmsupport/mileage/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray lines = mileageLines(member);
			advanceTrips(call.server, member);
			String month = new SimpleDateFormat("yyyy-MM").format(new Date());
			int monthMileage = 0;
			List<JSONObject> shown = new ArrayList<>();
			for (int i = lines.size() - 1; i >= 0; i--) {
				JSONObject line = lines.getJSONObject(i);
				if (line.getString("mileageTime").startsWith(month)) {
					monthMileage += line.getIntValue("mileageNum");
				}
				if (!line.getBooleanValue("deleted")) {
					shown.add(line);
				}
			}
			JSONObject content = new JSONObject(true);
			content.put("monthMileage", String.valueOf(monthMileage));
			content.put("totalMileage", String.valueOf(member.getIntValue("totalMileage")));
			content.put("mileageList", call.page(shown, 15));
			return content;
		});
		server.on("crmsupport/mileage/delete", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject line = find(mileageLines(member), "mileageId", call.require("mileageId"));
			if (line == null || line.getBooleanValue("deleted")) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该记录不存在");
			}
			line.put("deleted", true);
			return Boolean.TRUE;
		});

		server.on("message/pushResult", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray messages = messages(call.server, member);
			List<JSONObject> newestFirst = new ArrayList<>();
			for (int i = messages.size() - 1; i >= 0; i--) {
				newestFirst.add(messages.getJSONObject(i));
			}
			JSONObject content = new JSONObject(true);
			content.put("accountBalanceList", call.page(newestFirst, 15));
			return content;
		});
		server.on("message/read", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String id = call.get("messageId");
			for (Object one : messages(call.server, member)) {
				JSONObject message = (JSONObject) one;
				if (id == null || id.isEmpty() || id.equals(message.getString("messageId"))) {
					message.put("hasRead", true);
				}
			}
			return Boolean.TRUE;
		});
		server.on("message/del", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray messages = messages(call.server, member);
			JSONObject message = find(messages, "messageId", call.require("messageId"));
			if (message == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该消息不存在");
			}
			messages.remove(message);
			return Boolean.TRUE;
		});

		server.on("crm/member/getsettings", call -> settings(AccountApi.requireMember(call)));
		server.on("crm/member/submitsettings", call -> {
			JSONObject settings = settings(AccountApi.requireMember(call));
			for (String name : new String[] {"pushSwitch", "soundSwitch", "quietSwitch"}) {
				if (call.get(name) != null) {
					settings.put(name, Boolean.parseBoolean(call.get(name)));
				}
			}
			for (String name : new String[] {"quietBeginTime", "quietEndTime"}) {
				String time = call.get(name);
				if (time != null && !time.isEmpty()) {
					if (!time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
						throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "时间格式不正确");
					}
					settings.put(name, time);
				}
			}
			return settings;
		});
		server.on("crm/enterprise/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray list = new JSONArray();
			for (Object one : companys(member)) {
				JSONObject company = (JSONObject) one;
				JSONObject item = new JSONObject(true);
				item.put("id", company.getString("id"));
				item.put("name", company.getString("name"));
				item.put("isDefault", company.getString("id").equals(member.getString("defaultCompanyId")));
				list.add(item);
			}
			JSONObject content = new JSONObject(true);
			content.put("companys", list);
			return content;
		});
		server.on("crm/enterprise/updateDefaultEnterprise", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String id = call.require("companyId");
			if (find(companys(member), "id", id) == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "您不是该企业的员工");
			}
			member.put("defaultCompanyId", id);
			return Boolean.TRUE;
		});

		server.on("crm/member/get/myHobbiesList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray picked = hobbies(member);
			JSONArray list = new JSONArray();
			for (String[] hobby : HOBBIES) {
				JSONObject item = new JSONObject(true);
				item.put("id", hobby[0]);
				item.put("title", hobby[1]);
				item.put("desc", hobby[2]);
				item.put("option", picked.contains(hobby[0]) ? 1 : 0);
				item.put("yesRemark", hobby[2]);
				item.put("noRemark", "");
				list.add(item);
			}
			JSONObject content = new JSONObject(true);
			content.put("hobbiesList", list);
			return content;
		});
		server.on("crm/member/put/myHobbiesList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray ids;
			try {
				ids = JSONArray.parseArray(call.require("hobbyIdsList"));
			} catch (RuntimeException e) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "偏好格式不正确");
			}
			JSONArray picked = new JSONArray();
			for (String[] hobby : HOBBIES) {
				if (ids.contains(hobby[0])) {
					picked.add(hobby[0]);
				}
			}
			member.put("hobbies", picked);
			return Boolean.TRUE;
		});

		server.on("crm/member/advice", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String content = call.get("content");
			if (content == null || content.trim().isEmpty()) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请输入反馈内容");
			}
			List<JSONObject> feedback = call.server.shared("feedback", CopyOnWriteArrayList::new);
			JSONObject one = new JSONObject(true);
			one.put("memberId", member.getString("id"));
			one.put("content", content);
			one.put("time", now());
			feedback.add(one);
			JSONObject reply = new JSONObject(true);
			reply.put("resultCode", 200);
			return reply;
		});

		server.on("crm/member/memberAddressList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String city = call.get("cityName");
			JSONArray list = new JSONArray();
			for (Object one : addresses(member)) {
				JSONObject address = (JSONObject) one;
				if (city == null || city.isEmpty() || city.equals(address.getString("cityName"))) {
					list.add(address);
				}
			}
			JSONObject content = new JSONObject(true);
			content.put("addressList", list);
			return content;
		});
		server.on("crm/member/addMemberAddress", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String type = call.require("type");
			if (!Arrays.asList("1", "2", "3").contains(type)) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "地址类型不正确");
			}
			JSONArray addresses = addresses(member);
			if (!"3".equals(type)) {
				// One home and one work address: a new one takes the old one's place.
				addresses.removeIf(one -> type.equals(((JSONObject) one).getString("type")));
			}
			JSONObject address = new JSONObject(true);
			address.put("addressId", member.getString("id") + "-" + nextId(member, "addressSeq"));
			address.put("address", call.require("address"));
			address.put("addressDetail", text(call, "addressDetail"));
			address.put("lon", call.require("lon"));
			address.put("lat", call.require("lat"));
			address.put("type", Integer.parseInt(type));
			address.put("cityId", text(call, "cityId"));
			address.put("cityName", text(call, "cityName"));
			address.put("poiId", text(call, "poiId"));
			address.put("cityCode", text(call, "cityCode"));
			address.put("deepAddress", text(call, "deepAddress"));
			addresses.add(address);
			JSONObject content = new JSONObject(true);
			content.put("addressId", address.getString("addressId"));
			return content;
		});
		server.on("crm/member/deleteMemberAddress", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray addresses = addresses(member);
			JSONObject address = find(addresses, "addressId", call.require("addressId"));
			if (address == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该地址不存在");
			}
			addresses.remove(address);
			return Boolean.TRUE;
		});

		server.on("crm/member/favoriteDriver/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray drivers = favoriteDrivers(member);
			List<JSONObject> newestFirst = new ArrayList<>();
			for (int i = drivers.size() - 1; i >= 0; i--) {
				newestFirst.add(drivers.getJSONObject(i));
			}
			JSONObject content = new JSONObject(true);
			content.put("driverList", call.page(newestFirst, 15));
			return content;
		});
		server.on("crm/member/cancelFavoriteDriver", call -> {
			JSONObject member = AccountApi.requireMember(call);
			List<String> ids = Arrays.asList(call.require("driverIds").split(","));
			favoriteDrivers(member).removeIf(one -> ids.contains(((JSONObject) one).getString("driverId")));
			return Boolean.TRUE;
		});
		server.on("crm/member/addFavoriteDriver", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String driverId = call.require("driverId");
			JSONObject content = new JSONObject(true);
			JSONArray drivers = favoriteDrivers(member);
			if (find(drivers, "driverId", driverId) != null) {
				content.put("status", 2);
				content.put("statusDesc", "已收藏过该司机");
				return content;
			}
			JSONObject driven = null;
			for (JSONObject order : HomeApi.orders(call.server).values()) {
				JSONObject driver = order.getJSONObject("driver");
				if (member.getString("id").equals(order.getString("memberId")) && driver != null
						&& driverId.equals(driver.getString("driverId"))) {
					driven = driver;
				}
			}
			if (driven == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "只能收藏为您服务过的司机");
			}
			JSONObject favorite = new JSONObject(true);
			favorite.put("driverId", driverId);
			favorite.put("driverName", driven.getString("driverName"));
			favorite.put("vehicleNo", driven.getString("vehicleNo"));
			favorite.put("vehicleModelName", driven.getString("vehicleModel"));
			favorite.put("cityName", "");
			favorite.put("createTime", now().substring(0, 10));
			drivers.add(favorite);
			content.put("status", 1);
			content.put("statusDesc", "收藏成功");
			return content;
		});
	}

	/** The member's mileage lines, with the sign-up bonus made on first use; the grade follows. */
	static synchronized JSONArray mileageLines(JSONObject member) {
		JSONArray lines = member.getJSONArray("mileageLines");
		if (lines == null) {
			lines = new JSONArray();
			member.put("mileageLines", lines);
			addMileage(member, "注册赠送", SIGN_UP_MILEAGE);
		}
		return lines;
	}

	/** Brings the member's trips up to now (TripApi.advance), which credits each one that has ended. */
	static void advanceTrips(ApiServer server, JSONObject member) {
		long now = TripApi.now(server);
		for (JSONObject order : HomeApi.orders(server).values()) {
			if (member.getString("id").equals(order.getString("memberId"))) {
				TripApi.advance(server, order, now);
			}
		}
	}

	/** The trip has ended: its member is credited once, a mileage per yuan of its fee. */
	static synchronized void creditTrip(ApiServer server, JSONObject order) {
		JSONObject member = AccountApi.members(server).get(order.getString("memberId"));
		int mileage = (int) Math.round(number(order.getString("estimateFee")));
		if (member != null && !order.getBooleanValue("mileageCredited") && mileage > 0) {
			order.put("mileageCredited", true);
			mileageLines(member);
			addMileage(member, "行程里程", mileage);
		}
	}

	private static void addMileage(JSONObject member, String name, int mileage) {
		JSONArray lines = member.getJSONArray("mileageLines");
		JSONObject line = new JSONObject(true);
		line.put("mileageId", member.getString("id") + "-" + nextId(member, "mileageSeq"));
		line.put("mileageName", name);
		line.put("mileageTime", now());
		line.put("mileageNum", "+" + mileage);
		line.put("deleted", false);
		lines.add(line);
		int total = member.getIntValue("totalMileage") + mileage;
		member.put("totalMileage", total);
		for (Object[] grade : GRADES) {
			if (total >= (Integer) grade[2]) {
				member.put("grade", grade[0]);
				member.put("gradeDesc", grade[1]);
			}
		}
	}

	/** The member's messages: a welcome, and one for each finished trip. */
	static synchronized JSONArray messages(ApiServer server, JSONObject member) {
		JSONArray messages = member.getJSONArray("messages");
		if (messages == null) {
			messages = new JSONArray();
			member.put("messages", messages);
			addMessage(member, "欢迎", "欢迎使用，祝您出行愉快。", null);
		}
		long now = TripApi.now(server);
		for (JSONObject order : HomeApi.orders(server).values()) {
			if (member.getString("id").equals(order.getString("memberId")) && !order.getBooleanValue("messageSent")) {
				TripApi.advance(server, order, now);
				if (TripApi.isStatus(order, "finished")) {
					order.put("messageSent", true);
					addMessage(member, "行程结束", "您的行程已结束，点击查看行程详情。", order.getString("orderId"));
				}
			}
		}
		return messages;
	}

	private static void addMessage(JSONObject member, String title, String text, String orderId) {
		JSONObject message = new JSONObject(true);
		message.put("messageId", member.getString("id") + "-" + nextId(member, "messageSeq"));
		message.put("title", title);
		message.put("content", text);
		message.put("time", now());
		message.put("isShowOrder", orderId != null);
		message.put("orderId", orderId == null ? "" : orderId);
		message.put("hasRead", false);
		member.getJSONArray("messages").add(message);
	}

	static synchronized JSONObject settings(JSONObject member) {
		JSONObject settings = member.getJSONObject("settings");
		if (settings == null) {
			settings = new JSONObject(true);
			settings.put("pushSwitch", true);
			settings.put("soundSwitch", false);
			settings.put("quietSwitch", false);
			settings.put("quietBeginTime", "00:00");
			settings.put("quietEndTime", "08:00");
			member.put("settings", settings);
		}
		return settings;
	}

	static JSONArray companys(JSONObject member) {
		return list(member, "companys");
	}

	static JSONArray hobbies(JSONObject member) {
		return list(member, "hobbies");
	}

	static JSONArray addresses(JSONObject member) {
		return list(member, "addresses");
	}

	static JSONArray favoriteDrivers(JSONObject member) {
		return list(member, "favoriteDrivers");
	}

	/** The array under name on the object (a member or one of its parts), made when there is none. */
	static synchronized JSONArray list(JSONObject member, String name) {
		JSONArray list = member.getJSONArray(name);
		if (list == null) {
			list = new JSONArray();
			member.put(name, list);
		}
		return list;
	}

	static JSONObject find(JSONArray list, String key, String value) {
		for (Object one : list) {
			if (value.equals(((JSONObject) one).getString(key))) {
				return (JSONObject) one;
			}
		}
		return null;
	}

	private static synchronized int nextId(JSONObject member, String sequence) {
		int next = member.getIntValue(sequence) + 1;
		member.put(sequence, next);
		return next;
	}

	private static String text(ApiServer.Call call, String name) {
		String value = call.get(name);
		return value == null ? "" : value;
	}

	private static double number(String text) {
		try {
			return Double.parseDouble(text);
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}
}
