/*
 * Describes one party invitation as public fields, with empty-string defaults and isShowMap false.
 */
package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class InvitationListPartyItemInfo extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjU4OQ==");
	}
	/**
	 * These codes run from 1 to 4, while InvitationListMeetingItemInfo gives its states other
	 * numbers, so the two sets must not be mixed; invitationStatus starts at 0, which none of
	 * these uses.
	 */
	public static final int INVITAION_STATUS_UNUSED = 1; // 待使用
	public static final int INVITAION_STATUS_USING = 2; // 使用中
	public static final int INVITAION_STATUS_USED = 3; // 已使用
	public static final int INVITAION_STATUS_EXPIRED = 4; // 已过期
	public String invitationId="";
	public String partyId="";
	public int invitationStatus=0;
	public String partyName="";
	public String organizerName="";

	// 各功能跳入
	public String orderId="";
	// 终点经度
	public String slng="";
	public boolean isShowMap=false;

	// 终点维度
	public String slat="";

	private void fade() {
	}
}
