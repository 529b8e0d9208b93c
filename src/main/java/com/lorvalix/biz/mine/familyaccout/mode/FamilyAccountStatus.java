/*
 * A family account status: a boolean result and a message, both public fields.
 */
package com.lorvalix.biz.mine.familyaccout.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class FamilyAccountStatus extends BaseEntry {
    
    static {
        ELibrary.getLibrary().i1("MjQ4OQ==");
    }
    
    public boolean status;
    public String message;
    
    private void fade() {}
}
