/*
 * One row of the family account list: the member's totals (consumption as a String, orders as an
 * int), an id held as a long, a type and a message.
 */
package com.lorvalix.biz.mine.familyaccout.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class FamilyAccountItem extends BaseEntry {
    
    static {
        ELibrary.getLibrary().i1("MjQ4OA==");
    }
    
    public int type;
    /** The relative's name and mobile number. */
    public String name;
    public String mobile;
    public String accumulatedConsumption;
    public int accumulatedOrders;
    public long familyAccountId;
    public String message;
    
    private void fade() {}
}
