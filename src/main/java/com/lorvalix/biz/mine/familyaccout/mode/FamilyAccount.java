/*
 * Family account data: the members in list (starts empty, not null), the protocol URL the intro
 * fragment passes to the add screen, an introduction URL and an empty-list flag.
 */
package com.lorvalix.biz.mine.familyaccout.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

public class FamilyAccount extends BaseEntry {
    
    static {
        ELibrary.getLibrary().i1("MjQ4NQ==");
    }
    
    public ArrayList<FamilyAccountItem> list = new ArrayList<>();
    public String familyAccountProtocolUrl;
    public String familyAccountIntroductionUrl;
    public boolean isEmptyAccountList;
    
    private void fade() {}
}
