/*
 * Maps a login reply onto the LoginRequest kept from construction, so one instance serves one
 * request. It builds an Account from five string keys, each empty when missing, then stores the
 * Account and the numeric status on the request. Loading the class calls ELibrary's i1 once.
 */
package com.ixratia.ucar.pilot.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

import unnamed.LoginRequest;

/**
 * Reads the login reply into the LoginRequest given at construction: the member and its
 * real-name status.
 */
public class LoginViewModel$1 implements ParserListener{
    final LoginRequest request;

    static {
        ELibrary.getLibrary().i1("MjI3MQ==");
    }

    public LoginViewModel$1(LoginRequest request) {
        this.request=request;
    }

    @Override
	public void parser(JSONObject jsonResponse) {
        // A new Account on each call, so a later reply replaces the earlier account instead of
        // merging into it.
        Account account = new Account();
        account.id = request.readString(jsonResponse, "id", "");
        account.tel = request.readString(jsonResponse, "tel", "");
        account.name = request.readString(jsonResponse, "name", "");
        account.countryCode = request.readString(jsonResponse, "countryCode", "");
        account.email = request.readString(jsonResponse, "email", "");
        request.account = account;
        // optInt gives -1 when status is missing or can't be read as a number: {"status":"2"}
        // gives 2, {"status":"x"} gives -1.
        request.certificateStatus = jsonResponse.optInt("status", -1);
    }

    private void fade() {}
}
