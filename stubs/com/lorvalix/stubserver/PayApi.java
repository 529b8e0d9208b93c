/*
 * Part of the API replacement (see ApiServer): paying. The banks the app may pay with and the
 * cards a member binds, the SMS code a card payment needs, the payment itself (cdms/pay/topay:
 * a recharge of the balance, for oneself or another member, and an order paid from it), the
 * checkout of an order to pay, the balance and the recharge plans. A payment with payMode 3
 * recharges the member's account with the company named (EnterpriseApi), and a card bound by it
 * is bound to that account.
 *
 * A card number is checked by its own rule (the Luhn check digit, 12 to 19 digits) and its bank
 * is the one whose BIN (the first six digits) is in BANKS, which also says the card's type (1
 * credit, 2 debit) and the channel that takes it (1 the quick-pay channel with an SMS code, 2 the
 * bank's H5 page, the Yilian one).
 *
 * State: on the member's object in "members" (see AccountApi, WalletApi):
 *   bankCards [{bindId, cardNo, bankAbbr, bankName, cardType, channel, source, cardName,
 *        cardMobile}] -- the cards bound, by a binding (crm/bankcard/verrifycreditcard) or by a
 *        first payment with the card; and the member's info as the card page reads it (the bound
 *        credit card): creditCardStatus (1 bound), creditCardNo, bank, bankAbbr, cardId;
 *   rechargeOthers [{id, mobile, name, amount, time, payType}] -- the recharges made for others.
 * Shared: "cardSmsCodes" ConcurrentHashMap<String, JSONObject>, token -> {code, recordId,
 *   memberId, cardNo or bindId, money, cardMobile, used}: each code is printed to the log, where a
 *   person running the server reads it, and is good for one payment or binding;
 *   "recharges" ConcurrentHashMap<String, JSONObject>, id -> {id, memberId, payType, amount,
 *   orderId, mobile, paid}: the payments handed to Alipay or WeChat, which the stand-ins of those
 *   never pay.
 *
 * topay answers payStatus 1 paid, 2 to be paid in Alipay, WeChat or the bank's page (payInfo), 3
 * the SMS code was wrong, 4 refused (desc). A payment that names an order recharges the balance
 * with the amount and pays the order from it, as cdms/order/pay does (TripHistoryApi).
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class PayApi {

	/** BIN, bank code, bank, card type (1 credit, 2 debit), first letter, channel, single limit. */
	static final String[][] BANKS = {
			{"622588", "CMB", "招商银行", "2", "Z", "1", "5万"},
			{"439225", "CMB", "招商银行", "1", "Z", "1", "5万"},
			{"622848", "ABC", "中国农业银行", "2", "Z", "1", "2万"},
			{"622700", "CCB", "中国建设银行", "2", "Z", "1", "5万"},
			{"436742", "CCB", "中国建设银行", "1", "Z", "1", "5万"},
			{"621226", "ICBC", "中国工商银行", "2", "Z", "1", "5万"},
			{"427020", "ICBC", "中国工商银行", "1", "Z", "1", "5万"},
			{"621661", "BOC", "中国银行", "2", "Z", "1", "5万"},
			{"438088", "BOC", "中国银行", "1", "Z", "1", "5万"},
			{"622262", "BOCOM", "交通银行", "2", "J", "2", "2万"}};

	/** The fields a card of the type needs: 1 holder, 2 ID, 3 phone (and SMS code), 4 expiry, 5 CVV2. */
	static final int[] CREDIT_FIELDS = {1, 2, 3, 4, 5};
	static final int[] DEBIT_FIELDS = {1, 2, 3};

	/** The ID types a bank takes. */
	static final String[][] ID_TYPES = {{"1", "身份证"}, {"2", "护照"}, {"3", "军官证"}, {"4", "港澳通行证"}};

	/** The most one payment may be, in yuan. */
	static final double MAX_PAYMENT = 50000;

	private static final Random RANDOM = new Random();

	static void register(ApiServer server) {
		server.on("base/queryCardInfo", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String cardNo = call.require("cardNo").replace(" ", "");
			JSONObject content = new JSONObject(true);
			String[] bank = bankOf(cardNo);
			String refusal = !luhn(cardNo) ? "卡号有误，请核对后重新输入"
					: bank == null ? "暂不支持该银行卡"
					: "1".equals(call.get("bindSource")) && !"1".equals(bank[3]) ? "请使用信用卡绑定"
					: cardOf(member, cardNo) != null ? "该卡已绑定" : null;
			if (refusal != null) {
				return content.fluentPut("result", 0).fluentPut("msg", refusal);
			}
			content.put("result", 1);
			content.put("msg", "");
			content.put("bankName", bank[2]);
			content.put("bankAbbr", bank[1]);
			content.put("cardType", Integer.parseInt(bank[3]));
			content.put("channel", Integer.parseInt(bank[5]));
			content.put("singleDealLimit", bank[6]);
			JSONArray required = new JSONArray();
			for (int field : "1".equals(bank[3]) ? CREDIT_FIELDS : DEBIT_FIELDS) {
				required.add(field);
			}
			content.put("requiredText", required);
			return content;
		});

		// The banks supported for a kind of payment (type 1: credit cards to bind; else all), and
		// those of the member's own cards.
		server.on("crm/base/bankcards", call -> {
			JSONObject member = AccountApi.requireMember(call);
			boolean creditOnly = "1".equals(call.get("type"));
			JSONArray list = new JSONArray();
			java.util.Set<String> listed = new java.util.HashSet<>();
			for (String[] bank : BANKS) {
				if ((!creditOnly || "1".equals(bank[3])) && listed.add(bank[1])) {
					list.add(bankItem(bank));
				}
			}
			JSONArray saved = new JSONArray();
			java.util.Set<String> own = new java.util.HashSet<>();
			for (Object one : WalletApi.cards(member)) {
				String[] bank = bankOf(((JSONObject) one).getString("cardNo"));
				if (bank != null && own.add(bank[1])) {
					saved.add(bankItem(bank));
				}
			}
			return new JSONObject(true).fluentPut("list", list).fluentPut("savedList", saved);
		});

		server.on("crm/identityTypeList", call -> {
			JSONArray types = new JSONArray();
			for (String[] type : ID_TYPES) {
				types.add(new JSONObject(true).fluentPut("id", type[0]).fluentPut("name", type[1]));
			}
			return types;
		});

		// An SMS code for a payment or a binding: for a bound card (bindId) or for a card typed with
		// its holder's details; it goes to the card's reserved phone.
		server.on("crm/bankcard/verrifycode", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject issued = new JSONObject(true);
			String mobile;
			String cardNo;
			if (call.get("bindId") != null && !call.get("bindId").isEmpty()) {
				JSONObject card = boundCard(member, call.get("bindId"));
				issued.put("bindId", card.getString("bindId"));
				mobile = card.getString("cardMobile");
				cardNo = card.getString("cardNo");
			} else {
				JSONObject card = typedCard(call);
				issued.put("cardNo", card.getString("cardNo"));
				mobile = card.getString("cardMobile");
				cardNo = card.getString("cardNo");
			}
			String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
			String token = Long.toString(Math.abs(RANDOM.nextLong()), 36);
			String recordId = String.valueOf(counter(call.server, "cardSmsRecords").incrementAndGet());
			issued.put("code", code);
			issued.put("recordId", recordId);
			issued.put("memberId", member.getString("id"));
			issued.put("money", call.get("money"));
			issued.put("cardMobile", mobile);
			smsCodes(call.server).put(token, issued);
			System.out.println("[pay] 短信验证码 " + code + " 已发至 " + mobile + "（银行卡尾号 " + last4(cardNo) + "）");
			return new JSONObject(true).fluentPut("token", token).fluentPut("recordId", recordId)
					.fluentPut("msg", "验证码已发送至尾号" + last4(mobile) + "的手机");
		});

		// Binds a credit card (bindSource 1) once its SMS code matches.
		server.on("crm/bankcard/verrifycreditcard", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject typed = typedCard(call);
			if (!"1".equals(bankOf(typed.getString("cardNo"))[3])) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请使用信用卡绑定");
			}
			if (!takeCode(call, member, typed.getString("cardNo"), null)) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "验证码错误");
			}
			JSONObject card = bind(call.server, member, typed);
			return new JSONObject(true).fluentPut("bindId", card.getString("bindId")).fluentPut("bankName", card.getString("bankName"))
					.fluentPut("cardNo", last4(card.getString("cardNo")));
		});

		server.on("crm/bankcard/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray list = new JSONArray();
			for (Object one : WalletApi.cards(member)) {
				JSONObject card = (JSONObject) one;
				list.add(new JSONObject(true).fluentPut("bindId", card.getString("bindId")).fluentPut("bankAbbr", card.getString("bankAbbr"))
						.fluentPut("bankName", card.getString("bankName")).fluentPut("cardNo", card.getString("cardNo"))
						.fluentPut("cardType", card.getIntValue("cardType")).fluentPut("source", card.getIntValue("source"))
						.fluentPut("channel", card.getIntValue("channel")));
			}
			return list;
		});

		server.on("crm/bankcard/unbingcreaitcard", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject card = boundCard(member, call.require("bindId"));
			if (card.getIntValue("cardType") == 1 && !unpaidOrders(call.server, member).isEmpty()) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "您有未支付的订单，请支付后再解绑");
			}
			synchronized (member) {
				WalletApi.cards(member).remove(card);
				syncCreditCard(member);
			}
			return new JSONObject(true).fluentPut("bindId", card.getString("bindId")).fluentPut("status", "1")
					.fluentPut("statusDesc", card.getIntValue("cardType") == 1 ? "信用卡已解绑" : "银行卡已解绑");
		});

		// Whether orders to pay keep the credit card bound.
		server.on("cdms/order/unpaid", call -> {
			JSONObject member = AccountApi.requireMember(call);
			int unpaid = unpaidOrders(call.server, member).size();
			return new JSONObject(true).fluentPut("status", unpaid > 0 ? 1 : 0).fluentPut("statusDesc",
					unpaid > 0 ? "您有" + unpaid + "笔订单未支付，请支付后再解绑" : "解绑后行程费用将不能从信用卡自动扣除");
		});

		server.on("cdms/pay/topay", PayApi::topay);

		// What an order needs paid on top of the balance, and the member's credit card: 1 none
		// bound (the button binds one), 3 bound (the button shows it).
		server.on("cdms/pay/onlineRecharge", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject order = TripHistoryApi.trip(call);
			double amount = orderAmount(call.server, member, order);
			if (amount < 0) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该订单无需支付");
			}
			double shortfall = Math.max(0, amount - WalletApi.balance(member));
			JSONObject content = new JSONObject(true);
			content.put("payableAmount", WalletApi.plain(shortfall));
			boolean bound = WalletApi.creditCard(member) != null;
			content.put("creditStatus", bound ? 3 : 1);
			content.put("buttonDesc", bound ? "信用卡支付" : "绑定信用卡");
			content.put("creditStatusDesc", bound ? "已绑定" + WalletApi.creditCard(member).getString("bankName") + "信用卡"
					: "绑定信用卡，行程结束后自动扣款");
			return content;
		});

		server.on("cdms/order/memberAvailableMoney", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String balance = TripApi.money(WalletApi.balance(member));
			return new JSONObject(true).fluentPut("moneyValue", balance).fluentPut("moneyUnit", "元")
					.fluentPut("moneyText", "可用余额" + balance + "元");
		});

		// The gifts of a recharge: 5 % of 200 to 499 yuan, 50 yuan for 500 to 999, 150 from 1000.
		server.on("crm/getDiscountPlan", call -> {
			JSONArray plans = new JSONArray();
			plans.add(plan("1", "充200送5%", 200, 499, 0, 0, 0.05));
			plans.add(plan("2", "充500送50", 500, 999, 1, 50, 0));
			plans.add(plan("3", "充1000送150", 1000, 1000000, 1, 150, 0));
			return new JSONObject(true).fluentPut("list", plans).fluentPut("roundingMode", 1);
		});
	}

	/** The payment: see the header. */
	static Object topay(ApiServer.Call call) throws ApiServer.ApiError {
		JSONObject member = AccountApi.requireMember(call);
		int payType = call.getInt("payType", 0);
		double amount;
		try {
			amount = Math.round(Double.parseDouble(call.get("money") == null ? "0" : call.get("money")) * 100) / 100.0;
		} catch (NumberFormatException e) {
			amount = 0;
		}
		JSONObject content = new JSONObject(true);
		if (payType == 6) {
			// no value card is issued by this server
			return content.fluentPut("payStatus", 4).fluentPut("orderId", "").fluentPut("desc", "充值卡卡号或密码错误");
		}
		if (amount <= 0 || amount > MAX_PAYMENT) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请输入正确的金额");
		}
		JSONObject target = member;
		String mobile = call.get("mobile");
		if (mobile != null && !mobile.isEmpty()) {
			target = memberByPhone(call.server, mobile);
			if (target == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该手机号尚未注册");
			}
		}
		JSONObject order = null;
		if (call.get("orderId") != null && !call.get("orderId").isEmpty() && !"0".equals(call.get("orderId"))) {
			order = TripHistoryApi.trip(call);
			if (orderAmount(call.server, member, order) < 0) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该订单无需支付");
			}
		}
		String id = "R" + counter(call.server, "rechargeIds").incrementAndGet();
		content.put("orderId", id);
		if (payType == 1 || payType == 2 || payType == 3) {
			Map<String, JSONObject> recharges = call.server.shared("recharges", ConcurrentHashMap::new);
			recharges.put(id, new JSONObject(true).fluentPut("id", id).fluentPut("memberId", member.getString("id"))
					.fluentPut("payType", payType).fluentPut("amount", amount).fluentPut("orderId", order == null ? "" : order.getString("orderId"))
					.fluentPut("mobile", mobile == null ? "" : mobile).fluentPut("paid", false));
			content.put("payStatus", 2);
			content.put("desc", "");
			content.put("payInfo", payType == 2 ? weChatPayInfo(id) : alipayPayInfo(id, amount));
			return content;
		}
		if (payType != 5 && payType != 8) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "不支持的支付方式");
		}
		if (call.getInt("channel", 1) == 2) {
			// the bank's H5 page (Yilian) takes the payment; it can't be had here
			return content.fluentPut("payStatus", 2).fluentPut("desc", "请在银行页面完成支付").fluentPut("payInfo", "");
		}
		JSONObject card;
		if (call.get("bindId") != null && !call.get("bindId").isEmpty()) {
			card = boundCard(member, call.get("bindId"));
			if (!takeCode(call, member, null, card.getString("bindId"))) {
				return content.fluentPut("payStatus", 3).fluentPut("desc", "验证码错误");
			}
		} else {
			JSONObject typed = typedCard(call);
			if (!takeCode(call, member, typed.getString("cardNo"), null)) {
				return content.fluentPut("payStatus", 3).fluentPut("desc", "验证码错误");
			}
			card = bind(call.server, member, typed);
		}
		String desc = card.getString("bankName") + (card.getIntValue("cardType") == 1 ? "信用卡" : "储蓄卡") + "充值";
		if (target != member) {
			WalletApi.book(call.server, target, amount, desc, "recharge");
			JSONArray others = member.getJSONArray("rechargeOthers");
			if (others == null) {
				others = new JSONArray();
				member.put("rechargeOthers", others);
			}
			others.add(new JSONObject(true).fluentPut("id", id).fluentPut("mobile", target.getString("tel"))
					.fluentPut("name", TripApi.text(target, "name")).fluentPut("amount", amount)
					.fluentPut("time", TripApi.now(call.server)).fluentPut("payType", payType));
			return content.fluentPut("payStatus", 1).fluentPut("desc", "已为" + target.getString("tel") + "充值" + TripApi.money(amount) + "元");
		}
		if (call.getInt("payMode", 0) == 3 && order == null) {
			return EnterpriseApi.recharge(call, member, amount, desc, content, card);
		}
		WalletApi.book(call.server, member, amount, desc, "recharge");
		if (order != null) {
			if (!payOrder(call.server, member, order)) {
				return content.fluentPut("payStatus", 4).fluentPut("desc", "已充值" + TripApi.money(amount) + "元，余额仍不足以支付该订单");
			}
			return content.fluentPut("payStatus", 1).fluentPut("desc", "支付成功");
		}
		return content.fluentPut("payStatus", 1).fluentPut("desc", "充值成功，" + TripApi.money(amount) + "元已存入您的账户");
	}

	/**
	 * What the order needs paid (yuan), as cdms/order/pay takes it (TripHistoryApi); -1 when it
	 * needs nothing.
	 */
	static double orderAmount(ApiServer server, JSONObject member, JSONObject order) {
		int status = TripHistoryApi.status(order);
		if (status == TripHistoryApi.CANCELLED_TO_PAY) {
			return order.getDoubleValue("cancelFee");
		}
		if (status == TripHistoryApi.TO_PAY_FIRST) {
			return TripHistoryApi.number(order, "estimateFee");
		}
		if (status == TripHistoryApi.TO_PAY) {
			JSONObject coupon = TripHistoryApi.coupon(server, member, order, null);
			return Double.parseDouble(TripHistoryApi.fee(order, coupon).getString("estimateValue"));
		}
		return -1;
	}

	/**
	 * Pays the order from the member's balance, with the coupon it takes, as cdms/order/pay does;
	 * false when the balance is short.
	 */
	static boolean payOrder(ApiServer server, JSONObject member, JSONObject order) {
		synchronized (order) {
			double amount = orderAmount(server, member, order);
			if (amount < 0) {
				return false;
			}
			JSONObject coupon = TripHistoryApi.status(order) == TripHistoryApi.TO_PAY ? TripHistoryApi.coupon(server, member, order, null) : null;
			synchronized (member) {
				double balance = WalletApi.balance(member);
				if (balance + 0.005 < amount) {
					return false;
				}
				member.put("balance", Math.round((balance - amount) * 100) / 100.0);
			}
			if (coupon != null) {
				coupon.put("status", "2");
				order.put("payCouponId", coupon.getString("cashCouponId"));
			}
			order.put("paid", true);
			order.put("paidAmount", TripApi.money(amount));
			order.put("payTime", TripApi.now(server));
			return true;
		}
	}

	/** The member's orders still to pay. */
	static java.util.List<JSONObject> unpaidOrders(ApiServer server, JSONObject member) {
		java.util.List<JSONObject> unpaid = new java.util.ArrayList<>();
		for (JSONObject order : TripHistoryApi.trips(server, member)) {
			int status = TripHistoryApi.status(order);
			if (status == TripHistoryApi.TO_PAY || status == TripHistoryApi.CANCELLED_TO_PAY || status == TripHistoryApi.TO_PAY_FIRST) {
				unpaid.add(order);
			}
		}
		return unpaid;
	}

	/**
	 * A card as typed (cardNo, bankAbbr, cardName, identityType, identityCard, cardMobile and, for a
	 * credit card, month, year and cvv2), checked field by field.
	 */
	static JSONObject typedCard(ApiServer.Call call) throws ApiServer.ApiError {
		String cardNo = call.require("cardNo").replace(" ", "");
		String[] bank = bankOf(cardNo);
		if (!luhn(cardNo) || bank == null) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "卡号有误，请核对后重新输入");
		}
		JSONObject card = new JSONObject(true);
		card.put("cardNo", cardNo);
		card.put("bankAbbr", bank[1]);
		card.put("bankName", bank[2]);
		card.put("cardType", Integer.parseInt(bank[3]));
		card.put("channel", Integer.parseInt(bank[5]));
		card.put("cardName", call.require("cardName"));
		call.require("identityCard");
		String mobile = call.require("cardMobile");
		if (!mobile.matches("\\d{8,15}")) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请输入正确的银行预留手机号");
		}
		card.put("cardMobile", mobile);
		if ("1".equals(bank[3])) {
			String cvv2 = call.require("cvv2");
			if (!cvv2.matches("\\d{3}")) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "安全码有误");
			}
			int month = Integer.parseInt(call.require("month"));
			int year = 2000 + Integer.parseInt(call.require("year"));
			java.util.Calendar now = java.util.Calendar.getInstance();
			if (month < 1 || month > 12 || year * 12 + month < now.get(java.util.Calendar.YEAR) * 12 + now.get(java.util.Calendar.MONTH) + 1) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "信用卡已过期");
			}
		}
		return card;
	}

	/**
	 * Whether the SMS code sent is the one issued for this card (token and recordId, once); a code
	 * matched is used up.
	 */
	static boolean takeCode(ApiServer.Call call, JSONObject member, String cardNo, String bindId) {
		String token = call.get("token");
		JSONObject issued = token == null ? null : smsCodes(call.server).get(token);
		if (issued == null || !member.getString("id").equals(issued.getString("memberId"))) {
			return false;
		}
		synchronized (issued) {
			String recordId = call.get("payToken") != null ? call.get("payToken") : call.get("recordId");
			boolean same = (cardNo != null && cardNo.equals(issued.getString("cardNo")))
					|| (bindId != null && bindId.equals(issued.getString("bindId")));
			if (issued.getBooleanValue("used") || !same || !issued.getString("recordId").equals(recordId)
					|| !issued.getString("code").equals(call.get("verifycode"))) {
				return false;
			}
			issued.put("used", true);
			return true;
		}
	}

	/** The card bound to the member (once; a card bound before is given back). */
	static JSONObject bind(ApiServer server, JSONObject member, JSONObject typed) {
		synchronized (member) {
			JSONObject card = cardOf(member, typed.getString("cardNo"));
			if (card == null) {
				card = new JSONObject(true);
				card.putAll(typed);
				card.put("bindId", "B" + counter(server, "bindIds").incrementAndGet());
				card.put("source", 0);
				WalletApi.cards(member).add(card);
				syncCreditCard(member);
			}
			return card;
		}
	}

	/** The member's info as the card page reads it: the credit card bound, if any. */
	static void syncCreditCard(JSONObject member) {
		JSONObject credit = WalletApi.creditCard(member);
		member.put("creditCardStatus", credit == null ? 0 : 1);
		member.put("creditCardNo", credit == null ? "" : credit.getString("cardNo"));
		member.put("bank", credit == null ? "" : credit.getString("bankName"));
		member.put("bankAbbr", credit == null ? "" : credit.getString("bankAbbr"));
		member.put("cardId", credit == null ? "" : credit.getString("bindId"));
	}

	static JSONObject cardOf(JSONObject member, String cardNo) {
		for (Object one : WalletApi.cards(member)) {
			if (cardNo.equals(((JSONObject) one).getString("cardNo"))) {
				return (JSONObject) one;
			}
		}
		return null;
	}

	static JSONObject boundCard(JSONObject member, String bindId) throws ApiServer.ApiError {
		for (Object one : WalletApi.cards(member)) {
			if (bindId.equals(((JSONObject) one).getString("bindId"))) {
				return (JSONObject) one;
			}
		}
		throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "银行卡不存在");
	}

	/** The bank of the card's BIN, or null. */
	static String[] bankOf(String cardNo) {
		for (String[] bank : BANKS) {
			if (cardNo != null && cardNo.startsWith(bank[0])) {
				return bank;
			}
		}
		return null;
	}

	/** 12 to 19 digits whose last one is the Luhn check digit of the others. */
	static boolean luhn(String cardNo) {
		if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < cardNo.length(); i++) {
			int digit = cardNo.charAt(cardNo.length() - 1 - i) - '0';
			if (i % 2 == 1) {
				digit *= 2;
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
		}
		return sum % 10 == 0;
	}

	/** The member whose phone this is ("13800000000", "86 13800000000", "+8613800000000"), or null. */
	static JSONObject memberByPhone(ApiServer server, String phone) {
		String digits = phone.replaceAll("[^0-9]", "");
		for (JSONObject member : AccountApi.members(server).values()) {
			String tel = TripApi.text(member, "tel");
			String country = member.getString("countryCode") == null ? "86" : member.getString("countryCode");
			if (!tel.isEmpty() && (digits.equals(tel) || digits.equals(country + tel))) {
				return member;
			}
		}
		return null;
	}

	static JSONObject bankItem(String[] bank) {
		return new JSONObject(true).fluentPut("bankName", bank[2]).fluentPut("bankAbbr", bank[1]).fluentPut("bankFirstLetter", bank[4])
				.fluentPut("singleDealLimit", bank[6]).fluentPut("imgPath", "").fluentPut("channel", Integer.parseInt(bank[5]));
	}

	static JSONObject plan(String id, String name, int from, int to, int type, int amount, double percent) {
		return new JSONObject(true).fluentPut("id", id).fluentPut("priceName", name).fluentPut("priceOffline", from).fluentPut("priceOnline", to)
				.fluentPut("priceType", type).fluentPut("priceAmount", amount).fluentPut("pricePercent", percent);
	}

	/** What Alipay's PayTask is handed for the payment. */
	static String alipayPayInfo(String id, double amount) {
		return "partner=\"2088000000000000\"&out_trade_no=\"" + id + "\"&subject=\"余额充值\"&total_fee=\""
				+ TripApi.money(amount) + "\"&service=\"mobile.securitypay.pay\"&_input_charset=\"utf-8\"";
	}

	/** What WeChat is handed for the payment (see WeChatPayHandler.startRecharge). */
	static String weChatPayInfo(String id) {
		return new JSONObject(true).fluentPut("appId", "wx0000000000000000").fluentPut("partnerId", "1900000000")
				.fluentPut("prepayId", "wx" + id).fluentPut("nonceStr", Long.toString(Math.abs(RANDOM.nextLong()), 36))
				.fluentPut("timeStamp", String.valueOf(System.currentTimeMillis() / 1000)).fluentPut("packageValue", "Sign=WXPay")
				.toJSONString();
	}

	static String last4(String text) {
		return text == null || text.length() <= 4 ? String.valueOf(text) : text.substring(text.length() - 4);
	}

	static Map<String, JSONObject> smsCodes(ApiServer server) {
		return server.shared("cardSmsCodes", ConcurrentHashMap::new);
	}

	static AtomicInteger counter(ApiServer server, String name) {
		return server.shared(name, AtomicInteger::new);
	}
}
