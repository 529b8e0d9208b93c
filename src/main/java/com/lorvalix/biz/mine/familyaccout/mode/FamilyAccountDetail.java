/*
 * One family member's detail: name, mobile, counts and the trips in orderList, which starts empty
 * so it can be iterated before data is set.
 */
package com.lorvalix.biz.mine.familyaccout.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.util.ArrayList;

public class FamilyAccountDetail extends BaseEntry {
    
    static {
        ELibrary.getLibrary().i1("MjQ4Nw==");
    }
    
    public String name;
    public String mobile;
    public int visAddr;
    public int orderCount;
    public String payCount;
    public ArrayList<TripItemInfo> orderList = new ArrayList<>();
    
    private void fade() {}
}
