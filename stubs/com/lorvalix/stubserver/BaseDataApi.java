/*
 * Part of the API replacement (see ApiServer): the base data (base/data, base/servercitylist,
 * base/countryList). It holds a small set as data: cities with their codes and coordinates and the
 * service groups they are in, the stations of some cities, the car types each city offers for a
 * service, products, recharge amounts, country dialling codes, the trip rating labels and a count.
 *
 * Shared state "baseData": ConcurrentHashMap<String, JSONObject>, catalog key -> its part
 * {"timestamp": version, "info": {...}}. A request names the catalogs it wants as parameters, each
 * with the timestamp of the part it keeps ("" for none); the reply holds, under each key, the parts
 * whose timestamp differs from that, and nothing for the ones the app has already.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BaseDataApi {

	/** The version the parts start with. */
	static final String FIRST_VERSION = "20261201000000";

	static Map<String, JSONObject> baseData(ApiServer server) {
		return server.shared("baseData", () -> {
			Map<String, JSONObject> parts = new ConcurrentHashMap<>();
			parts.put("cityList", part(cityList()));
			parts.put("cityGroup", part(list(stations())));
			parts.put("cityRelation", part(relations()));
			parts.put("countryCode", part(list(countries())));
			parts.put("carModel", part(list(ratingLabels())));
			parts.put("priceGroup", part(list(amounts())));
			parts.put("retryCount", part(new JSONObject(true).fluentPut("count", 5)));
			parts.put("product", part(list(products(server.url()))));
			return parts;
		});
	}

	static void register(ApiServer server) {
		server.on("base/data", call -> newer(call, baseData(server).keySet().toArray(new String[0])));
		server.on("base/servercitylist", call -> newer(call, "cityList"));
		server.on("base/countryList", call -> newer(call, "countryCode"));
	}

	/** The parts of these catalogs that the request asks for and keeps in another version. */
	private static JSONObject newer(ApiServer.Call call, String... keys) {
		Map<String, JSONObject> parts = baseData(call.server);
		JSONObject content = new JSONObject(true);
		for (String key : keys) {
			String kept = call.get(key);
			JSONObject part = parts.get(key);
			if (kept != null && part != null && !kept.equals(part.getString("timestamp"))) {
				content.put(key, part);
			}
		}
		return content;
	}

	private static JSONObject part(JSONObject info) {
		return new JSONObject(true).fluentPut("timestamp", FIRST_VERSION).fluentPut("info", info);
	}

	private static JSONObject list(JSONArray list) {
		return new JSONObject(true).fluentPut("list", list);
	}

	private static JSONObject city(int id, String name, String spell, int hot, String lat, String lng) {
		return new JSONObject(true).fluentPut("cityId", id).fluentPut("cityName", name + "市")
				.fluentPut("showCityName", name).fluentPut("citySpell", spell).fluentPut("isHot", hot)
				.fluentPut("latitude", lat).fluentPut("longitude", lng).fluentPut("isBusiness", 1)
				.fluentPut("status", 1);
	}

	/** The cities and, per service group, the ids of the cities it runs in. */
	private static JSONObject cityList() {
		JSONArray cities = new JSONArray();
		cities.add(city(1, "北京", "beijing", 1, "39.904211", "116.407394"));
		cities.add(city(2, "上海", "shanghai", 1, "31.230416", "121.473701"));
		cities.add(city(3, "广州", "guangzhou", 1, "23.129110", "113.264385"));
		cities.add(city(4, "深圳", "shenzhen", 0, "22.543096", "114.057865"));
		cities.add(city(5, "成都", "chengdu", 0, "30.572815", "104.066801"));
		JSONObject groups = new JSONObject(true);
		groups.put("1", JSONArray.parseArray("[1,2,3,4,5]"));
		groups.put("7", JSONArray.parseArray("[1,2,3]"));
		groups.put("8", JSONArray.parseArray("[1,2]"));
		groups.put("11", JSONArray.parseArray("[1,4]"));
		groups.put("12", JSONArray.parseArray("[2,3]"));
		groups.put("13", JSONArray.parseArray("[1]"));
		groups.put("14", JSONArray.parseArray("[1,2,4]"));
		return new JSONObject(true).fluentPut("list", cities).fluentPut("group", groups);
	}

	private static JSONObject station(String code, String name, String terminal, String lat, String lng) {
		return new JSONObject(true).fluentPut("code", code).fluentPut("name", name).fluentPut("terminalCode", terminal)
				.fluentPut("latitude", lat).fluentPut("longitude", lng);
	}

	/** The airports of some cities. */
	private static JSONArray stations() {
		JSONArray groups = new JSONArray();
		JSONArray beijing = new JSONArray();
		beijing.add(station("PEK", "首都国际机场T2", "T2", "40.080111", "116.584556"));
		beijing.add(station("PEK", "首都国际机场T3", "T3", "40.052539", "116.611485"));
		beijing.add(station("PKX", "大兴国际机场", "", "39.509945", "116.410950"));
		groups.add(new JSONObject(true).fluentPut("cityId", 1).fluentPut("list", beijing));
		JSONArray shanghai = new JSONArray();
		shanghai.add(station("PVG", "浦东国际机场T1", "T1", "31.151800", "121.799100"));
		shanghai.add(station("SHA", "虹桥国际机场T2", "T2", "31.194400", "121.336000"));
		groups.add(new JSONObject(true).fluentPut("cityId", 2).fluentPut("list", shanghai));
		return groups;
	}

	/** Per service ("14": the one-tap shortcuts), the car types each city offers. */
	private static JSONObject relations() {
		JSONArray cities = new JSONArray();
		cities.add(new JSONObject(true).fluentPut("cityId", "1").fluentPut("types", JSONArray.parseArray("[2,3,4]")));
		cities.add(new JSONObject(true).fluentPut("cityId", "2").fluentPut("types", JSONArray.parseArray("[2,3]")));
		cities.add(new JSONObject(true).fluentPut("cityId", "4").fluentPut("types", JSONArray.parseArray("[2]")));
		return new JSONObject(true).fluentPut("14", cities);
	}

	private static JSONArray countries() {
		JSONArray list = new JSONArray();
		list.add(country(1, "+86", "中国", "zhongguo", 1));
		list.add(country(2, "+852", "中国香港", "zhongguoxianggang", 1));
		list.add(country(3, "+853", "中国澳门", "zhongguoaomen", 0));
		list.add(country(4, "+886", "中国台湾", "zhongguotaiwan", 0));
		list.add(country(5, "+1", "美国", "meiguo", 0));
		return list;
	}

	private static JSONObject country(int id, String code, String name, String spell, int hot) {
		return new JSONObject(true).fluentPut("countryId", id).fluentPut("countryCode", code).fluentPut("countryName", name)
				.fluentPut("countrySpell", spell).fluentPut("isHot", hot).fluentPut("isSupportMsg", 1);
	}

	/** The labels a trip is rated with: type 1 for a good trip, 0 for a poor one; id orders them. */
	private static JSONArray ratingLabels() {
		JSONArray list = new JSONArray();
		String[] good = {"车内整洁", "准时到达", "服务热情", "驾驶平稳"};
		String[] poor = {"迟到", "绕路", "车内有异味", "态度冷淡"};
		for (int i = 0; i < good.length; i++) {
			list.add(new JSONObject(true).fluentPut("id", i + 1).fluentPut("type", 1).fluentPut("name", good[i]));
		}
		for (int i = 0; i < poor.length; i++) {
			list.add(new JSONObject(true).fluentPut("id", 101 + i).fluentPut("type", 0).fluentPut("name", poor[i]));
		}
		return list;
	}

	/** The recharge amounts offered, in yuan. */
	private static JSONArray amounts() {
		JSONArray list = new JSONArray();
		for (int money : new int[] {100, 200, 300, 500, 1000, 2000}) {
			list.add(new JSONObject(true).fluentPut("money", money));
		}
		return list;
	}

	/** The products, each with a picture this server draws (see PromotionApi). */
	private static JSONArray products(String host) {
		JSONArray list = new JSONArray();
		String[][] products = {{"1", "专车", "舒适型轿车，准时接送"}, {"2", "商务车", "七座商务，宽敞出行"}, {"3", "豪华车", "豪华品牌，尊贵体验"}};
		for (String[] p : products) {
			list.add(new JSONObject(true).fluentPut("id", Integer.parseInt(p[0])).fluentPut("name", p[1]).fluentPut("desc", p[2])
					.fluentPut("imageUrl", PromotionApi.imageUrl(host, "product" + p[0])));
		}
		return list;
	}
}
