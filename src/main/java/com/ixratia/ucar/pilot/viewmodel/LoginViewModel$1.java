package com.ixratia.ucar.pilot.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

import unnamed.LoginRequest;

/**
 * Parser callback tied to one LoginRequest, given at construction and never reassigned.
 */
public class LoginViewModel$1 implements ParserListener{
    /**
     * Final, so the listener always refers to the same request.
     */
    final LoginRequest request;

    static {
        ELibrary.getLibrary().i1("MjI3MQ==");
    }

    public LoginViewModel$1(LoginRequest request) {
        this.request=request;
    }

    @Override
	public void parser(JSONObject jsonResponse) {}

    private void fade() {}
}
