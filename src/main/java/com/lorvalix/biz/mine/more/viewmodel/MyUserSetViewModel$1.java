/*
 * Parses the companys array into a CompanyEntry and stores it on the view model, replacing any
 * earlier one.
 */
package com.lorvalix.biz.mine.more.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CompanyEntry;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CompanySettingViewModel;

public class MyUserSetViewModel$1 implements ParserListener {
    final CompanySettingViewModel viewModel;

    public MyUserSetViewModel$1(CompanySettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void parser(JSONObject obj) {
        // The companies the member may book for, and which one is the default.
        CompanyEntry entry = new CompanyEntry();
        JSONArray companys = viewModel.readArr(obj, "companys");
        // No array, or one with only null elements, yields an empty list and isCompany false.
        for (int i = 0; companys != null && i < companys.length(); i++) {
            JSONObject json = viewModel.readObj(companys, i);
            if (json == null) {
                continue;
            }
            CompanyEntry.Company company = new CompanyEntry.Company();
            company.id = viewModel.readString(json, "id", "");
            company.name = viewModel.readString(json, "name", "");
            // optBoolean gives false when the key is missing.
            company.isDefault = json.optBoolean("isDefault", false);
            // Later flagged companies overwrite earlier ones, so with two defaults the last one
            // wins; with none, defaultCompany keeps CompanyEntry's initial value.
            if (company.isDefault) {
                entry.defaultCompany = company;
            }
            entry.companys.add(company);
        }
        entry.isCompany = !entry.companys.isEmpty();
        viewModel.companyEntry = entry;
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyNA==");
    }
}
