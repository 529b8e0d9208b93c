/*
 * Part of the API replacement (see ApiServer): promotions (misc/promotions), the pictures they show
 * and the pages they link to, both served by this server itself: /resource/promotion/image?name=..
 * answers a PNG it draws (a band of colour per name, at the size asked, 360 x 640 at most), and
 * /resource/promotion/page?name=.. a small HTML page.
 *
 * Shared state "promotions": ConcurrentHashMap<String, JSONArray>, city name -> the promotions
 * shown there, each {position, status (1 open), showType, imageInterval, imageList: [{version,
 * sort, imageUrl, imageActivityUrl, title, isShowShare, shareList}], textList: [...]}; the list
 * under "" is for every other city (and for a request that names none). A request may name one
 * position (PromotionLoader) and gets the promotion there, or none. Positions: 1 the splash
 * picture, 0 the gift mall, 5 the user centre, 30 the pick-up marker's icon, 31 the cars' icon on
 * the home map, 39 the credit-card page; texts only: 6 and 10 the recharge tips, 25 the pay types
 * (each text a pay type: rechargeCode its code, name, content its promotion, isRecommend), 35 the
 * more page's QR code (its text's shareList: what a long press on the code offers to share).
 *
 * The home page pop-ups (base/homePagePopup) are worked out from the request and this state:
 *   - the welcome picture (popupImage, popupUrl) on the first open of a version (isFirstOpen=1),
 *     drawn at the screen size sent;
 *   - "creditcardDiscount" (JSONObject {code, msg}, or absent for none): the credit-card discount
 *     running, as creditcardPop, until the asker turns its push off (crm/creditCard/discount/
 *     pushStatus with that code and pushStatus 0), kept in "creditcardPushOff" (a set of
 *     "asker code");
 *   - "shareRewards" (ConcurrentHashMap<String, JSONObject>, asker -> ShareRewardInfo fields): a
 *     share reward waiting for the asker, sent once.
 * The asker is the member logged in, else the device's uid.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class PromotionApi {

	static final String IMAGE_PATH = "/resource/promotion/image";
	static final String PAGE_PATH = "/resource/promotion/page";
	static final int MAX_WIDTH = 360;
	static final int MAX_HEIGHT = 640;

	static String imageUrl(String host, String name) {
		return host + IMAGE_PATH + "?name=" + encode(name);
	}

	static String pageUrl(String host, String name) {
		return host + PAGE_PATH + "?name=" + encode(name);
	}

	static Map<String, JSONArray> promotions(ApiServer server) {
		return server.shared("promotions", () -> {
			Map<String, JSONArray> byCity = new ConcurrentHashMap<>();
			String host = server.url();
			JSONArray all = new JSONArray();
			all.add(promotion(1, 0, image(host, "splash", "1", "新人专享", true)));
			all.add(promotion(0, 1, image(host, "mall1", "3", "周末出行五折", true), image(host, "mall2", "1", "邀请好友得券", false)));
			all.add(promotion(5, 0, image(host, "center", "1", "会员日", false)));
			all.add(promotion(30, 0, sized(image(host, "marker", "1", "上车点", false), 48, 48)));
			all.add(promotion(31, 0, sized(image(host, "car", "2", "车辆", false), 48, 48)));
			all.add(promotion(39, 0, image(host, "creditcard", "1", "信用卡支付立减", false)));
			all.add(texts(6, text(0, "充值", "充值满500送50", false)));
			all.add(texts(10, text(0, "充值", "信用卡充值满200送20", false)));
			JSONObject download = text(0, "下载", "扫二维码，快速下载畅行出行", false).fluentPut("isShowShare", true)
					.fluentPut("shareList", image(host, "download", "1", "畅行出行", true).getJSONArray("shareList"));
			all.add(texts(35, download));
			all.add(texts(25, text(1, "支付宝", "支付宝支付随机立减", false), text(2, "微信支付", "", false),
					text(5, "银联", "", false), text(8, "信用卡", "信用卡支付立减5元", true)));
			byCity.put("", all);
			JSONArray beijing = JSONArray.parseArray(all.toJSONString());
			beijing.set(0, promotion(1, 0, image(host, "splash-beijing", "2", "北京专享", true)));
			byCity.put("北京市", beijing);
			return byCity;
		});
	}

	static void register(ApiServer server) {
		// the promotions of the city named (every other city's for none), or the one at the position
		// asked; pictures sized to the screen when its size is given
		server.on("misc/promotions", call -> {
			Map<String, JSONArray> byCity = promotions(server);
			String city = call.get("cityName");
			JSONArray list = byCity.get(city == null ? "" : city);
			JSONArray reply = JSONArray.parseArray((list != null ? list : byCity.get("")).toJSONString());
			String position = call.get("position");
			if (position != null) {
				reply.removeIf(p -> !position.equals(((JSONObject) p).getString("position")));
			}
			int width = call.getInt("imageWidth", 0);
			int height = call.getInt("imageHeight", 0);
			if (width > 0 && height > 0) {
				for (int i = 0; i < reply.size(); i++) {
					JSONArray images = reply.getJSONObject(i).getJSONArray("imageList");
					for (int j = 0; j < images.size(); j++) {
						JSONObject image = images.getJSONObject(j);
						if (!image.getString("imageUrl").contains("&w=")) {
							sized(image, width, height);
						}
					}
				}
			}
			return reply;
		});
		server.on("base/homePagePopup", call -> {
			String asker = asker(call);
			JSONObject content = new JSONObject(true);
			if ("1".equals(call.get("isFirstOpen"))) {
				int width = call.getInt("imageWidth", 0);
				int height = call.getInt("imageHeight", 0);
				String image = imageUrl(server.url(), "welcome");
				content.put("popupImage", width > 0 && height > 0 ? image + "&w=" + width * 3 / 4 + "&h=" + height / 2 : image);
				content.put("popupUrl", pageUrl(server.url(), "welcome"));
			}
			JSONObject discount = (JSONObject) server.state.get("creditcardDiscount");
			if (discount != null && !pushOff(server).contains(asker + " " + discount.getString("code"))) {
				content.put("creditcardPop", discount);
			}
			JSONObject reward = shareRewards(server).remove(asker);
			if (reward != null) {
				content.put("shareReward", reward);
			}
			return content;
		});
		// the asker turns the pop-up of a credit-card discount off (pushStatus 0) or on again
		server.on("crm/creditCard/discount/pushStatus", call -> {
			String key = asker(call) + " " + call.require("code");
			String status = call.require("pushStatus");
			if ("0".equals(status)) {
				pushOff(server).add(key);
			} else {
				pushOff(server).remove(key);
			}
			return new JSONObject(true).fluentPut("pushStatus", Integer.parseInt(status));
		});
		server.onFile(IMAGE_PATH, "image/png", call -> {
			String name = call.get("name");
			if (name == null || name.isEmpty()) {
				return null;
			}
			int width = Math.max(1, Math.min(MAX_WIDTH, call.getInt("w", 240)));
			int height = Math.max(1, Math.min(MAX_HEIGHT, call.getInt("h", 160)));
			return png(width, height, name.hashCode());
		});
		server.onFile(PAGE_PATH, "text/html; charset=utf-8", call -> {
			String name = call.get("name");
			return ("<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>")
					.getBytes(StandardCharsets.UTF_8);
		});
	}

	private static String asker(ApiServer.Call call) {
		String member = call.memberId();
		return member != null ? member : call.get("uid");
	}

	static Set<String> pushOff(ApiServer server) {
		return server.shared("creditcardPushOff", ConcurrentHashMap::newKeySet);
	}

	static Map<String, JSONObject> shareRewards(ApiServer server) {
		return server.shared("shareRewards", ConcurrentHashMap::new);
	}

	private static JSONObject promotion(int position, int showType, JSONObject... images) {
		JSONArray list = new JSONArray();
		for (JSONObject image : images) {
			image.put("sort", list.size() + 1);
			list.add(image);
		}
		return new JSONObject(true).fluentPut("position", position).fluentPut("status", 1).fluentPut("showType", showType)
				.fluentPut("imageInterval", 3).fluentPut("positionProperty", 0).fluentPut("imageList", list)
				.fluentPut("textList", new JSONArray());
	}

	private static JSONObject texts(int position, JSONObject... texts) {
		JSONObject promotion = promotion(position, 0);
		for (JSONObject text : texts) {
			text.put("sort", promotion.getJSONArray("textList").size() + 1);
			promotion.getJSONArray("textList").add(text);
		}
		return promotion;
	}

	private static JSONObject text(int code, String name, String content, boolean recommend) {
		return new JSONObject(true).fluentPut("rechargeCode", code).fluentPut("name", name).fluentPut("content", content)
				.fluentPut("title", name).fluentPut("url", "").fluentPut("isRecommend", recommend)
				.fluentPut("isShowShare", false).fluentPut("shareList", new JSONArray());
	}

	private static JSONObject image(String host, String name, String version, String title, boolean share) {
		JSONArray shares = new JSONArray();
		if (share) {
			for (int type = 0; type <= 1; type++) {
				shares.add(new JSONObject(true).fluentPut("type", type).fluentPut("title", title)
						.fluentPut("content", title + "，快来看看").fluentPut("summary", title)
						.fluentPut("imageUrl", imageUrl(host, name)).fluentPut("imageActivityUrl", pageUrl(host, name)));
			}
		}
		return new JSONObject(true).fluentPut("version", version).fluentPut("title", title)
				.fluentPut("imageUrl", imageUrl(host, name)).fluentPut("imageActivityUrl", pageUrl(host, name))
				.fluentPut("isShowShare", share).fluentPut("shareList", shares);
	}

	/** The picture drawn at this size, whatever the screen's. */
	private static JSONObject sized(JSONObject image, int width, int height) {
		return image.fluentPut("imageUrl", image.getString("imageUrl") + "&w=" + width + "&h=" + height);
	}

	/** A PNG (8-bit RGB) of the size given: a band of the seed's colour over a light ground. */
	static byte[] png(int width, int height, int seed) {
		int r = 0x40 + (seed & 0x7f), g = 0x40 + ((seed >> 8) & 0x7f), b = 0x40 + ((seed >> 16) & 0x7f);
		byte[] raw = new byte[height * (1 + width * 3)];
		int at = 0;
		for (int y = 0; y < height; y++) {
			raw[at++] = 0; // filter: none
			boolean band = y >= height / 3 && y < height * 2 / 3;
			for (int x = 0; x < width; x++) {
				raw[at++] = (byte) (band ? r : 0xf4);
				raw[at++] = (byte) (band ? g : 0xf4);
				raw[at++] = (byte) (band ? b : 0xf4);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw);
		deflater.finish();
		ByteArrayOutputStream idat = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		while (!deflater.finished()) {
			idat.write(buffer, 0, deflater.deflate(buffer));
		}
		deflater.end();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
		byte[] header = new byte[13];
		putInt(header, 0, width);
		putInt(header, 4, height);
		header[8] = 8; // bit depth
		header[9] = 2; // colour type: RGB
		chunk(out, "IHDR", header);
		chunk(out, "IDAT", idat.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] length = new byte[4];
		putInt(length, 0, data.length);
		out.write(length, 0, 4);
		byte[] name = type.getBytes(StandardCharsets.US_ASCII);
		out.write(name, 0, 4);
		out.write(data, 0, data.length);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		byte[] sum = new byte[4];
		putInt(sum, 0, (int) crc.getValue());
		out.write(sum, 0, 4);
	}

	private static void putInt(byte[] to, int at, int value) {
		to[at] = (byte) (value >>> 24);
		to[at + 1] = (byte) (value >>> 16);
		to[at + 2] = (byte) (value >>> 8);
		to[at + 3] = (byte) value;
	}

	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
