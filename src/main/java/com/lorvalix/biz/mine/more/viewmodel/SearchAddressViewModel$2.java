/*
 * Rebuilds the view model's favourite addresses from an addressList response, one
 * FavoritesAddressItem per object.
 */
package com.lorvalix.biz.mine.more.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.viewmodel.ParserListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.SearchAddressViewModel;

public class SearchAddressViewModel$2 implements ParserListener {
    final SearchAddressViewModel viewModel;

    public SearchAddressViewModel$2(SearchAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The member's saved places ("addressList"): home (type 1), work (2) and the others.
     */
    @Override
    public void parser(JSONObject data) {
        // A new list is set before parsing, so null data or a missing array leaves an empty list
        // rather than null or the old entries.
        viewModel.favoritesList = new ArrayList<FavoritesAddressItem>();
        JSONArray list = data == null ? null : data.optJSONArray("addressList");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            if (json == null) {
                continue;
            }
            FavoritesAddressItem item = new FavoritesAddressItem();
            // optString yields empty strings for missing keys, coordinates included, and the
            // coordinates stay text.
            item.addressId = json.optString("addressId");
            item.address = json.optString("address");
            item.addressDetail = json.optString("addressDetail");
            item.lon = json.optString("lon");
            item.lat = json.optString("lat");
            // A missing or non-numeric type becomes 3.
            item.type = json.optInt("type", 3);
            item.cityName = json.optString("cityName");
            item.cityId = json.optString("cityId");
            item.poiId = json.optString("poiId");
            // The server's cityCode is stored as poiCityCode.
            item.poiCityCode = json.optString("cityCode");
            // Every loaded place starts starred, since it comes from the saved list.
            item.isStarSelected = true;
            viewModel.favoritesList.add(item);
        }
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MjUyOA==");
    }
}
