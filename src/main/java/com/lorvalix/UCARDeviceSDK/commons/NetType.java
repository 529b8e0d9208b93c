/*
 * Network type labels kept as strings, with the cellular ones grouped by generation.
 */
package com.lorvalix.UCARDeviceSDK.commons;

/**
 * <p/>
 * PACKAGE_NAME: com.lorvalix.UCARDeviceSDK.commons
 */
public class NetType {

	/** WIFI */
	public static final String WIFI = "wifi";

	/** default */
	public static final String DEFAULT = "default";

	/** 2G */
	public static final String GPRS = "GPRS";
	/**
	 * EDGE is grouped with GPRS under 2G.
	 */
	public static final String EDGE = "EDGE";

	/** 3G */
	public static final String G3 = "3G";

	/** 4G */
	public static final String G4 = "4G";
}
