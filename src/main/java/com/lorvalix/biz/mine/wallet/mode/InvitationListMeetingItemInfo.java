/*
 * Describes one meeting invitation as public fields, with status codes for invitationStatus;
 * strings start empty and isShowMap starts false.
 */
package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class InvitationListMeetingItemInfo extends BaseEntry {
    static {
        ELibrary.getLibrary().i1("MjU4Nw==");
    }

    /**
     * The codes skip 2 and 5, so code that switches on invitationStatus needs a default branch; a
     * fresh item starts at 0, the unused state.
     */
    public static final int INVITAION_STATUS_UNUSED = 0; // 待使用
    public static final int INVITAION_STATUS_USING = 1; // 使用中
    public static final int INVITAION_STATUS_USED = 3; // 已使用
    public static final int INVITAION_STATUS_EXPIRED = 4; // 已过期
    public static final int INVITAION_STATUS_CANCEL = 6; // 已取消

    public String invitationId = "";
    public int invitationStatus = INVITAION_STATUS_UNUSED;
    public String meetingName = "";
    // 发起人名称
    public String organizerName = "";

    // 各功能跳入
    public String orderId = "";
    // 终点经度
    public String slng = "";

    // 终点维度
    public String slat = "";

    public boolean isShowMap = false;

    public String meetingId = "";
    public String type = "";

    private void fade() {
    }
}
