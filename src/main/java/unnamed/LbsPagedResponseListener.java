/*
 * Turns the text of a paged LBS keyword search into AMap PoiItems and calls the PoiListCallback
 * once at the end, whether parsing succeeded or not. The body is decrypted with the service's
 * secret key only when the service's encode flag is 1; a failed decryption is logged and the raw
 * text is parsed instead. Any later failure is logged through sendLog and ends the parsing.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LbsPagedResponseListener extends Response.Listener {
    final PoiCallbacks.PoiListCallback callback;
    final int pageSize;
    final String requestKey;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTYx");
    }

    public LbsPagedResponseListener(SZZCMapLBSService service, String requestKey, int pageSize, PoiCallbacks.PoiListCallback callback) {
        this.service = service;
        this.requestKey = requestKey;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object response) {
        String body = (String) response;
        List<PoiItem> pois = new ArrayList<>();
        // Stays -1 when the body is not JSON, so a body of "oops" reaches the callback as an empty
        // list with status -1.
        int status = -1;
        try {
            String json;
            if (SZZCMapLBSService.getEncodeFlag(service) == 1) {
                try {
                    json = CryptoUtils.decrypt(body, SZZCMapLBSService.getSecretKey());
                } catch (Exception e) {
                    // Fall back to the raw body if it cannot be decrypted
                    SZZCMapLBSService.sendLog(service, requestKey, body, e.toString());
                    json = body;
                }
            } else {
                json = body;
            }
            JSONObject object = new JSONObject(json);
            // optInt gives 0 when status is missing, so a reply without a status counts as a
            // success.
            status = object.optInt("status");
            if (status == 0) {
                JSONArray poiArray = object.optJSONArray("pois");
                if (poiArray != null && poiArray.length() > 0) {
                    for (int i = 0; i < poiArray.length(); i++) {
                        PoiItem item = SZZCMapLBSService.parsePoiItem(poiArray.optJSONObject(i));
                        // pageSize holds the city id the keyword search was made in.
                        SZZCMapLBSService.setStartCityId(service, pageSize);
                        pois.add(item);
                    }
                }
            }
        } catch (Exception e) {
            // Items added before the exception stay in the list and are reported with status 0.
            SZZCMapLBSService.sendLog(service, requestKey, body, e.toString());
        }
        callback.onPoiResult(pois, status);
    }

    private void fade() {
    }
}
