/*
 * Holds a party ride offer: place, coordinates as strings, a price cap per person, payment type
 * and ids. Every field is unset until assigned.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class PartyCarUseEntry extends BaseEntry {
	
	static
	{
	ELibrary.getLibrary().i1("MjQyOQ==");
	}
    public String name;
    public String time;
    public String detail;
    public String lat;  // 纬度
    public String lon;  // 经度
    public String position;
    public double perMaxPrice;
    public String descLine1;
    public String descLine2;
    public String endDesc;
    public String partyInvitationId;
    public String cityId;
    public boolean isPop;
    public int payType;
    public String payTypeDesc;
    public String partyId;
    private void fade()
    {

    }
}
