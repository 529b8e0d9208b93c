/*
 * Maps a settings response onto a new GetSettingInfo and puts it on the view model, replacing the
 * previous one.
 */
package com.lorvalix.biz.mine.more.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;
import com.lorvalix.biz.mine.more.mode.GetSettingInfo;

import org.json.JSONObject;

import unnamed.CompanySettingViewModel;

public class MyUserSetViewModel$2 implements ParserListener {
    final CompanySettingViewModel viewModel;

    public MyUserSetViewModel$2(CompanySettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void parser(JSONObject obj) {
        // The member's settings as the server holds them.
        GetSettingInfo info = new GetSettingInfo();
        // Each missing key falls back to the same default that GetSettingInfo uses, so
        // {"soundSwitch":true} alone gives push on, sound on, quiet off and empty times.
        info.pushSwitch = obj.optBoolean("pushSwitch", true);
        info.soundSwitch = obj.optBoolean("soundSwitch", false);
        info.quietSwitch = obj.optBoolean("quietSwitch", false);
        info.quietBeginTime = viewModel.readString(obj, "quietBeginTime", "");
        info.quietEndTime = viewModel.readString(obj, "quietEndTime", "");
        viewModel.settingInfo = info;
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyNQ==");
    }
}
