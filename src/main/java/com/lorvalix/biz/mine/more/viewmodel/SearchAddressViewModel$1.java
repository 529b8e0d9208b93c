package com.lorvalix.biz.mine.more.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

import com.lorvalix.biz.mine.more.viewmodel.SearchAddressViewModel;

/**
 * Parser listener bound to one SearchAddressViewModel; the reference cannot change after
 * construction.
 */
public class SearchAddressViewModel$1 implements ParserListener {
    final SearchAddressViewModel viewModel;

    public SearchAddressViewModel$1(SearchAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void parser(JSONObject data) {
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyNw==");
    }
}
