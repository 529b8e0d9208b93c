/*
 * Holds one driver entry as plain public fields. driverId, driverName and vehicleNo start as empty
 * strings, while the other strings start null. The list parser fills every string field, and
 * isSelected is only a view flag.
 */
package com.lorvalix.biz.mine.more.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.List;

public class Driver extends BaseEntry {
    private static final long serialVersionUID = 1L;

    public String id;

    public String memberId;

    public String driverId = "";

    public String driverName = "";

    public String cityId;

    public String cityName;

    public String createTime;

    public String modifyTime;

    public String portraitUrl;

    public String status;

    public String vehicleNo = "";

    public String driverScore;

    public String serverTimes;

    public List<String> collectDriverHotLabels;

    public String vehicleModelName;

    public String carGroupName;

    /**
     * 是否在lv選中狀態
     */
    public boolean isSelected = false;

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyMA==");
    }
}
