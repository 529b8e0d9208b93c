/*
 * Result of adding a family account: an integer status code and a message, both public fields.
 */
package com.lorvalix.biz.mine.familyaccout.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class FamilyAccountAddEntry extends BaseEntry {
    
    static {
        ELibrary.getLibrary().i1("MjQ4Ng==");
    }
    
    public int status;
    public String message;
    
    private void fade() {}
}
