/*
 * Holds one preference entry: its id, its texts, an image and a remark for each option state, and
 * option, which a new entry sets to SELECT.
 */
package com.lorvalix.biz.mine.more.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class UserPreferenceInfo extends BaseEntry {

    /**
     * option holds one of these two values; the preference screen compares them with != to detect
     * changes.
     */
    public static final int DISSELECT = 0; // 不选

    public static final int SELECT = 1; // 选中

    /**
     * 偏好id
     */
    public String id = "";

    /**
     * 标题
     */
    public String title = "";

    /**
     * 描述
     */
    public String desc;

    /**
     * 选中是的url图片
     */
    public String yesUrl = "";

    /**
     * 未选中时的url图片
     */
    public String noUrl = "";

    /**
     * 是否选中
     */
    public int option = SELECT;

    /**
     * 选中是的备注
     */
    public String yesRemark = "";

    /**
     * 未选中时的备注
     */
    public String noRemark = "";

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyMw==");
    }
}
