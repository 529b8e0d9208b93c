/*
 * Holds a message's numeric status and tip text; the send-message screen keeps its fetched, retry
 * and revoke results in this type.
 */
package com.ixratia.ucar.activity.rollorder.sendmessage;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class UserMessageStatus extends BaseEntry {
    public int status;
    public String tips;

    static {
        ELibrary.getLibrary().i1("MjIwOQ==");
    }

    private void fade() {
    }
}
