/*
 * Part of the API replacement (see ApiServer): the account. Issues SMS codes (and prints each to
 * the log, where a person running it reads it), logs a phone in with its code, keeps the members,
 * answers member info, takes profile edits, the avatar and real-name submissions, and logs out.
 *
 * Shared state "members": ConcurrentHashMap<String, JSONObject>, member id -> the member's fields
 * under the names the app reads (id, tel, countryCode, name, sex, email, birthday, picUrl, grade,
 * status and statusDesc of the real-name check, realName, identityCard, ...). Other areas add their
 * own fields to the same object. A login sets server.sessions (uid -> member id), so
 * call.memberId() names the member; requireMember() answers NOT_LOGIN (5) without one.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class AccountApi {

	/** MAPIStatus codes the app knows. */
	static final int NOT_LOGIN = 5;
	static final int PARAM_ERROR = 9;

	private static final Random RANDOM = new Random();

	static Map<String, JSONObject> members(ApiServer server) {
		return server.shared("members", ConcurrentHashMap::new);
	}

	/** The SMS codes issued and not yet used, by country code and phone ("86 13800000000"). */
	static Map<String, String> smsCodes(ApiServer server) {
		return server.shared("smsCodes", ConcurrentHashMap::new);
	}

	/** The member the request is made for; NOT_LOGIN when its uid has not logged in. */
	static JSONObject requireMember(ApiServer.Call call) throws ApiServer.ApiError {
		String id = call.memberId();
		JSONObject member = id == null ? null : members(call.server).get(id);
		if (member == null) {
			throw new ApiServer.ApiError(NOT_LOGIN, "请先登录");
		}
		return member;
	}

	static void register(ApiServer server) {
		server.on("crm/base/validatecode", call -> {
			String key = phoneKey(call);
			issueCode(call.server, key);
			JSONObject content = new JSONObject(true);
			content.put("tip", "验证码已发送至 +" + key);
			return content;
		});
		server.on("base/validCode4Login", call -> {
			String key = phoneKey(call);
			String code = issueCode(call.server, key);
			JSONObject content = new JSONObject(true);
			content.put("verifyCode", code);
			content.put("verifyCodeMsg", "登录验证码" + code);
			content.put("channelNum", "106900001");
			return content;
		});
		server.on("crm/base/login", call -> {
			String key = phoneKey(call);
			String code = call.require("validateCode");
			if (!code.equals(smsCodes(call.server).get(key))) {
				throw new ApiServer.ApiError(PARAM_ERROR, "验证码错误");
			}
			smsCodes(call.server).remove(key);
			JSONObject member = memberByPhone(call.server, key);
			call.server.sessions.put(call.get("uid"), member.getString("id"));
			return member;
		});
		server.on("crm/base/logout", call -> {
			call.server.sessions.remove(call.get("uid"));
			return Boolean.TRUE;
		});
		server.on("crm/member/info", call -> requireMember(call));
		server.on("crm/member/simpleinfo", call -> requireMember(call));
		server.on("crm/member/modifypersonInfo", call -> {
			JSONObject member = requireMember(call);
			String name = call.get("name");
			if (name != null && !name.trim().isEmpty()) {
				member.put("name", name);
			}
			if ("1".equals(call.get("gender")) || "2".equals(call.get("gender"))) {
				member.put("sex", Integer.parseInt(call.get("gender")));
			}
			if (call.get("email") != null) {
				member.put("email", call.get("email"));
			}
			// The birthday is set once; later ones are not taken.
			String birthday = call.get("birthday");
			if (birthday != null && !birthday.isEmpty() && member.getString("birthday").isEmpty()) {
				member.put("birthday", birthday);
			}
			return member;
		});
		server.on("crm/member/memberImageUpload", call -> {
			JSONObject member = requireMember(call);
			byte[] image = part(call.body, "imageBinarydData");
			if (image == null || image.length == 0) {
				throw new ApiServer.ApiError(PARAM_ERROR, "图片为空");
			}
			Map<String, byte[]> images = call.server.shared("memberImages", ConcurrentHashMap::new);
			String name = member.getString("id") + "-" + (images.size() + 1) + ".jpg";
			images.put(name, image);
			member.put("picUrl", call.server.url() + "/image/" + name);
			JSONObject content = new JSONObject(true);
			content.put("picUrl", member.getString("picUrl"));
			return content;
		});
		server.on("crm/member/put/realName", call -> {
			JSONObject member = requireMember(call);
			String realName = call.require("realName");
			String card = call.require("identityCard").toUpperCase();
			JSONObject content = new JSONObject(true);
			for (JSONObject other : members(call.server).values()) {
				if (other != member && card.equals(other.getString("identityCard"))) {
					content.put("resCode", 1);
					content.put("errorMsg", "该身份证号已被其他账户认证");
					content.put("status", member.getIntValue("status"));
					content.put("statusDesc", member.getString("statusDesc"));
					return content;
				}
			}
			member.put("realName", realName);
			member.put("identityCard", card);
			member.put("status", 1);
			member.put("statusDesc", "认证中");
			content.put("resCode", 0);
			content.put("errorMsg", "");
			content.put("status", 1);
			content.put("statusDesc", "认证中");
			content.put("realName", realName);
			content.put("identityCard", card);
			return content;
		});
	}

	/**
	 * "countryCode phone" of the request; PARAM_ERROR for an empty or malformed number (a +86
	 * mobile has eleven digits and starts with 1; others five to fifteen digits).
	 */
	private static String phoneKey(ApiServer.Call call) throws ApiServer.ApiError {
		String phone = call.get("mobile");
		String country = call.get("countryCode");
		if (country == null || country.isEmpty()) {
			country = "86";
		}
		if (phone == null || phone.isEmpty()) {
			throw new ApiServer.ApiError(PARAM_ERROR, "请输入手机号");
		}
		boolean valid = "86".equals(country) ? phone.matches("1\\d{10}") : phone.matches("\\d{5,15}");
		if (!valid) {
			throw new ApiServer.ApiError(PARAM_ERROR, "手机号格式不正确");
		}
		return country + " " + phone;
	}

	private static String issueCode(ApiServer server, String key) {
		String code = String.format("%04d", RANDOM.nextInt(10000));
		smsCodes(server).put(key, code);
		System.out.println("[sms] +" + key + " 验证码 " + code);
		return code;
	}

	/** The member with this phone, made on its first login. */
	private static synchronized JSONObject memberByPhone(ApiServer server, String key) {
		String country = key.substring(0, key.indexOf(' '));
		String phone = key.substring(key.indexOf(' ') + 1);
		Map<String, JSONObject> members = members(server);
		for (JSONObject member : members.values()) {
			if (phone.equals(member.getString("tel")) && country.equals(member.getString("countryCode"))) {
				return member;
			}
		}
		JSONObject member = new JSONObject(true);
		member.put("id", String.valueOf(1000 + members.size() + 1));
		member.put("tel", phone);
		member.put("countryCode", country);
		member.put("name", "");
		member.put("sex", 0);
		member.put("email", "");
		member.put("birthday", "");
		member.put("modifyBirthdayDesc", "生日设置后不可修改");
		member.put("realNameBirthdayDesc", "生日以实名认证信息为准");
		member.put("picUrl", "");
		member.put("grade", 1);
		member.put("status", 0);
		member.put("statusDesc", "未认证");
		member.put("realName", "");
		member.put("identityCard", "");
		members.put(member.getString("id"), member);
		return member;
	}

	/** The content of the multipart part with this name, or null. */
	static byte[] part(byte[] body, String name) {
		if (body == null || body.length == 0) {
			return null;
		}
		String text = new String(body, StandardCharsets.ISO_8859_1);
		int lineEnd = text.indexOf("\r\n");
		if (!text.startsWith("--") || lineEnd < 0) {
			return null;
		}
		String boundary = text.substring(0, lineEnd);
		int at = 0;
		while ((at = text.indexOf(boundary, at)) >= 0) {
			int headersEnd = text.indexOf("\r\n\r\n", at);
			if (headersEnd < 0) {
				return null;
			}
			String headers = text.substring(at, headersEnd);
			int next = text.indexOf("\r\n" + boundary, headersEnd);
			if (next < 0) {
				return null;
			}
			if (headers.contains("name=\"" + name + "\"")) {
				return text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
			}
			at = next + 2;
		}
		return null;
	}
}
