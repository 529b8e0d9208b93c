/*
 * Part of the API replacement (see ApiServer): the family account. A member opens an account for
 * a relative (a name and a mobile number) whose rides the member pays; renames it, hides the
 * member's addresses from the relative, sees the relative's trips, and unbinds it.
 *
 * On the member's object in "members" (see AccountApi):
 *   familyAccounts [{familyAccountId, name, mobile, visAddr (1 the relative sees the member's
 *        addresses, 0 not), createTime}] -- at most MAX_ACCOUNTS;
 *   familySeq -- the last id given.
 * The relative's trips are the orders (HomeApi's "orders") of the member with that mobile, if one
 * has signed up.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class FamilyApi {

	static final int MAX_ACCOUNTS = 5;

	static void register(ApiServer server) {
		server.on("crm/member/familyAccountList", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONArray list = new JSONArray();
			for (Object one : accounts(member)) {
				JSONObject account = (JSONObject) one;
				List<JSONObject> trips = trips(call.server, account);
				double spent = 0;
				for (JSONObject trip : trips) {
					spent += TripHistoryApi.number(trip, "paidAmount");
				}
				list.add(new JSONObject(true).fluentPut("type", 1).fluentPut("familyAccountId", account.getLongValue("familyAccountId"))
						.fluentPut("name", account.getString("name")).fluentPut("mobile", account.getString("mobile"))
						.fluentPut("accumulatedConsumption", TripApi.money(spent)).fluentPut("accumulatedOrders", trips.size())
						.fluentPut("message", "开通于" + account.getString("createTime")));
			}
			return new JSONObject(true).fluentPut("list", list).fluentPut("isEmptyAccountList", list.isEmpty())
					.fluentPut("familyAccountProtocolUrl", call.server.url() + "/app/familyAccount/protocol")
					.fluentPut("familyAccountIntroductionUrl", call.server.url() + "/app/familyAccount/introduction");
		});

		server.on("crm/member/addFamilyAccount", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String name = call.require("authorizedMemberName").trim();
			String mobile = call.require("authorizedMemberMobile").trim();
			JSONObject content = new JSONObject(true);
			if (!mobile.matches("1\\d{10}")) {
				return content.fluentPut("status", 2).fluentPut("message", "请输入正确的手机号");
			}
			synchronized (member) {
				JSONArray accounts = accounts(member);
				if (mobile.equals(member.getString("tel"))) {
					return content.fluentPut("status", 2).fluentPut("message", "不能为自己开通家人账户");
				}
				if (MineApi.find(accounts, "mobile", mobile) != null) {
					return content.fluentPut("status", 2).fluentPut("message", "已为该手机号开通过家人账户");
				}
				if (accounts.size() >= MAX_ACCOUNTS) {
					return content.fluentPut("status", 2).fluentPut("message", "最多可开通" + MAX_ACCOUNTS + "个家人账户");
				}
				int id = member.getIntValue("familySeq") + 1;
				member.put("familySeq", id);
				accounts.add(new JSONObject(true).fluentPut("familyAccountId", (long) id).fluentPut("name", name).fluentPut("mobile", mobile)
						.fluentPut("visAddr", 1).fluentPut("createTime", TripHistoryApi.time(TripApi.now(call.server)).substring(0, 10)));
			}
			return content.fluentPut("status", 1).fluentPut("message", "已为" + name + "开通家人账户");
		});

		server.on("crm/member/familyAccountDetails", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject account = account(member, call);
			List<JSONObject> trips = trips(call.server, account);
			double spent = 0;
			for (JSONObject trip : trips) {
				spent += TripHistoryApi.number(trip, "paidAmount");
			}
			long now = TripApi.now(call.server);
			JSONArray orders = new JSONArray();
			for (JSONObject trip : call.page(trips, 15)) {
				orders.add(TripHistoryApi.item(trip, now));
			}
			return new JSONObject(true).fluentPut("name", account.getString("name")).fluentPut("mobile", account.getString("mobile"))
					.fluentPut("visAddr", account.getIntValue("visAddr")).fluentPut("orderCount", trips.size())
					.fluentPut("payCount", TripApi.money(spent)).fluentPut("orderList", orders);
		});

		server.on("crm/member/familyAccountEditName", call -> {
			JSONObject account = account(AccountApi.requireMember(call), call);
			String name = call.require("name").trim();
			if (name.length() < 2) {
				return status(false, "请输入正确的姓名");
			}
			account.put("name", name);
			return status(true, "修改成功");
		});

		// isVisible 2 hides the member's addresses from the relative, 1 shows them.
		server.on("crm/member/familyAccountHideAddress", call -> {
			JSONObject account = account(AccountApi.requireMember(call), call);
			int visible = call.getInt("isVisible", 0);
			if (visible != 1 && visible != 2) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "参数错误");
			}
			account.put("visAddr", visible == 1 ? 1 : 0);
			return status(true, visible == 1 ? "家人可查看您的常用地址" : "已对家人隐藏您的常用地址");
		});

		server.on("crm/member/familyAccountUnbind", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject account = account(member, call);
			accounts(member).remove(account);
			return status(true, "已解除与" + account.getString("name") + "的家人账户");
		});

		server.on("crm/member/familyAccountShare", call -> {
			JSONObject member = AccountApi.requireMember(call);
			String text = TripApi.text(member, "name") + "为您开通了家人账户，您的用车费用由TA支付。";
			return new JSONObject(true).fluentPut("shareTitle", "家人账户").fluentPut("shareContent", text).fluentPut("shareContentWX", text)
					.fluentPut("shareContentSMS", text).fluentPut("shareUrl", call.server.url() + "/app/familyAccount/introduction")
					.fluentPut("shareLogo", "");
		});
	}

	static JSONArray accounts(JSONObject member) {
		return MineApi.list(member, "familyAccounts");
	}

	static JSONObject account(JSONObject member, ApiServer.Call call) throws ApiServer.ApiError {
		JSONObject account = MineApi.find(accounts(member), "familyAccountId", call.require("familyAccountId"));
		if (account == null) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该家人账户不存在");
		}
		return account;
	}

	/** The relative's trips, if the relative has signed up. */
	static List<JSONObject> trips(ApiServer server, JSONObject account) {
		for (JSONObject one : AccountApi.members(server).values()) {
			if (account.getString("mobile").equals(one.getString("tel"))) {
				return TripHistoryApi.trips(server, one);
			}
		}
		return new java.util.ArrayList<>();
	}

	private static JSONObject status(boolean status, String message) {
		return new JSONObject(true).fluentPut("status", status).fluentPut("message", message);
	}
}
