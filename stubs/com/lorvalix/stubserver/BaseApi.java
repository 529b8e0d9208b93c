/*
 * Part of the API replacement (see ApiServer): start-up, host navigation, gatekeeper switches.
 *
 * State (server.state, shared by name):
 *   "devices"    uid -> what the device sent at start-up (imei, appVersion, version, mac, channelId,
 *                registeredAt);
 *   "hosts"      host navigator overrides by field name (hostUrl, hostMapiProxyIp, hostPushServerIp,
 *                ...); a field not set names this server itself (127.0.0.1:port, push on 127.0.0.1);
 *   "gatekeeper" module name -> switch; a module not set is off.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class BaseApi {

	/** A device registering again within this time is answered "too quick" (-920). */
	static final long REGISTER_INTERVAL_MS = 1000;

	static final String[] HOST_FIELDS = {"hostUrl", "hostMapiProxyIp", "hostPushServerDomain", "hostPushServerIp",
			"hostInteractDomain", "hostInteractIp"};

	static void register(ApiServer server) {
		// start-up: the device tells who it is; BaseRequest sends it again after a uid error (-930)
		server.on("base/appStartNew", call -> {
			Map<String, Map<String, Object>> devices = server.shared("devices", ConcurrentHashMap::new);
			String uid = call.get("uid");
			long now = System.currentTimeMillis();
			Map<String, Object> known = devices.get(uid);
			if (known != null && now - (Long) known.get("registeredAt") < REGISTER_INTERVAL_MS) {
				throw new ApiServer.ApiError(-920, "请求太快");
			}
			Map<String, Object> device = new HashMap<>();
			for (String name : new String[] {"imei", "appVersion", "version", "mac", "channelId"}) {
				device.put(name, call.get(name));
			}
			device.put("registeredAt", now);
			devices.put(uid, device);
			JSONObject content = new JSONObject(true);
			content.put("uid", uid);
			content.put("newDevice", known == null);
			return content;
		});

		// host navigation: the host fields sit beside code and msg (HostUrlNavigatorResponse), so
		// this path builds its whole reply; it checks the key and sign as every mapi path does
		server.onRaw(ApiServer.MAPI + "base/hostUrlNavigator", call -> {
			String uid = call.get("uid");
			String key = uid == null ? null : server.keys.get(uid);
			if (key == null || !signed(call.params, key)) {
				return ApiServer.reply(13, "密钥已过期", uid, null);
			}
			Map<String, String> hosts = server.shared("hosts", ConcurrentHashMap::new);
			String self = "127.0.0.1:" + server.port();
			JSONObject reply = JSON.parseObject(ApiServer.reply(1, "", uid, null), Feature.OrderedField);
			for (String field : HOST_FIELDS) {
				String own = field.startsWith("hostPushServer") ? "127.0.0.1" : self;
				reply.put(field, hosts.getOrDefault(field, own));
			}
			return reply.toJSONString();
		});

		// gatekeeper: plain JSON, not the mapi envelope
		server.onRaw("/batchcontrol", call -> {
			Map<String, Boolean> switches = server.shared("gatekeeper", ConcurrentHashMap::new);
			JSONObject moduleFlag = new JSONObject(true);
			for (String name : call.require("moduleNames").split(",")) {
				if (!name.isEmpty()) {
					moduleFlag.put(name, switches.getOrDefault(name, false));
				}
			}
			JSONObject reply = gatekeeperReply(true);
			reply.put("moduleFlag", moduleFlag);
			return reply.toJSONString();
		});
		server.onRaw("/lbscontrol", call -> {
			Map<String, Boolean> switches = server.shared("gatekeeper", ConcurrentHashMap::new);
			return gatekeeperReply(switches.getOrDefault(call.require("moduleName"), false)).toJSONString();
		});
	}

	private static JSONObject gatekeeperReply(boolean flag) {
		JSONObject reply = new JSONObject(true);
		reply.put("flag", flag);
		reply.put("status", 1);
		reply.put("msg", "");
		return reply;
	}

	/** The client's sign: md5 of the sorted k=v pairs (sign left out) joined by '&', then the key. */
	private static boolean signed(Map<String, String> params, String key) {
		TreeMap<String, String> sorted = new TreeMap<>(params);
		String sign = sorted.remove("sign");
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> e : sorted.entrySet()) {
			if (text.length() > 0) {
				text.append('&');
			}
			text.append(e.getKey()).append('=').append(e.getValue());
		}
		return sign != null && sign.equals(ApiServer.md5(text + key));
	}
}
