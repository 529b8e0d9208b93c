/*
 * Part of the API replacement (see ApiServer): the member's invoices. What may still be invoiced
 * comes from the member's trips (see TripHistoryApi): a finished, paid trip may be invoiced for
 * what it cost, in whole yuan, less what earlier invoices took of it. A paper invoice is asked for
 * the trips chosen (each for what is left of it) or for an amount (taken from the oldest trips
 * first), with its title and the address it is mailed to; the history lists them, newest first,
 * with a detail each, and one that was mailed may be deleted from it. The default profiles
 * (titles and addresses) are kept, added, changed and deleted. An electronic invoice of the trips
 * chosen (filtered by time and by the places they began or ended at) is sent to an e-mail address.
 *
 * State: on the order (see OrderApi, "orders"): invoiced (yuan already invoiced), mailedTo (the
 * e-mail addresses an electronic invoice went to). On the member (see AccountApi, "members"):
 * invoices [{invoiceId, type (1 by amount, 2 by trips), amount, pieces, each, createTime (ms, the
 * trips' clock, TripApi.now), the form as sent, orders [{orderId, amount}], deleted}],
 * invoiceProfiles [{invoiceDefaultId, invoiceDefaultName, invoiceHead, receivePerson, ...}],
 * nextInvoiceId, emailInvoices [{email, orderIds, time}].
 *
 * An invoice is mailed one day (MAIL_DELAY_MS, by the trips' clock) after it was asked for; until
 * then it is "待邮寄" and may not be deleted.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

final class InvoiceApi {

	static final long MAIL_DELAY_MS = 24 * 3600 * 1000L;
	static final String PENDING = "待邮寄";
	static final String MAILED = "已邮寄";
	static final String CONTENT = "客运服务费";
	static final int PAGE_SIZE = 15;
	private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	static void register(ApiServer server) {
		// What the member may still invoice, with the form of the last invoice asked for.
		server.on("crm/member/invoice", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject content = new JSONObject(true);
			int total = 0;
			for (JSONObject order : invoiceable(call.server, member)) {
				total += left(order);
			}
			content.put("invoiceAmount", total);
			content.put("invoiceContent", CONTENT);
			JSONArray invoices = member.getJSONArray("invoices");
			if (invoices != null && !invoices.isEmpty()) {
				JSONObject last = invoices.getJSONObject(invoices.size() - 1);
				for (String key : FORM) {
					content.put(key, last.getString(key));
				}
			}
			content.put("invoiceAmtDescList", new JSONArray(Arrays.asList("不开票项目：取消费、代金券抵扣金额")));
			return content;
		});

		// The trips that may be invoiced, newest first, each with what is left of it.
		server.on("crm/invoice/orderList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String only = call.get("trimOrderId");
			String type = call.get("type");
			List<JSONObject> shown = new ArrayList<>();
			for (JSONObject order : invoiceable(call.server, member)) {
				if ((only == null || only.equals(order.getString("orderId")))
						&& (type == null || type.equals(String.valueOf(Math.max(1, order.getIntValue("payMode")))))) {
					shown.add(order);
				}
			}
			JSONArray list = new JSONArray();
			for (JSONObject order : call.page(shown, PAGE_SIZE)) {
				list.add(orderItem(order));
			}
			return new JSONObject(true).fluentPut("orderList", list);
		});

		server.on("crm/invoice/new", InvoiceApi::newInvoice);

		server.on("crm/invoice/historyList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			long now = TripApi.now(call.server);
			List<JSONObject> shown = new ArrayList<>();
			for (Object one : MineApi.list(member, "invoices")) {
				if (!((JSONObject) one).getBooleanValue("deleted")) {
					shown.add(0, (JSONObject) one);
				}
			}
			JSONArray list = new JSONArray();
			for (JSONObject invoice : call.page(shown, PAGE_SIZE)) {
				list.add(new JSONObject(true).fluentPut("invoiceId", invoice.getString("invoiceId"))
						.fluentPut("invoiceType", invoice.getIntValue("type"))
						.fluentPut("invoiceAmount", TripApi.money(invoice.getDoubleValue("amount")))
						.fluentPut("invoiceStatusDesc", status(invoice, now))
						.fluentPut("invoiceTime", TripHistoryApi.time(invoice.getLongValue("createTime"))));
			}
			return new JSONObject(true).fluentPut("invoiceList", list);
		});

		server.on("crm/invoice/detail", call -> detail(invoice(call), TripApi.now(call.server)));

		server.on("crm/invoice/delete", call -> {
			JSONObject invoice = invoice(call);
			if (!MAILED.equals(status(invoice, TripApi.now(call.server)))) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "发票未邮寄，不能删除");
			}
			invoice.put("deleted", true);
			return new JSONObject();
		});

		registerProfiles(server);
		registerElectronic(server);
	}

	/** The form fields of an invoice and of a default profile, as the app names them. */
	static final String[] FORM = {"invoiceHead", "receivePerson", "receivePhone", "invoiceCity", "invoiceAddress",
			"taxpayerIdentiNumber", "registereAddress", "registereMobile", "openBank", "bankAccount", "remark"};

	/**
	 * A paper invoice: type 1 for an amount (invoiceCount invoices of eachAmount yuan, or, single,
	 * one of invoiceAmount), type
	 * 2 for the trips named (orderIds, joined by ","), each for what is left of it.
	 */
	private static Object newInvoice(ApiServer.Call call) throws ApiServer.ApiError {
		JSONObject member = AccountApi.requireMember(call);
		checkForm(call, true);
		int type = call.getInt("invoiceType", 0);
		List<JSONObject> trips = invoiceable(call.server, member);
		List<JSONObject> taken = new ArrayList<>();
		int amount;
		if (type == 2) {
			String ids = call.require("orderIds");
			amount = 0;
			for (String id : ids.split(",")) {
				JSONObject order = null;
				for (JSONObject one : trips) {
					if (one.getString("orderId").equals(id)) {
						order = one;
					}
				}
				if (order == null || taken.contains(order)) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "订单不可开票");
				}
				taken.add(order);
				amount += left(order);
			}
		} else if (type == 1) {
			int pieces = call.getInt("invoiceCount", 1);
			double each = number(call, "eachAmount");
			double whole = "false".equals(call.get("single")) ? each * pieces : number(call, "invoiceAmount");
			if (pieces < 1 || whole <= 0 || whole != Math.floor(whole)) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "开票金额有误");
			}
			amount = (int) whole;
			int total = 0;
			for (JSONObject order : trips) {
				total += left(order);
			}
			if (amount > total) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "开票金额超过可开票金额" + total + "元");
			}
			// the oldest trips first
			for (int i = trips.size() - 1; i >= 0; i--) {
				taken.add(trips.get(i));
			}
		} else {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "开票类型有误");
		}
		JSONObject invoice = new JSONObject(true);
		synchronized (member) {
			int id = member.getIntValue("nextInvoiceId") + 1;
			member.put("nextInvoiceId", id);
			invoice.put("invoiceId", member.getString("id") + "-" + id);
		}
		invoice.put("type", type);
		invoice.put("amount", amount);
		invoice.put("pieces", call.getInt("invoiceCount", 1));
		invoice.put("createTime", TripApi.now(call.server));
		invoice.put("invoiceContent", text(call, "invoiceContent").isEmpty() ? CONTENT : text(call, "invoiceContent"));
		for (String key : FORM) {
			invoice.put(key, text(call, key));
		}
		JSONArray orders = new JSONArray();
		int rest = amount;
		for (JSONObject order : taken) {
			int part = Math.min(rest, left(order));
			if (part > 0) {
				order.put("invoiced", order.getIntValue("invoiced") + part);
				orders.add(new JSONObject(true).fluentPut("orderId", order.getString("orderId")).fluentPut("orderNo", TripApi.text(order, "orderNo"))
						.fluentPut("amount", part));
				rest -= part;
			}
		}
		invoice.put("orders", orders);
		MineApi.list(member, "invoices").add(invoice);
		return new JSONObject(true).fluentPut("invoiceId", invoice.getString("invoiceId"));
	}

	private static void registerProfiles(ApiServer server) {
		server.on("crm/invoice/default/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			return new JSONObject(true).fluentPut("invoiceDefaultList", MineApi.list(member, "invoiceProfiles"));
		});

		server.on("crm/invoice/default/add", call -> {
			JSONObject member = AccountApi.requireMember(call);
			checkForm(call, false);
			JSONObject profile = new JSONObject(true);
			synchronized (member) {
				int id = member.getIntValue("nextProfileId") + 1;
				member.put("nextProfileId", id);
				profile.put("invoiceDefaultId", String.valueOf(id));
			}
			fill(profile, call);
			MineApi.list(member, "invoiceProfiles").add(profile);
			return new JSONObject(true).fluentPut("invoiceDefaultId", profile.getString("invoiceDefaultId"));
		});

		server.on("crm/invoice/default/mod", call -> {
			JSONObject profile = profile(call);
			checkForm(call, false);
			fill(profile, call);
			return new JSONObject();
		});

		server.on("crm/invoice/default/delete", call -> {
			JSONObject member = AccountApi.requireMember(call);
			MineApi.list(member, "invoiceProfiles").remove(profile(call));
			return new JSONObject();
		});
	}

	private static void registerElectronic(ApiServer server) {
		// The trips for an electronic invoice, newest first: those begun from startDate to endDate
		// (yyyy-M-d as the app's time filter sends them, both days in) and, when orderId names
		// some (joined by ","), only those.
		server.on("crm/invoice/electronicOrderList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String from = day(call, "startDate");
			String to = day(call, "endDate");
			String ids = text(call, "orderId");
			List<String> named = ids.isEmpty() ? null : Arrays.asList(ids.split(","));
			List<JSONObject> shown = new ArrayList<>();
			for (JSONObject order : paidTrips(call.server, member)) {
				String day = TripHistoryApi.time(TripHistoryApi.useTime(order)).substring(0, 10);
				if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)
						&& (named == null || named.contains(order.getString("orderId")))) {
					shown.add(order);
				}
			}
			JSONArray list = new JSONArray();
			for (JSONObject order : call.page(shown, PAGE_SIZE)) {
				JSONObject item = orderItem(order);
				item.put("orderNo", TripApi.text(order, "orderNo"));
				item.put("orderNoDesc", "订单号：" + TripApi.text(order, "orderNo"));
				list.add(item);
			}
			return list;
		});

		// The places the member's paid trips began (type 1) or ended (type 2) at, each with its
		// trips, those holding keyword when one is given.
		server.on("crm/electronic/address/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String key = call.getInt("type", 1) == 2 ? "endPoint" : "startpoint";
			String keyword = text(call, "keyword");
			JSONArray list = new JSONArray();
			for (JSONObject order : paidTrips(call.server, member)) {
				String place = TripApi.text(order, key);
				if (place.isEmpty() || !place.contains(keyword)) {
					continue;
				}
				JSONObject entry = null;
				for (Object one : list) {
					if (place.equals(((JSONObject) one).getString("address"))) {
						entry = (JSONObject) one;
					}
				}
				if (entry == null) {
					entry = new JSONObject(true).fluentPut("address", place).fluentPut("orderId", new JSONArray());
					list.add(entry);
				}
				entry.getJSONArray("orderId").add(order.getString("orderId"));
			}
			return list;
		});

		server.on("crm/electronic/invoice", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String email = call.require("email");
			if (!EMAIL.matcher(email).matches()) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "邮箱格式不正确");
			}
			List<JSONObject> trips = paidTrips(call.server, member);
			List<String> ids = Arrays.asList(call.require("orderId").split(","));
			for (String id : ids) {
				if (trips.stream().noneMatch(order -> order.getString("orderId").equals(id))) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "订单不可开具电子行程单");
				}
			}
			for (JSONObject order : trips) {
				if (ids.contains(order.getString("orderId"))) {
					JSONArray mailed = order.getJSONArray("mailedTo");
					if (mailed == null) {
						mailed = new JSONArray();
						order.put("mailedTo", mailed);
					}
					mailed.add(email);
				}
			}
			MineApi.list(member, "emailInvoices").add(new JSONObject(true).fluentPut("email", email).fluentPut("orderIds", new JSONArray(new ArrayList<>(ids)))
					.fluentPut("time", TripApi.now(call.server)));
			return new JSONObject();
		});
	}

	/** The member's finished, paid trips, newest first. */
	static List<JSONObject> paidTrips(ApiServer server, JSONObject member) {
		List<JSONObject> paid = new ArrayList<>();
		for (JSONObject order : TripHistoryApi.trips(server, member)) {
			int status = TripHistoryApi.status(order);
			if (status == TripHistoryApi.TO_RATE || status == TripHistoryApi.RATED) {
				paid.add(order);
			}
		}
		return paid;
	}

	/** The paid trips with something left to invoice. */
	static List<JSONObject> invoiceable(ApiServer server, JSONObject member) {
		List<JSONObject> trips = new ArrayList<>();
		for (JSONObject order : paidTrips(server, member)) {
			if (left(order) > 0) {
				trips.add(order);
			}
		}
		return trips;
	}

	/** What the trip cost, in whole yuan. */
	static int cost(JSONObject order) {
		return (int) Math.round(Double.parseDouble(TripHistoryApi.paidAmount(order, TripHistoryApi.fee(order, null))));
	}

	static int left(JSONObject order) {
		return cost(order) - order.getIntValue("invoiced");
	}

	/** A trip as the invoice lists read it (the app's InvoiveOrderItemInfo, ElectronicOrderItemInfo). */
	static JSONObject orderItem(JSONObject order) {
		JSONObject item = new JSONObject(true);
		item.put("orderId", order.getString("orderId"));
		item.put("orderAmount", "¥" + cost(order));
		item.put("orderAmountDesc", "行程金额");
		item.put("mayOrderAmount", "¥" + left(order));
		item.put("mayOrderAmountDesc", "可开票金额");
		item.put("orderTime", TripHistoryApi.time(TripHistoryApi.useTime(order)));
		item.put("startAddress", TripApi.text(order, "startpoint"));
		item.put("endAddress", TripApi.text(order, "endPoint"));
		item.put("passengerName", TripApi.text(order, "riding"));
		item.put("passengerTel", TripApi.text(order, "ridingTel"));
		item.put("isShowEndPoint", TripApi.hasEnd(order));
		return item;
	}

	static String status(JSONObject invoice, long now) {
		return now - invoice.getLongValue("createTime") >= MAIL_DELAY_MS ? MAILED : PENDING;
	}

	/**
	 * An invoice as the detail page reads it: the invoice (orderItems), its title and tax data
	 * (tripItems) and where it is mailed (ticketItems), as rows {desc, value}, and the trips it
	 * took (attachments, {title, account}).
	 */
	static JSONObject detail(JSONObject invoice, long now) {
		JSONObject content = new JSONObject(true);
		content.put("invoiceNumber", invoice.getString("invoiceId"));
		content.put("invoiceTitle", invoice.getString("invoiceHead"));
		content.put("taxNumber", invoice.getString("taxpayerIdentiNumber"));
		content.put("invoiceRemark", invoice.getString("remark"));
		content.put("invoiceDate", TripHistoryApi.time(invoice.getLongValue("createTime")));
		content.put("invoiceCode", status(invoice, now));
		JSONArray about = new JSONArray();
		about.add(row("开票方式", invoice.getIntValue("type") == 1 ? "按金额开票" : "按行程开票"));
		about.add(row("开票金额", TripApi.money(invoice.getDoubleValue("amount")) + "元"));
		about.add(row("发票张数", invoice.getIntValue("pieces") + "张"));
		about.add(row("发票状态", status(invoice, now)));
		content.put("orderItems", about);
		JSONArray title = new JSONArray();
		title.add(row("发票抬头", invoice.getString("invoiceHead")));
		title.add(row("发票内容", invoice.getString("invoiceContent")));
		title.add(row("纳税人识别号", invoice.getString("taxpayerIdentiNumber")));
		title.add(row("注册地址", invoice.getString("registereAddress")));
		title.add(row("注册电话", invoice.getString("registereMobile")));
		title.add(row("开户银行", invoice.getString("openBank")));
		title.add(row("银行账户", invoice.getString("bankAccount")));
		title.add(row("备注", invoice.getString("remark")));
		content.put("tripItems", title);
		JSONArray mail = new JSONArray();
		mail.add(row("收件人", invoice.getString("receivePerson")));
		mail.add(row("手机号码", invoice.getString("receivePhone")));
		mail.add(row("寄送地址", invoice.getString("invoiceCity") + invoice.getString("invoiceAddress")));
		content.put("ticketItems", mail);
		JSONArray trips = new JSONArray();
		for (Object one : invoice.getJSONArray("orders")) {
			JSONObject part = (JSONObject) one;
			trips.add(new JSONObject(true).fluentPut("title", "订单" + part.getString("orderNo"))
					.fluentPut("account", TripApi.money(part.getDoubleValue("amount")) + "元"));
		}
		content.put("attachments", trips);
		return content;
	}

	private static JSONObject row(String desc, String value) {
		return new JSONObject(true).fluentPut("desc", desc).fluentPut("value", value == null ? "" : value);
	}

	/** The member's invoice named by invoiceId (not deleted). */
	private static JSONObject invoice(ApiServer.Call call) throws ApiServer.ApiError {
		JSONObject member = AccountApi.requireMember(call);
		String id = call.require("invoiceId");
		for (Object one : MineApi.list(member, "invoices")) {
			JSONObject invoice = (JSONObject) one;
			if (id.equals(invoice.getString("invoiceId")) && !invoice.getBooleanValue("deleted")) {
				return invoice;
			}
		}
		throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "发票不存在");
	}

	private static JSONObject profile(ApiServer.Call call) throws ApiServer.ApiError {
		JSONObject member = AccountApi.requireMember(call);
		String id = call.require("invoiceDefaultId");
		JSONObject profile = MineApi.find(MineApi.list(member, "invoiceProfiles"), "invoiceDefaultId", id);
		if (profile == null) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "开票信息不存在");
		}
		return profile;
	}

	private static void fill(JSONObject profile, ApiServer.Call call) {
		for (String key : FORM) {
			profile.put(key, text(call, key));
		}
		String head = text(call, "invoiceHead");
		profile.put("invoiceDefaultName", head.isEmpty() ? text(call, "receivePerson") : head);
	}

	/**
	 * The receiver and an 11-digit mobile are needed; an invoice also needs its title, city and
	 * address (a profile may leave them out).
	 */
	private static void checkForm(ApiServer.Call call, boolean invoice) throws ApiServer.ApiError {
		if (text(call, "receivePerson").isEmpty()) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请填写收件人");
		}
		if (!PHONE.matcher(text(call, "receivePhone")).matches()) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "手机号码有误");
		}
		if (invoice && (text(call, "invoiceHead").isEmpty() || text(call, "invoiceCity").isEmpty() || text(call, "invoiceAddress").isEmpty())) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "请填写发票抬头和寄送地址");
		}
	}

	private static String text(ApiServer.Call call, String name) {
		String value = call.get(name);
		return value == null || "null".equals(value) ? "" : value.trim();
	}

	/** A day sent as yyyy-M-d, as yyyy-MM-dd ("" when none is sent). */
	private static String day(ApiServer.Call call, String name) throws ApiServer.ApiError {
		String value = text(call, name);
		if (value.isEmpty()) {
			return value;
		}
		try {
			return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new SimpleDateFormat("yyyy-M-d", Locale.ROOT).parse(value));
		} catch (ParseException e) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "日期有误");
		}
	}

	private static double number(ApiServer.Call call, String name) throws ApiServer.ApiError {
		try {
			return Double.parseDouble(call.require(name));
		} catch (NumberFormatException e) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "开票金额有误");
		}
	}
}
