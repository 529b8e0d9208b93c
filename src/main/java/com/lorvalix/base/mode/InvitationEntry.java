/*
 * Holds an invitation and its meeting details. Ids, place and text fields are strings; cityId,
 * status, type and the counts are ints.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class InvitationEntry extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQyMw==");
	}

	public String invitationId;
	public int orderType;
	public String host;
	public String invitee;
	public String meetingId;
	public int cityId;
	public String cityName;
	public String name;
	public int status;
	public String addrLon;
	public String addrLat;
	public String postion;
	public String addr;
	public String descLine1;
	public String descLine2;
	/**
	 * The begin and end times are kept as long numbers, not as strings.
	 */
	public long beginTime;
	public long endTime;
	public int meetingDay;
	public int amount;
	public int isLockAddr;
	public int type;
	private void fade()
	{

	}
}
