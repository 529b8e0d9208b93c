/*
 * Part of the API replacement (see ApiServer): the member's trips once made. Lists them by state,
 * page by page, with a trip's detail, its fees and the fee structure, takes the payment of what a
 * trip or a cancelling costs (from the member's balance), the member's rating of the driver, a
 * question about a charge, the sharing of a trip (and the reward it brings), and deletes a trip
 * from the list.
 *
 * State: "orders" (see OrderApi and TripApi: order id -> the order, which moves on by itself as
 * TripApi.advance says). This area reads the order's fields and adds to it: deleted (true: no
 * longer listed), paid and payTime (the trip's fee or the cancel fee paid), paidAmount, payCouponId
 * (the coupon the payment took), score, commentLabelIds, commentLabels, remark, abnormalTypeId and
 * abnormalTime (a question asked; one an order), cancelSeen (a cancelled trip the list has shown),
 * shared and shareActivityId. The member (see AccountApi, "members") gets balance (yuan, a number;
 * none is 0) and shareRewards [{orderId, activityId, amount}].
 *
 * An order's state as the trip pages read it (status): 1110 a trip to pay before it goes, not yet
 * paid; 2100 a trip under way; 3211 a finished trip to pay; 5100 finished and paid, to be rated;
 * 5200 rated; 7100 cancelled at no cost (or its cost paid); 7111 cancelled with a cost to pay;
 * 7300 no car was found. A trip's fee is OrderApi's tariff for the distance driven (the straight
 * line times OrderApi.ROAD_FACTOR) and the minutes of the ride, less the coupon it takes.
 *
 * The list (cdms/order/list) asks for a tab, queryType: 1 all trips, 2 the ones to pay (1110, 3211,
 * 7111), 3 the cancelled ones (7100, 7111, 7300); newest first, pageSize (15) a page from pageNo 1.
 * It tells whether the member has trips to pay (hasUnpaid) and cancelled trips (hasCancelled), and
 * showTip while a cancelled trip has not been listed yet (cdms/order/allCancelRedPoint marks all
 * as seen). Only 5100, 5200, 7100 and 7300 may be deleted.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class TripHistoryApi {

	static final int TO_PAY_FIRST = 1110;
	static final int UNDER_WAY = 2100;
	static final int TO_PAY = 3211;
	static final int TO_RATE = 5100;
	static final int RATED = 5200;
	static final int CANCELLED = 7100;
	static final int CANCELLED_TO_PAY = 7111;
	static final int NO_CAR = 7300;

	static final int PAGE_SIZE = 15;

	/** The questions a member may ask about a charge: id, name, what the member means. */
	static final String[][] DOUBT_TYPES = {
			{"1", "绕路", "司机未按合理路线行驶"},
			{"2", "多收费用", "实际费用高于应付费用"},
			{"3", "未到达目的地", "司机未将我送到目的地"},
			{"4", "其他", "其他费用疑问"}};

	/** What sharing a trip brings, in yuan (a coupon once per trip). */
	static final double SHARE_REWARD = 5;

	static void register(ApiServer server) {
		server.on("cdms/order/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			List<JSONObject> trips = trips(call.server, member);
			String tab = call.get("queryType") == null ? "1" : call.get("queryType");
			boolean hasUnpaid = false;
			boolean hasCancelled = false;
			boolean showTip = false;
			List<JSONObject> shown = new ArrayList<>();
			for (JSONObject order : trips) {
				int status = status(order);
				boolean toPay = status == TO_PAY_FIRST || status == TO_PAY || status == CANCELLED_TO_PAY;
				boolean cancelled = status == CANCELLED || status == CANCELLED_TO_PAY || status == NO_CAR;
				hasUnpaid |= toPay;
				hasCancelled |= cancelled;
				showTip |= cancelled && !order.getBooleanValue("cancelSeen");
				if ("1".equals(tab) || ("2".equals(tab) && toPay) || ("3".equals(tab) && cancelled)) {
					shown.add(order);
				}
			}
			JSONArray list = new JSONArray();
			long now = TripApi.now(call.server);
			for (JSONObject order : call.page(shown, PAGE_SIZE)) {
				list.add(item(order, now));
			}
			JSONObject content = new JSONObject(true);
			content.put("hasUnpaid", hasUnpaid);
			content.put("hasCancelled", hasCancelled);
			content.put("showTip", showTip);
			content.put("orderList", list);
			return content;
		});

		// The party trips the member started: none are made by this server's orders yet, so the
		// list is of the member's orders marked isParty.
		server.on("cdms/order/party/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			List<JSONObject> party = new ArrayList<>();
			for (JSONObject order : trips(call.server, member)) {
				if (order.getBooleanValue("isParty")) {
					party.add(order);
				}
			}
			JSONArray list = new JSONArray();
			long now = TripApi.now(call.server);
			for (JSONObject order : call.page(party, PAGE_SIZE)) {
				list.add(item(order, now));
			}
			JSONObject content = new JSONObject(true);
			content.put("orderList", list);
			return content;
		});

		server.on("cdms/order/allCancelRedPoint", call -> {
			JSONObject member = AccountApi.requireMember(call);
			for (JSONObject order : trips(call.server, member)) {
				int status = status(order);
				if (status == CANCELLED || status == CANCELLED_TO_PAY || status == NO_CAR) {
					order.put("cancelSeen", true);
				}
			}
			return new JSONObject();
		});

		server.on("cdms/order/delete", call -> {
			JSONObject order = trip(call);
			int status = status(order);
			if (status != TO_RATE && status != RATED && status != CANCELLED && status != NO_CAR) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "当前状态不能删除");
			}
			order.put("deleted", true);
			return new JSONObject();
		});

		server.on("cdms/order/detail", call -> detail(call.server, trip(call)));

		// What is to pay now, with the coupon chosen (cashCouponId, "" none).
		server.on("cdms/order/calcFee", call -> {
			JSONObject order = trip(call);
			JSONObject member = AccountApi.requireMember(call);
			int status = status(order);
			JSONObject coupon = coupon(call.server, member, order, call.get("cashCouponId"));
			JSONObject content = new JSONObject(true);
			content.put("carType", carTypeName(order));
			content.put("status", status);
			content.put("moneySign", "¥");
			if (status == TO_PAY_FIRST) {
				content.put("price", (int) Math.round(number(order, "estimateFee")));
				content.put("payStateDesc", "待支付");
				content.put("feeStrucDesc", "预估费用");
				content.put("cashCouponId", "");
				return content;
			}
			if (status == CANCELLED_TO_PAY) {
				content.put("price", (int) Math.round(order.getDoubleValue("cancelFee")));
				content.put("payStateDesc", "待支付取消费");
				content.put("feeStrucDesc", "取消费" + TripApi.money(order.getDoubleValue("cancelFee")) + "元");
				content.put("cashCouponId", "");
				return content;
			}
			JSONObject fee = fee(order, coupon);
			content.put("price", (int) Math.round(Double.parseDouble(fee.getString("estimateValue"))));
			content.put("payStateDesc", status == TO_PAY ? "待支付" : "已支付");
			content.put("feeStrucDesc", fee.getString("feeDesc"));
			content.put("cashCouponId", coupon == null ? "" : coupon.getString("cashCouponId"));
			content.put("cashCouponTitle", coupon == null ? "代金券" : coupon.getString("title"));
			content.put("cashCouponDesc", coupon == null ? "" : "（" + coupon.getString("title") + "）");
			int off = coupon == null ? 0 : (int) Math.round(Double.parseDouble(fee.getString("estimateCouponAmount")));
			content.put("cashCouponAmount", off);
			content.put("cashDeductionAmount", off);
			return content;
		});

		// The fee structure of a trip: each part of the fee (aFeeInfo), which sum to price, the
		// coupon (otherFeeInfo), and the words above and below them.
		server.on("cdms/order/feeStructure", call -> {
			JSONObject order = trip(call);
			JSONObject member = AccountApi.requireMember(call);
			int status = status(order);
			JSONObject content = new JSONObject(true);
			content.put("carType", carTypeName(order));
			content.put("status", status);
			content.put("payMode", order.getIntValue("payMode"));
			content.put("companyId", TripApi.text(order, "companyId"));
			content.put("isPassenger", true);
			content.put("isPayer", true);
			content.put("isCompany", false);
			content.put("isParty", order.getBooleanValue("isParty"));
			content.put("tips", "");
			JSONArray actual = new JSONArray();
			JSONArray other = new JSONArray();
			JSONArray top = new JSONArray();
			JSONArray bottom = new JSONArray();
			if (status == CANCELLED_TO_PAY || (status == CANCELLED && order.getDoubleValue("cancelFee") > 0)) {
				double cancelFee = order.getDoubleValue("cancelFee");
				actual.add(feeInfo("取消费", TripApi.money(cancelFee) + "元", "", "司机已出发后取消订单需支付取消费"));
				content.put("price", (int) Math.round(cancelFee));
				content.put("feeStrucDesc", "取消费");
				top.add("订单已取消");
			} else {
				JSONObject coupon = coupon(call.server, member, order, call.get("cashCouponId"));
				JSONObject fee = fee(order, coupon);
				for (Object one : fee.getJSONArray("list")) {
					JSONObject part = (JSONObject) one;
					if (part.getString("v").startsWith("优惠券")) {
						continue;
					}
					actual.add(feeInfo(part.getString("v"), part.getString("price"), "", ""));
				}
				JSONObject couponRow = feeInfo(coupon == null ? "代金券" : coupon.getString("title"),
						coupon == null ? "未使用" : "-" + fee.getString("estimateCouponAmount") + "元", "couponList", "");
				other.add(feeInfo("合计", fee.getString("estimateOriginValue") + "元", "", ""));
				other.add(couponRow);
				other.add(feeInfo(status == TO_PAY ? "待支付" : "实付", fee.getString("estimateValue") + "元", "", ""));
				content.put("price", (int) Math.round(Double.parseDouble(fee.getString("estimateValue"))));
				content.put("feeStrucDesc", fee.getString("feeDesc"));
				content.put("cashCouponId", coupon == null ? "" : coupon.getString("cashCouponId"));
				top.add(String.format(Locale.ROOT, "行驶%.1f公里，用时%d分钟", km(order), minutes(order)));
			}
			if (status == TO_PAY || status == CANCELLED_TO_PAY) {
				bottom.add("费用将从账户余额中支付，余额不足时请先充值");
			}
			content.put("aFeeInfo", actual);
			content.put("otherFeeInfo", other);
			content.put("topDesc", top);
			content.put("bottomDesc", bottom);
			abnormal(order, content);
			return content;
		});

		// Pays what the trip (or its cancelling) costs, with the coupon chosen, from the member's
		// balance. payStatus 1: paid; 2: the balance is short by confirmStatus yuan (rounded up),
		// to be paid another way first.
		server.on("cdms/order/pay", call -> {
			JSONObject order = trip(call);
			JSONObject member = AccountApi.requireMember(call);
			int status = status(order);
			double amount;
			JSONObject coupon = null;
			if (status == CANCELLED_TO_PAY) {
				amount = order.getDoubleValue("cancelFee");
			} else if (status == TO_PAY_FIRST) {
				amount = number(order, "estimateFee");
			} else if (status == TO_PAY) {
				coupon = coupon(call.server, member, order, call.get("cashCouponId"));
				amount = Double.parseDouble(fee(order, coupon).getString("estimateValue"));
			} else {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该订单无需支付");
			}
			JSONObject content = new JSONObject(true);
			synchronized (member) {
				double balance = member.getDoubleValue("balance");
				if (balance + 0.005 < amount) {
					content.put("payStatus", 2);
					content.put("confirmStatus", (int) Math.ceil(amount - balance));
					content.put("msg", "账户余额不足，还需支付" + TripApi.money(amount - balance) + "元");
					return content;
				}
				member.put("balance", Math.round((balance - amount) * 100) / 100.0);
			}
			if (coupon != null) {
				coupon.put("status", "2");
				order.put("payCouponId", coupon.getString("cashCouponId"));
			}
			order.put("paid", true);
			order.put("paidAmount", TripApi.money(amount));
			order.put("payTime", TripApi.now(call.server));
			content.put("payStatus", 1);
			content.put("confirmStatus", 0);
			content.put("msg", "支付成功");
			return content;
		});

		// The member's rating: score 1 to 5, the labels chosen (commentLabelId, ids joined by ","),
		// a remark. A finished, paid trip is rated once.
		server.on("crm/member/commentInfo", call -> {
			JSONObject order = trip(call);
			if (status(order) != TO_RATE) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, status(order) == RATED ? "该行程已评价" : "该行程暂不能评价");
			}
			int score = call.getInt("score", 0);
			if (score < 1 || score > 5) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请为司机评分");
			}
			JSONArray labels = new JSONArray();
			String ids = call.get("commentLabelId");
			if (ids != null && !ids.isEmpty()) {
				for (String id : ids.split(",")) {
					String name = labelName(call.server, id.trim());
					if (name != null) {
						labels.add(name);
					}
				}
			}
			order.put("score", score);
			order.put("commentLabelIds", ids == null ? "" : ids);
			order.put("commentLabels", labels);
			order.put("remark", call.get("remark") == null ? "" : call.get("remark"));
			return new JSONObject(true).fluentPut("msg", "评价成功");
		});

		server.on("cdms/order/abnor/type", call -> {
			AccountApi.requireMember(call);
			JSONArray types = new JSONArray();
			for (String[] type : DOUBT_TYPES) {
				types.add(new JSONObject(true).fluentPut("abnorTypeId", type[0]).fluentPut("abnorTypeName", type[1])
						.fluentPut("abnorDesc", type[2]));
			}
			return new JSONObject(true).fluentPut("typeList", types);
		});

		// A question about the charge of a finished trip (abnorTypeId one of DOUBT_TYPES); one a trip.
		server.on("cdms/order/abnor", call -> {
			JSONObject order = trip(call);
			String typeId = call.require("abnorTypeId");
			String name = null;
			for (String[] type : DOUBT_TYPES) {
				if (type[0].equals(typeId)) {
					name = type[1];
				}
			}
			if (name == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请选择疑问类型");
			}
			if (!TripApi.isStatus(order, "finished")) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该行程不能申报异常");
			}
			if (order.containsKey("abnormalTypeId")) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "您已提交过费用疑问");
			}
			order.put("abnormalTypeId", typeId);
			order.put("abnormalTime", TripApi.now(call.server));
			return new JSONObject(true).fluentPut("msg", "已收到您对“" + name + "”的疑问，客服将尽快与您联系");
		});

		// Whether the trip page offers the share reward: a finished, paid trip not yet shared.
		server.on("cdms/order/share/popup", call -> {
			JSONObject order = trip(call);
			JSONObject content = new JSONObject(true);
			boolean offer = shareable(order) && !order.getBooleanValue("shared");
			content.put("orderId", order.getString("orderId"));
			content.put("isShowPopup", offer);
			content.put("activityId", offer ? "share-" + order.getString("orderId") : "");
			content.put("iconUrl", "");
			JSONArray lines = new JSONArray();
			if (offer) {
				lines.add("分享行程给好友");
				lines.add("即得" + TripApi.money(SHARE_REWARD) + "元红包");
			}
			content.put("rewardInfoList", lines);
			content.put("confirmButton", offer ? "立即分享" : "");
			content.put("cancelButton", offer ? "下次再说" : "");
			return content;
		});

		// What a share of the trip shows (ShareInfo).
		server.on("crm/member/orderShare", call -> {
			JSONObject order = trip(call);
			JSONObject content = new JSONObject(true);
			String words = "我刚乘坐了" + TripApi.typeName(serviceType(order)) + "，从" + TripApi.text(order, "startpoint")
					+ (TripApi.hasEnd(order) ? "到" + TripApi.text(order, "endPoint") : "出发");
			content.put("shareTitle", "分享行程得红包");
			content.put("shareContentWXT", words);
			content.put("shareContentWX", words);
			content.put("shareContentSMS", words);
			content.put("shareContentWB", words);
			content.put("shareContent", words);
			content.put("shareUrl", call.server.url() + "/share/trip?orderId=" + order.getString("orderId"));
			content.put("shareLogo", "");
			return content;
		});

		// The trip was shared: the reward once a trip, added to the member's balance.
		server.on("cdms/order/share/commit", call -> {
			JSONObject order = trip(call);
			JSONObject member = AccountApi.requireMember(call);
			JSONObject content = new JSONObject(true);
			if (!shareable(order) || order.getBooleanValue("shared")) {
				content.put("amount", "0");
				content.put("msg", "");
				return content;
			}
			order.put("shared", true);
			order.put("shareActivityId", call.get("activityId") == null ? "" : call.get("activityId"));
			synchronized (member) {
				member.put("balance", Math.round((member.getDoubleValue("balance") + SHARE_REWARD) * 100) / 100.0);
				JSONArray rewards = member.getJSONArray("shareRewards");
				if (rewards == null) {
					rewards = new JSONArray();
					member.put("shareRewards", rewards);
				}
				rewards.add(new JSONObject(true).fluentPut("orderId", order.getString("orderId"))
						.fluentPut("activityId", order.getString("shareActivityId")).fluentPut("amount", TripApi.money(SHARE_REWARD)));
			}
			content.put("amount", TripApi.money(SHARE_REWARD));
			content.put("msg", "分享成功，" + TripApi.money(SHARE_REWARD) + "元红包已存入您的账户");
			return content;
		});
	}

	/** The member's orders still listed, moved on to now, newest first. */
	static List<JSONObject> trips(ApiServer server, JSONObject member) {
		long now = TripApi.now(server);
		List<JSONObject> trips = new ArrayList<>();
		for (JSONObject order : HomeApi.orders(server).values()) {
			if (member.getString("id").equals(order.getString("memberId")) && !order.getBooleanValue("deleted")) {
				synchronized (order) {
					TripApi.advance(server, order, now);
				}
				trips.add(order);
			}
		}
		trips.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
		return trips;
	}

	/** The member's order named by orderId, moved on to now; a deleted one is gone. */
	static JSONObject trip(ApiServer.Call call) throws ApiServer.ApiError {
		JSONObject order = TripApi.requireOrder(call);
		if (order.getBooleanValue("deleted")) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "订单不存在");
		}
		synchronized (order) {
			TripApi.advance(call.server, order, TripApi.now(call.server));
		}
		return order;
	}

	/** The order's state as the trip pages read it (see the header). */
	static int status(JSONObject order) {
		String status = TripApi.status(order);
		boolean paid = order.getBooleanValue("paid");
		switch (status) {
			case "finished":
				if (!paid) {
					return TO_PAY;
				}
				return order.getIntValue("score") > 0 ? RATED : TO_RATE;
			case "cancelled":
				return order.getDoubleValue("cancelFee") > 0 && !paid ? CANCELLED_TO_PAY : CANCELLED;
			case "noCar":
				return NO_CAR;
			default:
				return order.getBooleanValue("prepay") && !paid && !order.getBooleanValue("payOffline") ? TO_PAY_FIRST : UNDER_WAY;
		}
	}

	static String statusText(int status) {
		switch (status) {
			case TO_PAY_FIRST:
				return "待支付";
			case UNDER_WAY:
				return "进行中";
			case TO_PAY:
				return "待支付";
			case TO_RATE:
				return "待评价";
			case RATED:
				return "已完成";
			case CANCELLED_TO_PAY:
				return "已取消，待支付";
			case NO_CAR:
				return "无车可用";
			default:
				return "已取消";
		}
	}

	/** A row of the list (the app's TripItemInfo). */
	static JSONObject item(JSONObject order, long now) {
		int status = status(order);
		JSONObject item = new JSONObject(true);
		item.put("orderId", order.getString("orderId"));
		item.put("orderNo", TripApi.text(order, "orderNo"));
		item.put("status", status);
		item.put("statusDesc", statusText(status));
		item.put("subTitle", TripApi.typeName(serviceType(order)));
		item.put("payStateDesc", payStateText(order, status));
		item.put("price", priceText(order, status));
		item.put("time", time(useTime(order)));
		item.put("startPoint", TripApi.text(order, "startpoint"));
		item.put("endPoint", TripApi.text(order, "endPoint"));
		String rider = TripApi.text(order, "riding");
		item.put("passangerDesc", rider.isEmpty() ? "" : "乘车人：" + rider);
		item.put("isShowMap", false);
		boolean cancelled = status == CANCELLED || status == CANCELLED_TO_PAY || status == NO_CAR;
		item.put("isShowRedPoint", cancelled && !order.getBooleanValue("cancelSeen"));
		item.put("remainSec", status == TO_PAY_FIRST
				? Math.max(0, (order.getLongValue("createTime") + TripApi.PAY_LIMIT_MS - now) / 1000) : 0);
		item.put("hasReceipt", false);
		item.put("payMode", order.getIntValue("payMode"));
		item.put("companyId", TripApi.text(order, "companyId"));
		item.put("boardLat", number(order, "startlatitude"));
		item.put("boardLon", number(order, "startlongitude"));
		item.put("offLat", number(order, "endlatitude"));
		item.put("offLon", number(order, "endlongitude"));
		item.put("isShowEndPoint", TripApi.hasEnd(order));
		return item;
	}

	/** The order as the detail page reads it (the app's OrderDetailEntry). */
	static JSONObject detail(ApiServer server, JSONObject order) {
		int status = status(order);
		JSONObject member = AccountApi.members(server).get(order.getString("memberId"));
		JSONObject content = new JSONObject(true);
		content.put("orderId", order.getString("orderId"));
		content.put("orderNo", TripApi.text(order, "orderNo"));
		content.put("cityId", TripApi.text(order, "startCityId"));
		content.put("startCityId", (int) number(order, "startCityId"));
		content.put("endCityId", (int) number(order, "endCityId"));
		content.put("car_type_id", (int) number(order, "carTypeId"));
		content.put("type", serviceType(order));
		content.put("typeDesc", TripApi.typeName(serviceType(order)));
		content.put("status", status);
		content.put("statusDesc", statusText(status));
		content.put("payMode", order.getIntValue("payMode"));
		content.put("companyId", TripApi.text(order, "companyId"));
		content.put("payerId", TripApi.text(order, "payerId"));
		content.put("isPayer", true);
		content.put("isPassenger", true);
		content.put("isParty", order.getBooleanValue("isParty"));
		content.put("isCompany", false);
		content.put("isMeetingOrder", false);
		content.put("countryCode", TripApi.text(order, "countryCode"));
		content.put("passangerName", TripApi.text(order, "riding"));
		content.put("passangerMobile", TripApi.text(order, "ridingTel"));
		content.put("startpoint", TripApi.text(order, "startpoint"));
		content.put("endPoint", TripApi.text(order, "endPoint"));
		content.put("boardPositionDetail", TripApi.text(order, "startPositionDetail"));
		content.put("offPositionDetail", TripApi.text(order, "endPositionDetail"));
		content.put("boardLat", number(order, "startlatitude"));
		content.put("boardLon", number(order, "startlongitude"));
		content.put("offLat", number(order, "endlatitude"));
		content.put("offLon", number(order, "endlongitude"));
		content.put("isShowPoint", true);
		content.put("isShowEndPoint", TripApi.hasEnd(order));
		content.put("orderTime", time(useTime(order)));
		content.put("moneySign", "¥");
		content.put("tips", "");
		content.put("priceDesc", "");
		content.put("promotionDesc", "");
		content.put("payStateDesc", payStateText(order, status));
		content.put("priceColor", status == TO_PAY || status == CANCELLED_TO_PAY || status == TO_PAY_FIRST ? "#FFA200" : "#343434");
		boolean finished = TripApi.isStatus(order, "finished");
		if (finished) {
			content.put("distance", km(order));
			content.put("time", String.valueOf(minutes(order)));
			long off = order.getLongValue("finishTime");
			content.put("actualBoardTime", time(off - minutes(order) * 60000L));
			content.put("actualOffTime", time(off));
		}
		if (status == CANCELLED_TO_PAY || status == CANCELLED || status == NO_CAR) {
			double cancelFee = order.getDoubleValue("cancelFee");
			content.put("price", (int) Math.round(cancelFee));
			content.put("originalPrice", cancelFee);
			content.put("priceDesc", cancelFee > 0 ? "取消费" : "");
		} else if (finished) {
			JSONObject coupon = order.containsKey("payCouponId") || !order.getBooleanValue("paid")
					? coupon(server, member, order, null) : null;
			JSONObject fee = fee(order, coupon);
			content.put("price", (int) Math.round(Double.parseDouble(paidAmount(order, fee))));
			content.put("originalPrice", Double.parseDouble(fee.getString("estimateOriginValue")));
			if (coupon != null) {
				content.put("cashCouponId", coupon.getString("cashCouponId"));
				content.put("cashCouponTitle", coupon.getString("title"));
				content.put("cashCouponDesc", "（" + coupon.getString("title") + "）");
				content.put("cashDeductionAmount", (int) Math.round(Double.parseDouble(fee.getString("estimateCouponAmount"))));
			}
		} else {
			content.put("price", (int) Math.round(number(order, "estimateFee")));
			content.put("originalPrice", number(order, "estimateFee"));
		}
		JSONObject driver = order.getJSONObject("driver");
		content.put("isHaveDriverInfo", driver != null);
		if (driver != null) {
			JSONObject info = new JSONObject(true);
			info.put("orderId", order.getString("orderId"));
			info.put("driverId", (int) number(driver, "driverId"));
			info.put("dirverName", driver.getString("driverName"));
			info.put("vehicleNo", driver.getString("vehicleNo"));
			info.put("brand", driver.getString("brand"));
			info.put("vehicleColor", driver.getString("vehicleColor"));
			info.put("vehicleModel", driver.getString("vehicleModel"));
			info.put("rating", number(driver, "rating"));
			info.put("phoneNumber", driver.getString("phone"));
			info.put("isCollect", member != null && isFavorite(member, driver.getString("driverId")));
			content.put("driverInfo", info);
		}
		content.put("orderScore", order.getIntValue("score"));
		JSONArray labels = order.getJSONArray("commentLabels");
		content.put("orderDriverLabel", labels == null ? new JSONArray() : labels);
		content.put("isShowShare", shareable(order));
		content.put("isShowRedPoint", shareable(order) && !order.getBooleanValue("shared"));
		content.put("isShowBack", finished);
		content.put("isShowAddIcon", false);
		content.put("cancelable", false);
		content.put("hasReceipt", false);
		abnormal(order, content);
		return content;
	}

	/** Whether the member may question the charge, and the words of it (abnormalDesc: title, text). */
	static void abnormal(JSONObject order, JSONObject content) {
		boolean may = TripApi.isStatus(order, "finished") && !order.containsKey("abnormalTypeId");
		content.put("abnormalable", may);
		content.put("abnormalDispName", may ? "费用疑问" : "");
		content.put("abnormalDesc", may ? "对本次费用有疑问？\n请选择疑问类型，客服将尽快与您联系" : "");
	}

	/** The fee of the finished trip by OrderApi's tariff, less the coupon (null: none). */
	static JSONObject fee(JSONObject order, JSONObject coupon) {
		String groupId = TripApi.text(order, "carTypeId");
		String[] type = OrderApi.CAR_TYPES[0];
		for (String[] one : OrderApi.CAR_TYPES) {
			if (one[0].equals(groupId)) {
				type = one;
			}
		}
		double[] trip = {km(order), minutes(order)};
		return OrderApi.estimate(String.valueOf(serviceType(order)), type, trip, coupon);
	}

	/**
	 * The coupon the fee takes: the one named (when the member holds it unused), else the one the
	 * payment took, else the order's own; "" names none.
	 */
	static JSONObject coupon(ApiServer server, JSONObject member, JSONObject order, String named) {
		if (member == null) {
			return null;
		}
		String id = named != null ? named
				: order.containsKey("payCouponId") ? order.getString("payCouponId") : TripApi.text(order, "cashCouponId");
		if (id.isEmpty()) {
			return null;
		}
		if (order.getBooleanValue("paid") && id.equals(order.getString("payCouponId"))) {
			for (JSONObject coupon : OrderApi.coupons(server, member.getString("id"))) {
				if (id.equals(coupon.getString("cashCouponId"))) {
					return coupon;
				}
			}
		}
		return OrderApi.usableCoupon(server, member, id, "");
	}

	static double km(JSONObject order) {
		return Math.round(order.getDoubleValue("tripDistance") * OrderApi.ROAD_FACTOR / 100) / 10.0;
	}

	static long minutes(JSONObject order) {
		return Math.max(1, order.getLongValue("tripMinutes"));
	}

	static boolean shareable(JSONObject order) {
		return TripApi.isStatus(order, "finished") && order.getBooleanValue("paid");
	}

	static int serviceType(JSONObject order) {
		int type = order.getIntValue("serviceType");
		return type == 0 ? 14 : type;
	}

	static String carTypeName(JSONObject order) {
		for (String[] type : OrderApi.CAR_TYPES) {
			if (type[0].equals(TripApi.text(order, "carTypeId"))) {
				return type[1];
			}
		}
		return OrderApi.CAR_TYPES[0][1];
	}

	static String payStateText(JSONObject order, int status) {
		switch (status) {
			case TO_PAY_FIRST:
			case TO_PAY:
				return "待支付";
			case CANCELLED_TO_PAY:
				return "待支付取消费";
			case TO_RATE:
			case RATED:
				return "已支付";
			case CANCELLED:
				return order.getDoubleValue("cancelFee") > 0 ? "已支付取消费" : "";
			default:
				return "预估";
		}
	}

	static String priceText(JSONObject order, int status) {
		switch (status) {
			case CANCELLED:
			case CANCELLED_TO_PAY:
			case NO_CAR:
				return order.getDoubleValue("cancelFee") > 0 ? TripApi.money(order.getDoubleValue("cancelFee")) : "";
			case TO_PAY:
				return fee(order, null).getString("estimateValue");
			case TO_RATE:
			case RATED:
				return paidAmount(order, fee(order, null));
			default:
				return TripApi.text(order, "estimateFee");
		}
	}

	/** What the finished trip cost: the amount paid (fee, the fee with its coupon, when the
	 * payment was made elsewhere). */
	static String paidAmount(JSONObject order, JSONObject fee) {
		String paid = order.getString("paidAmount");
		return order.getBooleanValue("paid") && paid != null && !paid.isEmpty() ? paid : fee.getString("estimateValue");
	}

	static long useTime(JSONObject order) {
		long planned = OrderApi.time(order.getString("planTime"), 0);
		return planned > 0 ? planned : order.getLongValue("createTime");
	}

	static String time(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(ms));
	}

	static double number(JSONObject object, String key) {
		try {
			String value = object.getString(key);
			return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static boolean isFavorite(JSONObject member, String driverId) {
		JSONArray drivers = member.getJSONArray("favoriteDrivers");
		if (drivers == null) {
			return false;
		}
		for (Object one : drivers) {
			if (one instanceof JSONObject && driverId.equals(((JSONObject) one).getString("driverId"))) {
				return true;
			}
		}
		return false;
	}

	/** The name of a rating label of the base data (BaseDataApi, "carModel"). */
	static String labelName(ApiServer server, String id) {
		JSONArray labels = BaseDataApi.baseData(server).get("carModel").getJSONObject("info").getJSONArray("list");
		for (Object one : labels) {
			JSONObject label = (JSONObject) one;
			if (id.equals(label.getString("id"))) {
				return label.getString("name");
			}
		}
		return null;
	}

	static JSONObject feeInfo(String name, String value, String action, String remark) {
		return new JSONObject(true).fluentPut("name", name).fluentPut("value", value).fluentPut("action", action)
				.fluentPut("remark", remark).fluentPut("detailFee", "");
	}
}
