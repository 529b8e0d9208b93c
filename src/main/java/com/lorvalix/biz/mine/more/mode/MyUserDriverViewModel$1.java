package com.lorvalix.biz.mine.more.mode;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

import unnamed.UserDriverListViewModel;

/**
 * Parser listener bound to one UserDriverListViewModel, which is fixed when it is created.
 */
public class MyUserDriverViewModel$1 implements ParserListener {
    final UserDriverListViewModel viewModel;

    public MyUserDriverViewModel$1(UserDriverListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void parser(JSONObject data) {
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyMg==");
    }
}
