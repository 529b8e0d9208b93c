/*
 * Part of the API replacement (see ApiServer): the member's wallet. The wallet page, the balance
 * and its statement, the coupons (listed by tab, deleted once used or expired) and the codes that
 * give one, the default pay method, and recharging for another member (the payment itself is
 * PayApi's).
 *
 * State, on the member's object in "members" (see AccountApi): balance (yuan, a number; none is 0,
 * as TripHistoryApi reads it), statement [{id, time (ms), amount (yuan, + in, - out), desc, type}]
 * -- a line for each recharge booked here or by PayApi (a trip paid from the balance is listed
 * from its order: paid, paidAmount, payTime; a share reward from shareRewards), hiddenStatements
 * [ids the member deleted from the list], paymentType (the default pay method: 0 the balance, 1
 * the credit card, which needs one in bankCards, see PayApi).
 * Coupons are OrderApi's "coupons"; a deleted one gets deleted=true. Shared "redeemCodes"
 * ConcurrentHashMap<String, JSONObject>, code -> {code, title, amount (fen), usedBy}: CODE_COUNT
 * codes made as the server starts and printed to the log, each good once (crm/conference/exchange
 * answers resultCode 0 redeemed, 1 used before, 2 no such code; a meeting's code, see PartyApi,
 * is answered type 2, and the app joins the meeting with it).
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class WalletApi {

	private static final Random RANDOM = new Random();

	static void register(ApiServer server) {
		// the codes are issued (and printed) as the server starts
		redeemCodes(server);
		registerCoupons(server);
		registerPayMethod(server);
		registerForOthers(server);

		// The wallet page: a row for the balance, the coupons, the invitation and the credit card.
		server.on("crm/member/myWallet", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject content = new JSONObject(true);
			JSONArray rows = new JSONArray();
			rows.add(row(0, "余额", TripApi.money(balance(member)) + "元"));
			rows.add(row(1, "优惠券", usableCoupons(call.server, member).size() + "张可用"));
			rows.add(row(2, "邀请好友", "邀请好友得优惠券"));
			JSONObject credit = creditCard(member);
			rows.add(row(3, "信用卡", credit == null ? "未绑定" : credit.getString("bankName") + " 尾号" + PayApi.last4(credit.getString("cardNo"))));
			content.put("walletList", rows);
			content.put("creditCardStatus", credit == null ? 0 : 1);
			content.put("rechargeText", "");
			content.put("couponText", "");
			content.put("creditCardText", "");
			return content;
		});

		// The statement, newest first, a page at a time (pageNo from 1, pageSize).
		server.on("crm/member/memberBanlanceList", call -> statementPage(call, statement(call.server, AccountApi.requireMember(call))));

		// A line leaves the member's list; the balance stays as it is.
		server.on("crm/member/deleteMemberBanlance", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String id = call.require("id");
			for (JSONObject line : statement(call.server, member)) {
				if (id.equals(line.getString("id"))) {
					synchronized (member) {
						JSONArray hidden = member.getJSONArray("hiddenStatements");
						if (hidden == null) {
							hidden = new JSONArray();
							member.put("hiddenStatements", hidden);
						}
						hidden.add(id);
					}
					return new JSONObject();
				}
			}
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该明细不存在");
		});

		// A code the server issued gives its coupon once: resultCode 0 redeemed, 1 used before, 2
		// no such code. A meeting's code is answered as such (type 2).
		server.on("crm/conference/exchange", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String code = call.require("invitationCode").replace(" ", "").toUpperCase(Locale.ROOT);
			JSONObject content = new JSONObject(true);
			content.put("couponCode", code);
			content.put("type", 1);
			for (JSONObject meeting : PartyApi.meetings(call.server).values()) {
				if (meeting.getString("code").equals(code)) {
					return content.fluentPut("type", 2).fluentPut("resultCode", 0).fluentPut("message", "").fluentPut("status", 1);
				}
			}
			JSONObject issued = redeemCodes(call.server).get(code);
			if (issued == null) {
				return content.fluentPut("resultCode", 2).fluentPut("message", "兑换码不存在").fluentPut("status", 0);
			}
			synchronized (issued) {
				if (issued.containsKey("usedBy")) {
					return content.fluentPut("resultCode", 1).fluentPut("message", "该兑换码已被使用").fluentPut("status", 2);
				}
				issued.put("usedBy", member.getString("id"));
			}
			giveCoupon(call.server, member, issued.getString("title"), issued.getIntValue("amount"), CODE_COUPON_DAYS);
			return content.fluentPut("resultCode", 0).fluentPut("message", "兑换成功，" + issued.getString("title") + "已放入您的钱包")
					.fluentPut("status", 1);
		});
	}

	/**
	 * The member's coupons of a tab (queryType 1 the usable ones, 2 those used or expired), a page
	 * at a time, newest first; a deleted coupon is no longer listed.
	 */
	static void registerCoupons(ApiServer server) {
		server.on("crm/coupon/listM_V1", call -> {
			JSONObject member = AccountApi.requireMember(call);
			boolean usable = call.getInt("queryType", 1) != 2;
			List<JSONObject> shown = new java.util.ArrayList<>();
			for (JSONObject coupon : OrderApi.coupons(call.server, member.getString("id"))) {
				if (!coupon.getBooleanValue("deleted") && (couponState(coupon) == 1) == usable) {
					shown.add(0, coupon);
				}
			}
			int pageNo = Math.max(1, call.getInt("pageNo", 1));
			int pageSize = Math.max(1, call.getInt("pageSize", 15));
			JSONArray list = new JSONArray();
			int sum = 0;
			for (int i = 0; i < shown.size(); i++) {
				JSONObject coupon = shown.get(i);
				sum += coupon.getIntValue("amount");
				if (i >= (pageNo - 1) * pageSize && i < pageNo * pageSize) {
					list.add(couponItem(coupon));
				}
			}
			JSONObject content = new JSONObject(true);
			content.put("count", shown.size());
			content.put("couponSum", sum);
			content.put("pageCount", (shown.size() + pageSize - 1) / pageSize);
			content.put("list", list);
			return content;
		});

		// Deletes coupons (id: their ids joined by ","); one still usable may not be deleted.
		server.on("crm/deleteCoupon", call -> {
			JSONObject member = AccountApi.requireMember(call);
			List<JSONObject> named = new java.util.ArrayList<>();
			for (String id : call.require("id").split(",")) {
				JSONObject found = null;
				for (JSONObject coupon : OrderApi.coupons(call.server, member.getString("id"))) {
					if (id.trim().equals(coupon.getString("cashCouponId")) && !coupon.getBooleanValue("deleted")) {
						found = coupon;
					}
				}
				if (found == null) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "优惠券不存在");
				}
				if (couponState(found) == 1) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该优惠券不能删除");
				}
				named.add(found);
			}
			for (JSONObject coupon : named) {
				coupon.put("deleted", true);
			}
			return new JSONObject();
		});
	}

	/** 1 usable, 2 used, 3 expired (its end time has passed while unused). */
	static int couponState(JSONObject coupon) {
		int status = coupon.getIntValue("status");
		if (status == 1 && OrderApi.time(coupon.getString("endTime"), Long.MAX_VALUE) < System.currentTimeMillis()) {
			return 3;
		}
		return status == 0 ? 1 : status;
	}

	/** A coupon as the coupons page reads it (the app's CouponsEntry). */
	static JSONObject couponItem(JSONObject coupon) {
		int state = couponState(coupon);
		JSONObject item = new JSONObject(true);
		item.put("cashCouponId", coupon.getString("cashCouponId"));
		item.put("cashCouponCode", TripApi.text(coupon, "cashCouponCode"));
		item.put("title", coupon.getString("title"));
		item.put("amount", coupon.getIntValue("amount"));
		item.put("couponkind", coupon.getIntValue("couponKind") == 0 ? 1 : coupon.getIntValue("couponKind"));
		item.put("discountRate", TripApi.text(coupon, "discountRate"));
		item.put("beginTime", coupon.getString("beginTime"));
		item.put("endTime", coupon.getString("endTime"));
		item.put("status", state);
		item.put("statusDesc", state == 1 ? "可使用" : state == 2 ? "已使用" : "已过期");
		item.put("count", 1);
		item.put("ids", new JSONArray().fluentAdd(coupon.getString("cashCouponId")));
		item.put("carTypeScope", TripApi.text(coupon, "couponDesc"));
		JSONArray scope = coupon.getJSONArray("couponScopeDescList");
		item.put("couponScopeDescList", scope == null ? new JSONArray() : scope);
		return item;
	}

	/**
	 * The default pay method: paymentType 0 the balance, 1 the credit card, which needs one bound
	 * (paymentEnabled).
	 */
	static void registerPayMethod(ApiServer server) {
		server.on("crm/bankcard/getPaymentMethod", call -> {
			JSONObject member = AccountApi.requireMember(call);
			return new JSONObject(true).fluentPut("paymentType", payMethod(member))
					.fluentPut("paymentEnabled", creditCard(member) != null);
		});
		server.on("crm/bankcard/setPaymentMethod", call -> {
			JSONObject member = AccountApi.requireMember(call);
			int type = call.getInt("paymentType", -1);
			if (type != 0 && type != 1) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "不支持的支付方式");
			}
			if (type == 1 && creditCard(member) == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请先绑定信用卡");
			}
			member.put("paymentType", type);
			return new JSONObject(true).fluentPut("status", type);
		});
	}

	/** The member's default pay method; the balance when the credit card it named is gone. */
	static int payMethod(JSONObject member) {
		return member.getIntValue("paymentType") == 1 && creditCard(member) != null ? 1 : 0;
	}

	/** The page asked of a statement's lines (newest first), as the statement lists send it. */
	static JSONObject statementPage(ApiServer.Call call, List<JSONObject> lines) {
		JSONArray list = new JSONArray();
		for (JSONObject line : call.page(lines, 15)) {
			double amount = line.getDoubleValue("amount");
			JSONObject item = new JSONObject(true);
			item.put("id", line.getString("id"));
			item.put("time", line.getLongValue("time") > 0 ? TripHistoryApi.time(line.getLongValue("time")) : "");
			item.put("balance", (amount >= 0 ? "+" : "-") + TripApi.money(Math.abs(amount)));
			item.put("payMode", amount >= 0 ? 0 : 1);
			item.put("balanceDesc", line.getString("desc"));
			item.put("type", line.getString("type"));
			item.put("moneyDesc", "");
			item.put("flag", 0);
			list.add(item);
		}
		return new JSONObject(true).fluentPut("count", lines.size()).fluentPut("list", list);
	}

	/** The cards the member bound ("bankCards" on the member; see PayApi). */
	static JSONArray cards(JSONObject member) {
		synchronized (member) {
			JSONArray cards = member.getJSONArray("bankCards");
			if (cards == null) {
				cards = new JSONArray();
				member.put("bankCards", cards);
			}
			return cards;
		}
	}

	/** The member's bound credit card (cardType 1), or null. */
	static JSONObject creditCard(JSONObject member) {
		for (Object card : cards(member)) {
			if (((JSONObject) card).getIntValue("cardType") == 1) {
				return (JSONObject) card;
			}
		}
		return null;
	}

	/**
	 * Recharging for another member: whether the phone may be recharged for (a member's, not the
	 * asker's own), the recharges made for others (PayApi keeps them as rechargeOthers), and the
	 * deletion of one from the list.
	 */
	static void registerForOthers(ApiServer server) {
		server.on("crm/member/rechargeval", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject other = PayApi.memberByPhone(call.server, call.require("mobile"));
			JSONObject content = new JSONObject(true);
			if (other == null) {
				return content.fluentPut("isSupport", false).fluentPut("msg", "该手机号尚未注册");
			}
			if (other == member) {
				return content.fluentPut("isSupport", false).fluentPut("msg", "不能为自己的账户代充值，请直接充值");
			}
			String name = TripApi.text(other, "name");
			return content.fluentPut("isSupport", true).fluentPut("msg", "将为" + (name.isEmpty() ? "" : name + " ")
					+ other.getString("tel") + "充值");
		});
		server.on("crm/member/rechargeOther", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray records = member.getJSONArray("rechargeOthers");
			List<JSONObject> shown = new java.util.ArrayList<>();
			if (records != null) {
				for (Object one : records) {
					if (!((JSONObject) one).getBooleanValue("deleted")) {
						shown.add(0, (JSONObject) one);
					}
				}
			}
			JSONArray list = new JSONArray();
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
			for (JSONObject record : call.page(shown, 20)) {
				list.add(new JSONObject(true).fluentPut("rechargeId", record.getString("id"))
						.fluentPut("time", day.format(new Date(record.getLongValue("time"))))
						.fluentPut("recharge", TripApi.money(record.getDoubleValue("amount"))).fluentPut("gift", "0")
						.fluentPut("telephone", record.getString("mobile"))
						.fluentPut("moneyDesc", TripApi.money(record.getDoubleValue("amount")) + "元"));
			}
			return new JSONObject(true).fluentPut("count", shown.size()).fluentPut("list", list);
		});
		server.on("crm/member/deleteRechargeOther", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String id = call.require("rechargeId");
			JSONArray records = member.getJSONArray("rechargeOthers");
			for (Object one : records == null ? new JSONArray() : records) {
				JSONObject record = (JSONObject) one;
				if (id.equals(record.getString("id")) && !record.getBooleanValue("deleted")) {
					record.put("deleted", true);
					return new JSONObject(true).fluentPut("msg", "已删除");
				}
			}
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该记录不存在");
		});
	}

	/** How many codes the server issues, what each gives (yuan), and for how many days. */
	static final int CODE_COUNT = 5;
	static final int[] CODE_AMOUNTS = {5, 10, 20};
	static final int CODE_COUPON_DAYS = 30;

	/**
	 * The redeem codes ("redeemCodes": code -> {code, title, amount (fen), usedBy once used}), made
	 * when first asked for and printed to the log, where a person running the server reads them.
	 */
	static Map<String, JSONObject> redeemCodes(ApiServer server) {
		return server.shared("redeemCodes", () -> {
			Map<String, JSONObject> codes = new ConcurrentHashMap<>();
			String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
			for (int i = 0; i < CODE_COUNT; i++) {
				StringBuilder code = new StringBuilder();
				for (int c = 0; c < 12; c++) {
					code.append(letters.charAt(RANDOM.nextInt(letters.length())));
				}
				int yuan = CODE_AMOUNTS[i % CODE_AMOUNTS.length];
				codes.put(code.toString(), new JSONObject(true).fluentPut("code", code.toString()).fluentPut("title", yuan + "元代金券")
						.fluentPut("amount", yuan * 100));
				System.out.println("[wallet] 兑换码 " + code + "：" + yuan + "元代金券");
			}
			return codes;
		});
	}

	/** A cash coupon of amount fen for the member, valid from now for days days. */
	static JSONObject giveCoupon(ApiServer server, JSONObject member, String title, int amount, int days) {
		long now = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
		JSONObject coupon = new JSONObject(true);
		List<JSONObject> coupons = OrderApi.coupons(server, member.getString("id"));
		coupon.put("cashCouponId", member.getString("id") + "-" + (coupons.size() + 1) + "-" + Long.toString(now, 36));
		coupon.put("cashCouponCode", "");
		coupon.put("title", title);
		coupon.put("amount", amount);
		coupon.put("couponKind", 1);
		coupon.put("beginTime", format.format(new Date(now)));
		coupon.put("endTime", format.format(new Date(now + days * 86400000L)));
		coupon.put("status", "1");
		coupon.put("couponDesc", "可抵扣行程费用");
		coupon.put("couponScopeDescList", new JSONArray().fluentAdd("全部车型可用"));
		coupons.add(coupon);
		return coupon;
	}

	/**
	 * Adds the amount (yuan; less than 0 takes it away) to the member's balance, with its line in
	 * the statement; the line's id.
	 */
	static String book(ApiServer server, JSONObject member, double amount, String desc, String type) {
		synchronized (member) {
			member.put("balance", Math.round((balance(member) + amount) * 100) / 100.0);
			JSONArray lines = member.getJSONArray("statement");
			if (lines == null) {
				lines = new JSONArray();
				member.put("statement", lines);
			}
			String id = "r" + (lines.size() + 1);
			lines.add(new JSONObject(true).fluentPut("id", id).fluentPut("time", TripApi.now(server))
					.fluentPut("amount", Math.round(amount * 100) / 100.0).fluentPut("desc", desc).fluentPut("type", type));
			return id;
		}
	}

	/**
	 * Every change of the member's balance not deleted from the list, newest first: the lines booked
	 * here, the trips paid from the balance (o + order id) and the share rewards (s + order id).
	 */
	static List<JSONObject> statement(ApiServer server, JSONObject member) {
		List<JSONObject> lines = new java.util.ArrayList<>();
		synchronized (member) {
			JSONArray own = member.getJSONArray("statement");
			if (own != null) {
				for (Object line : own) {
					lines.add((JSONObject) line);
				}
			}
			JSONArray rewards = member.getJSONArray("shareRewards");
			if (rewards != null) {
				for (Object one : rewards) {
					JSONObject reward = (JSONObject) one;
					lines.add(new JSONObject(true).fluentPut("id", "s" + reward.getString("orderId")).fluentPut("time", 0L)
							.fluentPut("amount", reward.getDoubleValue("amount")).fluentPut("desc", "分享行程奖励").fluentPut("type", "share"));
				}
			}
		}
		for (JSONObject order : HomeApi.orders(server).values()) {
			if (member.getString("id").equals(order.getString("memberId")) && order.getBooleanValue("paid")
					&& !order.getBooleanValue("payOffline")) {
				lines.add(new JSONObject(true).fluentPut("id", "o" + order.getString("orderId")).fluentPut("time", order.getLongValue("payTime"))
						.fluentPut("amount", -TripHistoryApi.number(order, "paidAmount")).fluentPut("desc", "行程支付").fluentPut("type", "order"));
			}
		}
		JSONArray hidden = member.getJSONArray("hiddenStatements");
		if (hidden != null) {
			lines.removeIf(line -> hidden.contains(line.getString("id")));
		}
		lines.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
		return lines;
	}

	static JSONObject row(int functionId, String title, String tips) {
		return new JSONObject(true).fluentPut("functionId", functionId).fluentPut("title", title).fluentPut("tips", tips);
	}

	/** An amount of yuan as the pay pages take it: "56", "12.50". */
	static String plain(double yuan) {
		double cents = Math.round(yuan * 100) / 100.0;
		return cents == Math.floor(cents) ? String.valueOf((long) cents) : String.format(Locale.ROOT, "%.2f", cents);
	}

	static double balance(JSONObject member) {
		return member.getDoubleValue("balance");
	}

	/** The member's coupons that are unused. */
	static List<JSONObject> usableCoupons(ApiServer server, JSONObject member) {
		List<JSONObject> usable = new java.util.ArrayList<>();
		for (JSONObject coupon : OrderApi.coupons(server, member.getString("id"))) {
			if ("1".equals(coupon.getString("status"))) {
				usable.add(coupon);
			}
		}
		return usable;
	}
}
