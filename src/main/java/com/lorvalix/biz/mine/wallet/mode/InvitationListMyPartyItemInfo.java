/*
 * Describes one party entry as public fields with empty-string defaults.
 */
package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class InvitationListMyPartyItemInfo extends BaseEntry {
    static {
        ELibrary.getLibrary().i1("MjU4OA==");
    }

    public String partyId = "";
    /**
     * Starts at 0, which none of the status constants below uses.
     */
    public int partyStatus = 0;
    public String partyName = "";
    public String organizerName = "";
    public static final int INVITAION_STATUS_UNUSED = 1;// 进行中
    public static final int INVITAION_STATUS_USING = 2;//已开始
    public static final int INVITAION_STATUS_CLOSED = 3;//已结束
    public String wapURL = "";// 活动链接

    private void fade() {
    }
}
