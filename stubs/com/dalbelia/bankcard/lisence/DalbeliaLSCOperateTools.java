/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: reads the device licence of a device id. The
 * licence format and its key are the vendor's and are not made here (GUIDE: the licence stays in
 * force with no key), so no device has a licence: ReadAuthFile answers null.
 */
package com.dalbelia.bankcard.lisence;

public final class DalbeliaLSCOperateTools {

	private DalbeliaLSCOperateTools() {
	}

	/** The licence of the device, or null when it has none. */
	public static DalbeliaLSCXMLInformation ReadAuthFile(String deviceId) {
		return null;
	}
}
