/*
 * Holds a message and a code on top of BaseEntry's fields, both starting as empty strings rather
 * than null.
 */
package com.lorvalix.homepage.model;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class CreditcardPopEntry extends BaseEntry {

    static {
        ELibrary.getLibrary().i1("MjYxMA==");
    }

    public String msg = "";

    public String code = "";

    private void fade() {
    }


}
