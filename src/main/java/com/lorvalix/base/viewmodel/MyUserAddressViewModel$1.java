/*
 * Parses an address-list response into the UserAddressRequest it was built with. parser first
 * gives the request four new empty lists, then turns each object in the "addressList" array into
 * an AddressListInfo through the request's read helpers. Every parsed entry is added to addresses,
 * and also to exactly one of the three sorted lists, chosen by its type. When readArr returns
 * null, all four lists stay empty, and each call throws away what the previous call filled.
 */
package com.lorvalix.base.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.mode.AddressListInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.UserAddressRequest;

import java.util.ArrayList;

public class MyUserAddressViewModel$1 implements ParserListener {
    /**
     * The request whose lists parser fills and whose read helpers it calls.
     */
    final UserAddressRequest this$0;

    static {
        ELibrary.getLibrary().i1("MjQ2Nw==");
    }

    public MyUserAddressViewModel$1(UserAddressRequest userAddressRequest) {
        this$0 = userAddressRequest;
    }

    @Override
    public void parser(JSONObject content) {
        // The addresses, sorted into home (type 1), work (2) and the others (3).
        this$0.selectedAddresses = new ArrayList<AddressListInfo>();
        this$0.cityAddresses = new ArrayList<AddressListInfo>();
        this$0.countyAddresses = new ArrayList<AddressListInfo>();
        this$0.addresses = new ArrayList<AddressListInfo>();
        JSONArray list = this$0.readArr(content, "addressList");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = this$0.readObj(list, i);
            // A null element is skipped, so it lands in none of the four lists.
            if (json == null) {
                continue;
            }
            AddressListInfo info = new AddressListInfo();
            info.addressId = this$0.readString(json, "addressId", "");
            info.address = this$0.readString(json, "address", "");
            info.addressDetail = this$0.readString(json, "addressDetail", "");
            info.lon = this$0.readString(json, "lon", "");
            info.lat = this$0.readString(json, "lat", "");
            // optInt gives 0 when "type" is missing or not a number, so such an entry falls to the
            // final else and goes into countyAddresses.
            info.type = json.optInt("type");
            info.cityName = this$0.readString(json, "cityName", "");
            info.cityId = this$0.readString(json, "cityId", "");
            info.poiId = this$0.readString(json, "poiId", "");
            info.cityCode = this$0.readString(json, "cityCode", "");
            this$0.addresses.add(info);
            if (info.type == 1) {
                this$0.selectedAddresses.add(info);
            } else if (info.type == 2) {
                this$0.cityAddresses.add(info);
            } else {
                this$0.countyAddresses.add(info);
            }
        }
    }

    private void fade() {}
}
