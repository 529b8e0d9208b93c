/*
 * Holds the remote hot-fix upgrade reply as a BaseEntry: patch version, upgrade strategy and
 * download URL. The static block makes an ELibrary call when the class loads.
 */
package com.lorvalix.patch.controller;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 远程热修复升级接口
 */

public class UpgradePatchModel extends BaseEntry {

    public String patchVersion;//补丁版本号
    public int upgradeStrategy;//升级策略
    public String downloadUrl;//patch下载地址

    static {
        ELibrary.getLibrary().i1("MjYzNw==");
    }

    private void fade() {
    }
}
