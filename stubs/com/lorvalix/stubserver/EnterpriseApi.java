/*
 * Part of the API replacement (see ApiServer): the enterprise service. A member joins a company
 * with an e-mail address of the company's domain, sees the company's account (its balance, the
 * month's quota, the credit card bound for it), recharges that account and quits the company.
 *
 * Shared state "companies": ConcurrentHashMap<String, JSONObject>, id -> {id, name, domain,
 *   payMode (2 the company pays at month's end, 3 an advanced enterprise with its members'
 *   accounts and cards), monthQuota (yuan a member may spend a month; 0 no limit)}; it starts with
 *   COMPANIES.
 * On the member's object in "members" (see AccountApi):
 *   companys [{id, name}] and defaultCompanyId (MineApi's list, which ordering reads): a company
 *        joined is added there, one quit leaves it;
 *   enterprises {companyId -> {email, balance, monthUsed, bindId, statement [{id, time, amount,
 *        desc, type}]}} -- the member's account with each company joined; bindId names the card
 *        of the member's bankCards (PayApi) bound for the company: the one bound by a recharge
 *        of the account.
 * A recharge of the account is a payment (cdms/pay/topay, PayApi) with payMode 3 and the
 * company's id: recharge() books it to the account.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class EnterpriseApi {

	/** The companies served at first: id, name, e-mail domain, payMode, month quota. */
	static final Object[][] COMPANIES = {
		{"C1", "北京华信科技有限公司", "huaxin.com", 3, 2000},
		{"C2", "上海远景贸易有限公司", "yuanjing.cn", 2, 0},
	};

	static Map<String, JSONObject> companies(ApiServer server) {
		return server.shared("companies", () -> {
			Map<String, JSONObject> companies = new ConcurrentHashMap<>();
			for (Object[] one : COMPANIES) {
				companies.put((String) one[0], new JSONObject(true).fluentPut("id", one[0]).fluentPut("name", one[1])
						.fluentPut("domain", one[2]).fluentPut("payMode", one[3]).fluentPut("monthQuota", one[4]));
			}
			return companies;
		});
	}

	static void register(ApiServer server) {
		server.on("crm/ent/advanceEnterpriseList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray list = new JSONArray();
			for (Object one : MineApi.companys(member)) {
				JSONObject company = companies(call.server).get(((JSONObject) one).getString("id"));
				if (company != null && account(member, company.getString("id")) != null) {
					list.add(new JSONObject(true).fluentPut("companyId", company.getString("id")).fluentPut("companyName", company.getString("name"))
							.fluentPut("isDefault", company.getString("id").equals(member.getString("defaultCompanyId")))
							.fluentPut("payMode", company.getIntValue("payMode")));
				}
			}
			return list;
		});

		// Joins the company whose domain the address has.
		server.on("crm/companyemail/bind", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String email = call.require("companyMail").trim().toLowerCase();
			if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "邮箱格式不正确");
			}
			JSONObject company = null;
			for (JSONObject one : companies(call.server).values()) {
				if (email.endsWith("@" + one.getString("domain"))) {
					company = one;
				}
			}
			if (company == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该邮箱所属企业尚未开通企业服务");
			}
			synchronized (member) {
				if (account(member, company.getString("id")) != null) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "您已加入" + company.getString("name"));
				}
				JSONObject enterprises = member.getJSONObject("enterprises");
				if (enterprises == null) {
					enterprises = new JSONObject(true);
					member.put("enterprises", enterprises);
				}
				enterprises.put(company.getString("id"), new JSONObject(true).fluentPut("email", email).fluentPut("balance", 0.0)
						.fluentPut("monthUsed", 0.0).fluentPut("bindId", ""));
				MineApi.companys(member).add(new JSONObject(true).fluentPut("id", company.getString("id")).fluentPut("name", company.getString("name")));
				if (member.getString("defaultCompanyId") == null) {
					member.put("defaultCompanyId", company.getString("id"));
				}
			}
			return new JSONObject(true).fluentPut("email", email).fluentPut("companyName", company.getString("name"));
		});

		server.on("crm/ent/advanceEntMember", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject company = company(call);
			JSONObject account = requireAccount(member, company);
			JSONObject card = card(member, account);
			int quota = company.getIntValue("monthQuota");
			return new JSONObject(true)
					.fluentPut("monthEnableMoney", quota == 0 ? "不限" : TripApi.money(Math.max(0, quota - account.getDoubleValue("monthUsed"))))
					.fluentPut("entMemberMoney", TripApi.money(account.getDoubleValue("balance")))
					.fluentPut("cardNo", card == null ? "" : card.getString("cardNo")).fluentPut("bankName", card == null ? "" : card.getString("bankName"))
					.fluentPut("bankAbbr", card == null ? "" : card.getString("bankAbbr")).fluentPut("bindId", card == null ? "" : card.getString("bindId"))
					.fluentPut("isBindCard", card == null ? "0" : "1").fluentPut("isBindEmail", account.getString("email").isEmpty() ? "0" : "1")
					.fluentPut("email", account.getString("email"));
		});

		server.on("crm/ent/quitEnt", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject company = company(call);
			String id = company.getString("id");
			synchronized (member) {
				requireAccount(member, company);
				member.getJSONObject("enterprises").remove(id);
				MineApi.companys(member).removeIf(one -> id.equals(((JSONObject) one).getString("id")));
				if (id.equals(member.getString("defaultCompanyId"))) {
					JSONArray left = MineApi.companys(member);
					member.put("defaultCompanyId", left.isEmpty() ? null : left.getJSONObject(0).getString("id"));
				}
			}
			return new JSONObject(true).fluentPut("status", "1").fluentPut("statusDesc", "您已退出" + company.getString("name"));
		});

		server.on("crm/ent/entMemberBalance", call -> {
			JSONObject account = requireAccount(AccountApi.requireMember(call), company(call));
			String balance = TripApi.money(account.getDoubleValue("balance"));
			return new JSONObject(true).fluentPut("totalMoney", balance).fluentPut("frozenMoney", TripApi.money(0))
					.fluentPut("availableMoney", balance);
		});

		// The account's statement, newest first, as the member's own (WalletApi).
		server.on("crm/ent/entMemberBalanceList", call -> {
			JSONObject account = requireAccount(AccountApi.requireMember(call), company(call));
			List<JSONObject> lines = new java.util.ArrayList<>(MineApi.list(account, "statement").toJavaList(JSONObject.class));
			java.util.Collections.reverse(lines);
			return WalletApi.statementPage(call, lines);
		});

		// The cards the account is paid with: the member's card bound for the company.
		server.on("crm/ent/advanceEntCards", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject card = card(member, requireAccount(member, company(call)));
			JSONArray list = new JSONArray();
			if (card != null) {
				list.add(new JSONObject(true).fluentPut("bindId", card.getString("bindId")).fluentPut("bankAbbr", card.getString("bankAbbr"))
						.fluentPut("bankName", card.getString("bankName")).fluentPut("cardNo", card.getString("cardNo"))
						.fluentPut("cardType", card.getIntValue("cardType")).fluentPut("source", card.getIntValue("source"))
						.fluentPut("channel", card.getIntValue("channel")));
			}
			return list;
		});
	}

	/**
	 * Books a payment made for the company's account (payMode 3) with the card, which is bound to
	 * the account when the payment bound it (typed, no bindId); the reply of topay.
	 */
	static JSONObject recharge(ApiServer.Call call, JSONObject member, double amount, String desc, JSONObject content, JSONObject card) throws ApiServer.ApiError {
		JSONObject account = requireAccount(member, company(call));
		synchronized (member) {
			if (call.get("bindId") == null || call.get("bindId").isEmpty()) {
				account.put("bindId", card.getString("bindId"));
			}
			account.put("balance", Math.round((account.getDoubleValue("balance") + amount) * 100) / 100.0);
			JSONArray lines = MineApi.list(account, "statement");
			lines.add(new JSONObject(true).fluentPut("id", "e" + (lines.size() + 1)).fluentPut("time", TripApi.now(call.server))
					.fluentPut("amount", amount).fluentPut("desc", desc).fluentPut("type", "recharge"));
		}
		return content.fluentPut("payStatus", 1).fluentPut("desc", "充值成功，" + TripApi.money(amount) + "元已存入企业账户");
	}

	static JSONObject company(ApiServer.Call call) throws ApiServer.ApiError {
		JSONObject company = companies(call.server).get(call.require("companyId"));
		if (company == null) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该企业不存在");
		}
		return company;
	}

	static JSONObject account(JSONObject member, String companyId) {
		JSONObject enterprises = member.getJSONObject("enterprises");
		return enterprises == null ? null : enterprises.getJSONObject(companyId);
	}

	static JSONObject requireAccount(JSONObject member, JSONObject company) throws ApiServer.ApiError {
		JSONObject account = account(member, company.getString("id"));
		if (account == null) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "您不是该企业的员工");
		}
		return account;
	}

	/** The member's card bound for the company, if it is still bound to the member. */
	static JSONObject card(JSONObject member, JSONObject account) {
		String bindId = account.getString("bindId");
		for (Object one : WalletApi.cards(member)) {
			if (bindId != null && bindId.equals(((JSONObject) one).getString("bindId"))) {
				return (JSONObject) one;
			}
		}
		return null;
	}
}
