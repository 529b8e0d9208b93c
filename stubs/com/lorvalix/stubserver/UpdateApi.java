/*
 * Part of the API replacement (see ApiServer): the app's updates, both served by this server.
 *
 *   - base/versionUpGrade (version: the app's version name): whether a newer version is held. Shared
 *     state "release": JSONObject {version, msg, focus}, the newest version, its notes and whether
 *     it is forced; at first 2.0.0, not forced. Its APK is bytes this server makes for the version
 *     (RELEASE_SIZE of them, the same for the same version), served at /download/ucar.apk. The
 *     answer {upgrade, focus, newver, msg, address} says upgrade when the app's version is older.
 *   - base/getUpgradePatchForAndroid (appVersion): the hot patch held for that app version. Shared
 *     state "patches": ConcurrentHashMap<String, JSONObject>, app version -> {patchVersion,
 *     upgradeStrategy, bytes (byte[]: the patch file)}; empty unless a test puts one. The answer
 *     {patchVersion, upgradeStrategy, downloadUrl} names /download/patch.jar?appVersion=.., which
 *     serves those bytes; with no patch held patchVersion and downloadUrl are "".
 *
 * Crash logs do not come here: the app uploads them as monitor records (PushServer.monitorEvents).
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class UpdateApi {

	static final String APK_PATH = "/download/ucar.apk";
	static final String PATCH_PATH = "/download/patch.jar";
	static final int RELEASE_SIZE = 256 * 1024;

	static JSONObject release(ApiServer server) {
		return server.shared("release", () -> new JSONObject(true)
				.fluentPut("version", "2.0.0")
				.fluentPut("msg", "1. 新增行程分享\n2. 修复已知问题")
				.fluentPut("focus", Boolean.FALSE));
	}

	static Map<String, JSONObject> patches(ApiServer server) {
		return server.shared("patches", ConcurrentHashMap::new);
	}

	static void register(ApiServer server) {
		server.on("base/versionUpGrade", call -> {
			JSONObject release = release(server);
			String newest = release.getString("version");
			boolean upgrade = compare(newest, call.require("version")) > 0;
			return new JSONObject(true)
					.fluentPut("upgrade", upgrade)
					.fluentPut("focus", upgrade && release.getBooleanValue("focus"))
					.fluentPut("newver", newest)
					.fluentPut("msg", release.getString("msg"))
					.fluentPut("address", upgrade ? server.url() + APK_PATH : "");
		});
		server.onFile(APK_PATH, "application/vnd.android.package-archive", call -> apk(release(server).getString("version")));
		server.on("base/getUpgradePatchForAndroid", call -> {
			String appVersion = call.require("appVersion");
			JSONObject patch = patches(server).get(appVersion);
			JSONObject answer = new JSONObject(true);
			if (patch == null) {
				return answer.fluentPut("patchVersion", "").fluentPut("upgradeStrategy", 0).fluentPut("downloadUrl", "");
			}
			return answer.fluentPut("patchVersion", patch.getString("patchVersion"))
					.fluentPut("upgradeStrategy", patch.getIntValue("upgradeStrategy"))
					.fluentPut("downloadUrl", server.url() + PATCH_PATH + "?appVersion=" + appVersion);
		});
		server.onFile(PATCH_PATH, "application/java-archive", call -> {
			JSONObject patch = call.get("appVersion") == null ? null : patches(server).get(call.get("appVersion"));
			return patch == null ? null : (byte[]) patch.get("bytes");
		});
	}

	/** The APK of a version: the same bytes each time for the same version. */
	static byte[] apk(String version) {
		byte[] bytes = new byte[RELEASE_SIZE];
		new Random(version.hashCode()).nextBytes(bytes);
		return bytes;
	}

	/** Dotted versions compared part by part as numbers: 1.10 is newer than 1.9; a missing part is 0. */
	static int compare(String left, String right) {
		String[] a = left.split("\\.");
		String[] b = right.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? number(a[i]) : 0;
			int y = i < b.length ? number(b[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	private static int number(String part) {
		try {
			return Integer.parseInt(part.replaceAll("[^0-9]", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
