package com.lorvalix.biz.mine.more.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

import unnamed.CompanySettingViewModel;

/**
 * Parser listener bound to one CompanySettingViewModel, which is fixed when it is created.
 */
public class MyUserSetViewModel$3 implements ParserListener {
    final CompanySettingViewModel viewModel;

    public MyUserSetViewModel$3(CompanySettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void parser(JSONObject obj) {
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyNg==");
    }
}
