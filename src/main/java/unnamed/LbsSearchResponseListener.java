/*
 * Turns the text of an LBS search into AMap PoiItems plus optional sub-place records and reports
 * them once, at the end, to a SearchCallback. Unlike the paged listener, it always tries to
 * decrypt with the service's secret key, and if that fails it logs the failure and parses the raw
 * text. Any later failure is logged and ends the parsing.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LbsSearchResponseListener extends Response.Listener {
    final PoiCallbacks.SearchCallback callback;
    final String requestKey;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTUz");
    }

    public LbsSearchResponseListener(SZZCMapLBSService service, String requestKey, PoiCallbacks.SearchCallback callback) {
        this.service = service;
        this.requestKey = requestKey;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object response) {
        String body = (String) response;
        List<PoiItem> pois = new ArrayList<>();
        // Stays null unless a non-empty subpois array arrives, so callers must tell null apart
        // from a list; pois is never null.
        List<PoiItemInfo> subPois = null;
        int status = -1;
        try {
            String json;
            try {
                json = CryptoUtils.decrypt(body, SZZCMapLBSService.getSecretKey());
            } catch (Exception e) {
                // Fall back to the raw body if it cannot be decrypted
                SZZCMapLBSService.sendLog(service, requestKey, body, e.toString());
                json = body;
            }
            JSONObject object = new JSONObject(json);
            // A missing status reads as 0; a body that is not JSON leaves status -1, pois empty
            // and subPois null.
            status = object.optInt("status");
            if (status == 0) {
                JSONArray poiArray = object.optJSONArray("pois");
                if (poiArray != null && poiArray.length() > 0) {
                    for (int i = 0; i < poiArray.length(); i++) {
                        pois.add(SZZCMapLBSService.parsePoiItem(poiArray.optJSONObject(i)));
                    }
                }
                JSONArray subPoiArray = object.optJSONArray("subpois");
                if (subPoiArray != null && subPoiArray.length() > 0) {
                    subPois = new ArrayList<>();
                    for (int i = 0; i < subPoiArray.length(); i++) {
                        // getJSONObject throws on an entry that is not an object, so only the
                        // sub-place records read before it are kept, alongside the pois already
                        // parsed.
                        JSONObject item = subPoiArray.getJSONObject(i);
                        PoiItemInfo info = new PoiItemInfo();
                        info.fromJson(item);
                        subPois.add(info);
                    }
                }
            }
        } catch (Exception e) {
            SZZCMapLBSService.sendLog(service, requestKey, body, e.toString());
        }
        callback.onPoiResult(pois, subPois, status);
    }

    private void fade() {
    }
}
