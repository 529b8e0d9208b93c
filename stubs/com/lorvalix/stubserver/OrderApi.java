/*
 * Part of the API replacement (see ApiServer): making an order. The car types a service offers in
 * a city, the fee estimate of a trip, the accounts that may pay, the passengers ridden for before,
 * the coupons an order may take, an enterprise's settlement centres and ride purposes, the order
 * itself, a new destination for an order under way, and the price rules page (/app/priceNote,
 * which the fee details open) made from the tariffs below.
 *
 * The estimate: the server takes the trip's length as the straight line between its ends times
 * ROAD_FACTOR (in km, to 0.1) and its time as that length at 30 km/h (TripApi.METRES_PER_MINUTE,
 * at least a minute), and prices it per car type by TARIFFS: a start price, then each km and each
 * minute. The charters (半日租 11, 日租 12) are a package of hours and km with the same rates
 * beyond it. A coupon named by cashCouponId, when the member holds it unused and it is valid at
 * the order time, takes off its amount (a discount coupon its share); the price never goes below 0.
 *
 * State (server.state, shared by name):
 *   "orders"     ConcurrentHashMap<String, JSONObject>, order id -> the order. An order is the
 *                parameters cdms/order/create was sent, under the names of the app's
 *                CreateOrderData: serviceType (13 booked, 14 now, 7/8 airport, 11/12 charter),
 *                carTypeId, startCityId, startpoint, startPositionDetail, startlatitude,
 *                startlongitude, endCityId, endPoint, endPositionDetail, endlatitude, endlongitude,
 *                planTime (yyyy-MM-dd HH:mm:ss, the use time; empty for now), estimateDistance,
 *                estimateFee, flt, airCode, flightDate, flightDelayTime, riding, ridingTel,
 *                countryCode, driver_message, cashCouponId, companyId, payerId, payMode,
 *                settleCenterCode, ..., and these the server adds: memberId, orderId, orderNo,
 *                status ("dispatching" for a trip now, "booked" for a later use time, see
 *                TripApi for the states after), createTime (ms, TripApi.now), fee (the server's
 *                estimate at making, a JSONObject as one entry of listContent below: estimateValue,
 *                estimateOriginValue, estimateCouponAmount, pricelist...), distanceKm, minutes,
 *                useTime (ms). cdms/order/modifyDestination changes the end* fields.
 *   "passengers" ConcurrentHashMap<String, List<JSONObject>>, member id -> the passengers the
 *                member has booked for, newest first: {id, name, phone, countryCode}; an order for
 *                another person (riding, ridingTel not the member's own phone) adds or refreshes one.
 *   "coupons"    ConcurrentHashMap<String, List<JSONObject>>, member id -> the member's coupons
 *                under the names of the app's MyUserCouponsEntry: cashCouponId, title, amount (fen),
 *                couponKind (1 cash, 2 discount with discountRate, 8.5 = 85 %), beginTime and
 *                endTime (yyyy-MM-dd HH:mm:ss), status ("1" unused, "2" used, "3" expired),
 *                couponDesc, couponScopeDescList. The wallet area gives them; an order that takes
 *                one sets its status to "2".
 *   "enterpriseOptions" ConcurrentHashMap<String, JSONObject>, company id -> {settleCenters
 *                [{code, name}], purposes [{name}]}, made with ENTERPRISE_CENTRES and
 *                ENTERPRISE_PURPOSES when first asked. The companies a member may book for are
 *                the member's "companys" (see MineApi).
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class OrderApi {

	/** A road is this much longer than the straight line between its ends. */
	static final double ROAD_FACTOR = 1.3;
	/** A use time later than now by more than this makes a booking, not a trip now. */
	static final long BOOKING_MS = 15 * 60 * 1000;
	/** The seconds the app counts down while a trip now is dispatched. */
	static final int COUNTDOWN_S = 120;

	/** Car types: group id, name, description. */
	static final String[][] CAR_TYPES = {
			{"2", "舒适型", "大众帕萨特、丰田凯美瑞或同级，可乘4人"},
			{"3", "商务型", "别克GL8或同级七座车，可乘6人"},
			{"4", "豪华型", "奥迪A6L、奔驰E级或同级，可乘4人"}};

	/** Per car type (same order): start price, yuan per km, yuan per minute. */
	static final double[][] TARIFFS = {{13, 2.8, 0.5}, {20, 3.9, 0.6}, {30, 5.0, 0.8}};

	/** Charters: service type, hours, km, then the package price per car type (same order). */
	static final double[][] CHARTERS = {{11, 4, 50, 298, 398, 598}, {12, 8, 100, 528, 698, 998}};

	static final String[] ENTERPRISE_CENTRES = {"总部结算中心", "华北分公司结算中心", "华东分公司结算中心"};
	static final String[] ENTERPRISE_PURPOSES = {"商务接待", "外出办公", "机场接送", "加班用车"};

	static void register(ApiServer server) {
		server.on("price/vehicle/vehiclelist", call -> {
			String cityId = call.require("cityId");
			String serviceType = call.require("serviceType");
			JSONObject content = new JSONObject(true);
			boolean support = runsIn(call.server, serviceType, cityId);
			content.put("isSupport", support);
			JSONArray cars = new JSONArray();
			if (support) {
				for (String[] type : carTypes(call.server, cityId)) {
					JSONObject car = new JSONObject(true);
					car.put("groupId", type[0]);
					car.put("groupName", type[1]);
					car.put("carDesc", type[2]);
					cars.add(car);
				}
			}
			content.put("carList", cars);
			return content;
		});

		server.on("price/product/estimatefee", call -> {
			JSONObject member = call.memberId() == null ? null : AccountApi.members(call.server).get(call.memberId());
			String cityId = call.require("cityId");
			String serviceType = call.require("type");
			if (!runsIn(call.server, serviceType, cityId)) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该城市暂未开通此服务");
			}
			double[] trip = trip(call.require("startLat"), call.require("startLon"), call.get("endLat"), call.get("endLon"));
			JSONObject coupon = member == null ? null : usableCoupon(call.server, member, call.get("cashCouponId"), call.get("orderTime"));
			JSONObject content = new JSONObject(true);
			content.put("carTypeId", call.get("carTypeId"));
			content.put("title", "预估价");
			content.put("tip", "预估价仅供参考，以实际行程为准");
			content.put("decone", String.format(Locale.ROOT, "约%.1f公里", trip[0]));
			content.put("dectwo", String.format(Locale.ROOT, "约%d分钟", (int) trip[1]));
			JSONArray list = new JSONArray();
			for (String[] type : carTypes(call.server, cityId)) {
				list.add(estimate(serviceType, type, trip, coupon));
			}
			content.put("listContent", list);
			content.put("estimateResult", "1");
			return content;
		});

		server.onFile("/app/priceNote", "text/html; charset=utf-8", call -> {
			StringBuilder page = new StringBuilder("<html><head><title>计价规则</title></head><body><h1>计价规则</h1>");
			for (int i = 0; i < CAR_TYPES.length; i++) {
				page.append(String.format(Locale.ROOT, "<h2>%s</h2><p>起步价%s元；每公里%s元，每分钟%s元</p>", CAR_TYPES[i][1],
						TripApi.money(TARIFFS[i][0]), TripApi.money(TARIFFS[i][1]), TripApi.money(TARIFFS[i][2])));
				for (double[] charter : CHARTERS) {
					page.append(String.format(Locale.ROOT, "<p>%s：套餐%s元，含%d小时%d公里，超出后按每公里、每分钟计</p>",
							charter[0] == 11 ? "半日租" : "日租", TripApi.money(charter[3 + i]), (int) charter[1], (int) charter[2]));
				}
			}
			page.append(String.format(Locale.ROOT, "<p>预估里程按起止两点直线距离的%.1f倍计，时长按每小时%d公里计；优惠券另行抵扣。</p>",
					ROAD_FACTOR, (int) (TripApi.METRES_PER_MINUTE * 60 / 1000)));
			return page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
		});

		server.on("crm/member/accountList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String defaultCompany = member.getString("defaultCompanyId");
			JSONArray accounts = new JSONArray();
			JSONObject own = new JSONObject(true);
			own.put("memberId", member.getString("id"));
			own.put("accountName", "个人账户");
			own.put("payMode", 1);
			own.put("isDefault", defaultCompany == null || defaultCompany.isEmpty());
			accounts.add(own);
			for (Object one : MineApi.companys(member)) {
				JSONObject company = (JSONObject) one;
				JSONObject account = new JSONObject(true);
				account.put("memberId", company.getString("id"));
				account.put("accountName", company.getString("name"));
				account.put("payMode", 2);
				account.put("isDefault", company.getString("id").equals(defaultCompany));
				accounts.add(account);
			}
			return accounts;
		});

		server.on("crm/passenger/getList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			List<JSONObject> all = passengers(call.server, member.getString("id"));
			JSONArray page = new JSONArray();
			page.addAll(call.page(all, 15));
			return page;
		});

		server.on("crm/deletePassenger", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String id = call.require("id");
			List<JSONObject> all = passengers(call.server, member.getString("id"));
			if (!all.removeIf(p -> id.equals(p.getString("id")))) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "乘车人不存在");
			}
			return Boolean.TRUE;
		});

		server.on("crm/coupon/listO", call -> {
			JSONObject member = AccountApi.requireMember(call);
			List<JSONObject> usable = new ArrayList<>();
			for (JSONObject coupon : coupons(call.server, member.getString("id"))) {
				if (isUsable(coupon, call.get("orderTime"))) {
					usable.add(coupon);
				}
			}
			JSONArray page = new JSONArray();
			page.addAll(call.page(usable, 10));
			JSONObject content = new JSONObject(true);
			content.put("couponList", page);
			content.put("remarkList", new JSONArray());
			content.put("count", usable.size());
			return content;
		});

		server.on("crm/ent/settleCenters", call -> enterpriseOptions(call).getJSONArray("settleCenters"));
		server.on("crm/ent/useCarPurposes", call -> enterpriseOptions(call).getJSONArray("purposes"));

		server.on("cdms/order/create", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String serviceType = call.require("serviceType");
			String cityId = call.require("startCityId");
			call.require("carTypeId");
			double[] trip = trip(call.require("startlatitude"), call.require("startlongitude"), call.get("endlatitude"), call.get("endlongitude"));
			if (!runsIn(call.server, serviceType, cityId)) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该城市暂未开通此服务");
			}
			long now = TripApi.now(call.server);
			long useTime = time(call.get("planTime"), now);
			String[] type = carType(call.server, cityId, call.get("carTypeId"));
			JSONObject coupon = usableCoupon(call.server, member, call.get("cashCouponId"), call.get("planTime"));
			JSONObject order = new JSONObject(true);
			for (Map.Entry<String, String> param : call.params.entrySet()) {
				if (!param.getKey().equals("uid") && !param.getKey().equals("sign")) {
					order.put(param.getKey(), param.getValue());
				}
			}
			Map<String, JSONObject> orders = HomeApi.orders(call.server);
			String orderId;
			synchronized (orders) {
				orderId = String.valueOf(300001 + orders.size());
				order.put("orderId", orderId);
				order.put("orderNo", "UC" + orderId);
				order.put("memberId", member.getString("id"));
				order.put("status", useTime - now > BOOKING_MS ? "booked" : "dispatching");
				order.put("createTime", now);
				order.put("useTime", useTime);
				order.put("distanceKm", trip[0]);
				order.put("minutes", (long) trip[1]);
				order.put("fee", estimate(serviceType, type, trip, coupon));
				orders.put(orderId, order);
			}
			if (coupon != null) {
				coupon.put("status", "2");
			}
			rememberPassenger(call.server, member, call.get("riding"), call.get("ridingTel"), call.get("countryCode"));
			JSONObject content = new JSONObject(true);
			content.put("orderId", orderId);
			content.put("orderNo", order.getString("orderNo"));
			content.put("orderFlag", 0);
			content.put("countDownSec", String.valueOf(COUNTDOWN_S));
			content.put("onlinePay", false);
			content.put("isDuplicate", false);
			content.put("message", "");
			return content;
		});

		server.on("cdms/order/modifyDestination", call -> {
			JSONObject order = TripApi.requireOrder(call);
			synchronized (order) {
				TripApi.advance(call.server, order, TripApi.now(call.server));
				if (TripApi.isStatus(order, "finished", "cancelled", "noCar")) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "订单已结束，不能修改目的地");
				}
				trip(order.getString("startlatitude"), order.getString("startlongitude"), call.require("endlatitude"), call.require("endlongitude"));
				order.put("endlatitude", call.get("endlatitude"));
				order.put("endlongitude", call.get("endlongitude"));
				order.put("endPoint", call.require("endPoint"));
				order.put("endPositionDetail", call.get("endPositionDetail") == null ? "" : call.get("endPositionDetail"));
				order.put("endPOIId", call.get("endPOIId") == null ? "" : call.get("endPOIId"));
				if (call.get("endCityId") != null && !call.get("endCityId").isEmpty()) {
					order.put("endCityId", call.get("endCityId"));
				}
				JSONObject content = new JSONObject(true);
				content.put("orderId", order.getString("orderId"));
				content.put("msg", "目的地已修改为" + order.getString("endPoint"));
				return content;
			}
		});
	}

	static Map<String, List<JSONObject>> passengersByMember(ApiServer server) {
		return server.shared("passengers", ConcurrentHashMap::new);
	}

	static List<JSONObject> passengers(ApiServer server, String memberId) {
		return passengersByMember(server).computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
	}

	static List<JSONObject> coupons(ApiServer server, String memberId) {
		Map<String, List<JSONObject>> all = server.shared("coupons", ConcurrentHashMap::new);
		return all.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
	}

	/** Whether the service runs in the city: the city is in the service's group of the base data. */
	static boolean runsIn(ApiServer server, String serviceType, String cityId) {
		JSONObject groups = BaseDataApi.baseData(server).get("cityList").getJSONObject("info").getJSONObject("group");
		JSONArray cities = groups.getJSONArray(serviceType);
		if (cities == null) {
			return false;
		}
		for (Object city : cities) {
			if (String.valueOf(city).equals(cityId)) {
				return true;
			}
		}
		return false;
	}

	/** The car types of the city: those its relation in the base data names, else all. */
	static List<String[]> carTypes(ApiServer server, String cityId) {
		JSONArray relations = BaseDataApi.baseData(server).get("cityRelation").getJSONObject("info").getJSONArray("14");
		List<String[]> types = new ArrayList<>();
		for (Object one : relations) {
			JSONObject relation = (JSONObject) one;
			if (cityId.equals(relation.getString("cityId"))) {
				for (String[] type : CAR_TYPES) {
					if (relation.getJSONArray("types").contains(Integer.parseInt(type[0]))) {
						types.add(type);
					}
				}
				return types;
			}
		}
		for (String[] type : CAR_TYPES) {
			types.add(type);
		}
		return types;
	}

	static String[] carType(ApiServer server, String cityId, String groupId) throws ApiServer.ApiError {
		for (String[] type : carTypes(server, cityId)) {
			if (type[0].equals(groupId)) {
				return type;
			}
		}
		throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该城市暂无此车型");
	}

	/** The trip between the two points: {km, minutes}; no end is a trip of 0 km. */
	static double[] trip(String startLat, String startLon, String endLat, String endLon) throws ApiServer.ApiError {
		double[] start = {number(startLat), number(startLon)};
		if (endLat == null || endLat.isEmpty() || endLon == null || endLon.isEmpty()) {
			return new double[] {0, 1};
		}
		double metres = HomeApi.metres(start[0], start[1], number(endLat), number(endLon)) * ROAD_FACTOR;
		double km = Math.round(metres / 100) / 10.0;
		double minutes = Math.max(1, Math.round(metres / TripApi.METRES_PER_MINUTE));
		return new double[] {km, minutes};
	}

	/** The estimate of the trip for one car type, as one entry of listContent. */
	static JSONObject estimate(String serviceType, String[] type, double[] trip, JSONObject coupon) {
		int index = 0;
		while (!CAR_TYPES[index][0].equals(type[0])) {
			index++;
		}
		double[] tariff = TARIFFS[index];
		double[] charter = null;
		for (double[] c : CHARTERS) {
			if (String.valueOf((int) c[0]).equals(serviceType)) {
				charter = c;
			}
		}
		JSONArray items = new JSONArray();
		double price;
		String feeDesc;
		if (charter != null) {
			double km = Math.max(0, trip[0] - charter[2]);
			double minutes = Math.max(0, trip[1] - charter[1] * 60);
			price = charter[3 + index] + km * tariff[1] + minutes * tariff[2];
			items.add(item(String.format(Locale.ROOT, "套餐费（%d小时%d公里）", (int) charter[1], (int) charter[2]), charter[3 + index]));
			items.add(item(String.format(Locale.ROOT, "超里程费（%.1f公里）", km), km * tariff[1]));
			items.add(item(String.format(Locale.ROOT, "超时长费（%d分钟）", (int) minutes), minutes * tariff[2]));
			feeDesc = String.format(Locale.ROOT, "套餐%s元，含%d小时%d公里；超出后每公里%s元，每分钟%s元", TripApi.money(charter[3 + index]),
					(int) charter[1], (int) charter[2], TripApi.money(tariff[1]), TripApi.money(tariff[2]));
		} else {
			price = tariff[0] + trip[0] * tariff[1] + trip[1] * tariff[2];
			items.add(item("起步价", tariff[0]));
			items.add(item(String.format(Locale.ROOT, "里程费（%.1f公里）", trip[0]), trip[0] * tariff[1]));
			items.add(item(String.format(Locale.ROOT, "时长费（%d分钟）", (int) trip[1]), trip[1] * tariff[2]));
			feeDesc = String.format(Locale.ROOT, "起步价%s元；每公里%s元，每分钟%s元", TripApi.money(tariff[0]), TripApi.money(tariff[1]), TripApi.money(tariff[2]));
		}
		price = Math.round(price * 100) / 100.0;
		double off = 0;
		if (coupon != null) {
			if (coupon.getIntValue("couponKind") == 2) {
				off = price * (1 - coupon.getDoubleValue("discountRate") / 10);
			} else {
				off = coupon.getDoubleValue("amount") / 100;
			}
			off = Math.round(Math.min(off, price) * 100) / 100.0;
			items.add(item("优惠券抵扣", -off));
		}
		JSONObject content = new JSONObject(true);
		content.put("carTypeId", type[0]);
		content.put("carTypeName", type[1]);
		content.put("carTypeDesc", type[2]);
		content.put("estimateTitle", "预估价");
		content.put("estimateValue", TripApi.money(price - off));
		content.put("estimateOriginValue", TripApi.money(price));
		content.put("estimateCouponId", coupon == null ? "" : coupon.getString("cashCouponId"));
		content.put("estimateCouponAmount", coupon == null ? "" : TripApi.money(off));
		content.put("estimateCouponTitle", coupon == null ? "" : coupon.getString("title"));
		content.put("estimateCouponkind", coupon == null ? 0 : coupon.getIntValue("couponKind"));
		content.put("feeDesc", feeDesc);
		content.put("list", items);
		// a copy: the same objects twice would be written as references
		content.put("pricelist", JSONArray.parseArray(items.toJSONString()));
		content.put("isAmountLimit", false);
		content.put("isFloatPrice", false);
		content.put("floatFactor", "1");
		content.put("activityDiscount", new JSONArray());
		return content;
	}

	private static JSONObject item(String name, double yuan) {
		return new JSONObject(true).fluentPut("v", name).fluentPut("price", TripApi.money(yuan) + "元");
	}

	/** The member's coupon of this id when it may be used at time (now when empty); else null. */
	static JSONObject usableCoupon(ApiServer server, JSONObject member, String couponId, String time) {
		if (couponId == null || couponId.isEmpty()) {
			return null;
		}
		for (JSONObject coupon : coupons(server, member.getString("id"))) {
			if (couponId.equals(coupon.getString("cashCouponId"))) {
				return isUsable(coupon, time) ? coupon : null;
			}
		}
		return null;
	}

	/** Unused and valid at time (yyyy-MM-dd HH:mm[:ss]; now when empty or unreadable). */
	static boolean isUsable(JSONObject coupon, String time) {
		if (!"1".equals(coupon.getString("status"))) {
			return false;
		}
		long at = time(time, System.currentTimeMillis());
		long begin = time(coupon.getString("beginTime"), Long.MIN_VALUE);
		long end = time(coupon.getString("endTime"), Long.MAX_VALUE);
		return begin <= at && at <= end;
	}

	/** The time written (yyyy-MM-dd HH:mm[:ss]) in ms, or otherwise when there is none. */
	static long time(String text, long otherwise) {
		if (text == null || text.trim().isEmpty()) {
			return otherwise;
		}
		for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
			try {
				SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
				format.setLenient(false);
				return format.parse(text.trim()).getTime();
			} catch (ParseException e) {
				// the next pattern
			}
		}
		return otherwise;
	}

	private static void rememberPassenger(ApiServer server, JSONObject member, String name, String phone, String countryCode) {
		if (phone == null || phone.trim().isEmpty() || phone.equals(member.getString("tel"))) {
			return;
		}
		List<JSONObject> all = passengers(server, member.getString("id"));
		JSONObject passenger = null;
		for (JSONObject p : all) {
			if (phone.equals(p.getString("phone"))) {
				passenger = p;
			}
		}
		if (passenger == null) {
			passenger = new JSONObject(true);
			passenger.put("id", "p" + member.getString("id") + "-" + phone);
		} else {
			all.remove(passenger);
		}
		passenger.put("name", name == null ? "" : name);
		passenger.put("phone", phone);
		passenger.put("countryCode", countryCode == null || countryCode.isEmpty() ? "86" : countryCode);
		all.add(0, passenger);
	}

	/** The options of the company asked (companyId), which must be one the member may book for. */
	private static JSONObject enterpriseOptions(ApiServer.Call call) throws ApiServer.ApiError {
		JSONObject member = AccountApi.requireMember(call);
		String companyId = call.require("companyId");
		boolean belongs = false;
		for (Object one : MineApi.companys(member)) {
			belongs |= companyId.equals(((JSONObject) one).getString("id"));
		}
		if (!belongs) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "您不是该企业的成员");
		}
		Map<String, JSONObject> all = call.server.shared("enterpriseOptions", ConcurrentHashMap::new);
		return all.computeIfAbsent(companyId, id -> {
			JSONArray centres = new JSONArray();
			for (int i = 0; i < ENTERPRISE_CENTRES.length; i++) {
				centres.add(new JSONObject(true).fluentPut("code", id + "-" + (i + 1)).fluentPut("name", ENTERPRISE_CENTRES[i]));
			}
			JSONArray purposes = new JSONArray();
			for (String purpose : ENTERPRISE_PURPOSES) {
				purposes.add(new JSONObject(true).fluentPut("name", purpose));
			}
			return new JSONObject(true).fluentPut("settleCenters", centres).fluentPut("purposes", purposes);
		});
	}

	private static double number(String text) throws ApiServer.ApiError {
		try {
			return Double.parseDouble(text.trim());
		} catch (RuntimeException e) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "坐标格式错误");
		}
	}
}
