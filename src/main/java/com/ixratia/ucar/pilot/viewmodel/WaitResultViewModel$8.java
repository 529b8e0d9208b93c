/*
 * Hands its owner's reply to readUpdatePositionSwitch; the owner picks it in
 * sendRequestUpdatePositionSwitch. The reply may be the parsed content, a whole error body, or
 * null after a failed status code.
 */
package com.ixratia.ucar.pilot.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

class WaitResultViewModel$8 implements ParserListener{

    final WaitResultViewModel waitResultViewModel;

    static {
        ELibrary.getLibrary().i1("MjI4MA==");
    }

    WaitResultViewModel$8(WaitResultViewModel waitResultViewModel2) {
        waitResultViewModel = waitResultViewModel2;
    }

    @Override
    public void parser(JSONObject jsonResponse) {
        waitResultViewModel.readUpdatePositionSwitch(jsonResponse);
    }

    private void fade() {}
}
