package com.lorvalix.base.biz.dns.mapi;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiRequest;

public class HostUrlNavigatorRequest extends HttpMapiRequest {

    /**
     * apiHost and apiPath both return null here.
     */
    @Override
    public String apiHost() {
        return null;
    }

    @Override
    public String apiPath() {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("MjM3Nw==");

    }

    private void fade() {

    }
}
