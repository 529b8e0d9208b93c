/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: what the licence file (authmode.lsc) grants. The
 * licence format and its key are the vendor's and are not made here (GUIDE: the licence stays in
 * force with no key), so a result grants nothing: no project licence, no device-type licence, and
 * each project check answers REFUSED.
 */
package com.dalbelia.bankcard;

public class ModeAuthFileResult {

	/** The answer of a check that no licence allows. */
	public static final int REFUSED = -10012;

	/** Whether the licence limits the device type of the SDK (14: bank cards). */
	public boolean isCheckDevType(String devType) {
		return false;
	}

	/** 0 when the licence allows the device type with the developer code; REFUSED here. */
	public int isAllowDevTypeAndDevCode(String devType, String devCode) {
		return REFUSED;
	}

	/** Whether the licence is a project licence for the device type. */
	public boolean isCheckPRJMode(String devType) {
		return false;
	}

	/** 0 when the project licence names this app (package, label, company) and code; REFUSED here. */
	public int isCheckPRJOK(String devType, String devCode, String packageName, String projectName, String companyName) {
		return REFUSED;
	}
}
