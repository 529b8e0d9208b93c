package com.ixratia.ucar.pilot.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

import unnamed.LoginRequest;

/**
 * Reads the SMS-login reply (validCode4Login) into the verifyCodeInfo of the LoginRequest given
 * at construction: the code, the text to send and the number to send it to.
 */
public class LoginViewModel$2 implements ParserListener{
    /**
     * Final, so the listener always refers to the same request.
     */
    final LoginRequest request;

    static {
        ELibrary.getLibrary().i1("MjI3Mg==");
    }

    public LoginViewModel$2(LoginRequest request) {
        this.request=request;
    }

    @Override
	public void parser(JSONObject jsonResponse) {
        request.verifyCodeInfo.verifyCode = request.readString(jsonResponse, "verifyCode", "");
        request.verifyCodeInfo.verifyCodeMsg = request.readString(jsonResponse, "verifyCodeMsg", "");
        request.verifyCodeInfo.channelNum = request.readString(jsonResponse, "channelNum", "");
    }

    private void fade() {}
}
