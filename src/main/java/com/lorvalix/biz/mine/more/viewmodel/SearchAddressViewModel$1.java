/*
 * Reads the id of a newly saved address from the response into the view model.
 */
package com.lorvalix.biz.mine.more.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

import unnamed.SearchAddressViewModel;

public class SearchAddressViewModel$1 implements ParserListener {
    final SearchAddressViewModel viewModel;

    public SearchAddressViewModel$1(SearchAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A place just saved: its id.
     */
    @Override
    public void parser(JSONObject data) {
        // On null data, addressId keeps its earlier value; an object without the key sets it to
        // the empty string that optString returns.
        if (data != null) {
            viewModel.addressId = data.optString("addressId");
        }
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyNw==");
    }
}
