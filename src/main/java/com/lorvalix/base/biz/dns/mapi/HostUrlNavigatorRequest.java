package com.lorvalix.base.biz.dns.mapi;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mapi.HttpMapiRequest;
import com.lorvalix.base.network.URLCenter;

public class HostUrlNavigatorRequest extends HttpMapiRequest {

    /**
     * The navigator is asked by address, not by the domain it helps to check: the host chosen on
     * the debug screen (PilotApp.setApiHost, customhosturl), else the DNS base address.
     */
    @Override
    public String apiHost() {
        String host = PilotApp.getApiHost();
        if (TextUtils.isEmpty(host)) {
            host = PilotApp.getDnsBaseIp();
        }
        return host;
    }

    @Override
    public String apiPath() {
        return new URLCenter().getUrl(URLCenter.eARFuncID.E_BASE_HOSTURL_NAVIGATOR);
    }

    static {
        ELibrary.getLibrary().i1("MjM3Nw==");

    }

    private void fade() {

    }
}
