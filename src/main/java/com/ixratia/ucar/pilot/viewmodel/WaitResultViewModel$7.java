/*
 * Hands its owner's reply to readCreateOrder; the owner picks it in sendRequestCreateOrder. The
 * reply may be the parsed content, a whole error body, or null after a failed status code.
 */
package com.ixratia.ucar.pilot.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

class WaitResultViewModel$7 implements ParserListener{

    final WaitResultViewModel waitResultViewModel;

    static {
        ELibrary.getLibrary().i1("MjI3OQ==");
    }

    WaitResultViewModel$7(WaitResultViewModel waitResultViewModel2) {
        waitResultViewModel = waitResultViewModel2;
    }

    @Override
	public void parser(JSONObject jsonResponse) {
        waitResultViewModel.readCreateOrder(jsonResponse);
    }

    private void fade() {}
}
