/*
 * Carries notification settings; before parsing, push is on, sound and quiet hours are off and
 * both quiet times are empty.
 */
package com.lorvalix.biz.mine.more.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class GetSettingInfo extends BaseEntry {
    public boolean pushSwitch = true;
    public boolean soundSwitch = false;
    public boolean quietSwitch = false;
    public String quietBeginTime = "";
    public String quietEndTime = "";

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyMQ==");
    }
}
