/*
 * Static slots for device identifiers; as shown, getUniqueId and readMacAddress return null and no
 * field is written here.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 设备相关
 */
public final class DeviceInfo {
	static {
		ELibrary.getLibrary().i1("MTMwMA==");
	}
	private static String cachedAndroidId;

	private static String imei;
	private static String cachedMacAddress;
	private static String deviceId;

	public static String getUniqueId() {
		return null;
	}

	private static String readMacAddress() {
		return null;
	}

	private void fade() {}
}
