package com.lorvalix.base.viewmodel;

import com.edog.ELibrary;

import org.json.JSONObject;

import unnamed.UserAddressRequest;

/**
 * Parser callback bound to the request it was built with; parser ignores the JSON it receives.
 */
public class MyUserAddressViewModel$1 implements ParserListener {
    final UserAddressRequest this$0;

    static {
        ELibrary.getLibrary().i1("MjQ2Nw==");
    }

    public MyUserAddressViewModel$1(UserAddressRequest userAddressRequest) {
        this$0 = userAddressRequest;
    }

    @Override
    public void parser(JSONObject content) {}

    private void fade() {}
}
