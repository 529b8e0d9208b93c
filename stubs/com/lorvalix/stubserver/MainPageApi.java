/*
 * Part of the API replacement (see ApiServer): the home page's data (base/mainnew), asked on every
 * return to the home map. It answers whether messages wait for the member (hasNewMessage), the
 * gift mall's version (versionCode: the highest picture version of the mall promotion, position 0,
 * that PromotionApi holds for every city) and the service hot-line (servicePhone).
 *
 * State read: "promotions" (PromotionApi); "messages", when the message centre's area keeps it:
 * member id -> JSONArray of the member's messages, each with "read" (boolean). A member with an
 * unread one has new messages; a request without a member has none.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class MainPageApi {

	static final String SERVICE_PHONE = "4000000000";

	static void register(ApiServer server) {
		server.on("base/mainnew", call -> {
			JSONObject content = new JSONObject(true);
			content.put("hasNewMessage", hasUnread(server, call.memberId()));
			content.put("versionCode", mallVersion(server));
			content.put("servicePhone", SERVICE_PHONE);
			return content;
		});
	}

	private static boolean hasUnread(ApiServer server, String memberId) {
		Object messages = memberId == null ? null : server.state.get("messages");
		Object mine = messages instanceof Map ? ((Map<?, ?>) messages).get(memberId) : null;
		if (!(mine instanceof JSONArray)) {
			return false;
		}
		for (Object message : (JSONArray) mine) {
			if (message instanceof JSONObject && !((JSONObject) message).getBooleanValue("read")) {
				return true;
			}
		}
		return false;
	}

	private static int mallVersion(ApiServer server) {
		int version = 0;
		JSONArray all = PromotionApi.promotions(server).get("");
		for (int i = 0; all != null && i < all.size(); i++) {
			JSONObject promotion = all.getJSONObject(i);
			if (promotion.getIntValue("position") != 0 || promotion.getJSONArray("imageList") == null) {
				continue;
			}
			JSONArray images = promotion.getJSONArray("imageList");
			for (int j = 0; j < images.size(); j++) {
				version = Math.max(version, images.getJSONObject(j).getIntValue("version"));
			}
		}
		return version;
	}
}
