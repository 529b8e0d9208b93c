/*
 * Turns a response's driverList array into Driver objects and stores them on the view model in
 * place of its previous list, then decides whether another page may follow. Each string key is
 * read with the empty string as its default.
 */
package com.lorvalix.biz.mine.more.mode;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.UserDriverListViewModel;

import java.util.ArrayList;

public class MyUserDriverViewModel$1 implements ParserListener {
    final UserDriverListViewModel viewModel;

    public MyUserDriverViewModel$1(UserDriverListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void parser(JSONObject data) {
        // One page of drivers; a full page may have more after it.
        ArrayList<Driver> drivers = new ArrayList<Driver>();
        JSONArray list = viewModel.readArr(data, "driverList");
        // A missing array means the loop never runs and the list stays empty. Null elements are
        // skipped and do not count toward the page size.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = viewModel.readObj(list, i);
            if (json == null) {
                continue;
            }
            Driver driver = new Driver();
            driver.id = viewModel.readString(json, "id", "");
            driver.memberId = viewModel.readString(json, "memberId", "");
            driver.driverId = viewModel.readString(json, "driverId", "");
            driver.driverName = viewModel.readString(json, "driverName", "");
            driver.cityId = viewModel.readString(json, "cityId", "");
            driver.cityName = viewModel.readString(json, "cityName", "");
            driver.createTime = viewModel.readString(json, "createTime", "");
            driver.modifyTime = viewModel.readString(json, "modifyTime", "");
            driver.portraitUrl = viewModel.readString(json, "portraitUrl", "");
            driver.status = viewModel.readString(json, "status", "");
            driver.vehicleNo = viewModel.readString(json, "vehicleNo", "");
            driver.driverScore = viewModel.readString(json, "driverScore", "");
            driver.serverTimes = viewModel.readString(json, "serverTimes", "");
            driver.vehicleModelName = viewModel.readString(json, "vehicleModelName", "");
            driver.carGroupName = viewModel.readString(json, "carGroupName", "");
            drivers.add(driver);
        }
        viewModel.drivers = drivers;
        // Only the count decides. A page of exactly PAGE_SIZE drivers sets hasMore even if the
        // server has nothing after it, and one fewer clears it, so a skipped null element can end
        // paging early.
        viewModel.hasMore = drivers.size() >= UserDriverListViewModel.PAGE_SIZE;
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyMg==");
    }
}
