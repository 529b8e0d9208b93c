/*
 * Certification record of public fields: a status code and description, identity card, real name,
 * and a result code with an error message.
 */
package com.lorvalix.biz.mine.vip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class CertificationUserMode extends BaseEntry{
	static {
		ELibrary.getLibrary().i1("MjU2MQ==");
	}
	public String statusDesc;
	public int status;
	public String identityCard;
	public String realName;
	public int resCode;
	public String errorMsg;
	
	private void fade() {
		return;
	}
}
