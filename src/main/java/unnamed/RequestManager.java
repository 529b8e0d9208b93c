package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.base.network.RequestUnit;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.singledex.SingleDex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One instance per process, reached only through InstanceHolder.getInstance().
 */
public final class RequestManager {

    ConcurrentLinkedQueue<RequestUnit> requestQueue;
    BroadcastReceiver receiver;
    PilotApp app;
    public URLCenter urlCenter = new URLCenter();

    static {
        ELibrary.getLibrary().i1("MjA3");
    }

    /**
     * Class initialization creates the instance once, even if the first calls come from several
     * threads.
     */
    public static final class InstanceHolder {
        private static RequestManager instance = new RequestManager();

        public static RequestManager getInstance() {
            return instance;
        }

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    /**
     * Reads PilotApp.getCurrentApp(), so the first getInstance() must come after the app exists;
     * the receiver is created but not registered here.
     */
    private RequestManager() {

        // The concurrent queue lets requests be added from several threads without extra locking.
        requestQueue = new ConcurrentLinkedQueue<RequestUnit>();

        receiver = new RequestManagerReceiver(this);

        app = PilotApp.getCurrentApp();
    }

    /** 添加一个请求到请求队列 */
    public final void enqueueRequest(RequestUnit requestUnit) {
        // A unit with no parent (an upload) can't be sent again.
        if (requestUnit == null) {
            return;
        }
        // The unit waits here for a new dynamic key; RequestManagerReceiver sends it again when
        // the refresh broadcast arrives.
        requestQueue.offer(requestUnit);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lorvalix.action.refreshKey");
        app.registerReceiver(receiver, intentFilter);
        // The current key was refused or is missing, so it is dropped before asking for a new one.
        DynamicKeyManager.clearDynamicKey();
        DynamicKeyManager.refreshDynamicKey();
    }

    /**
     * Builds one RequestUnit for the call and starts it, signed with the current dynamic key.
     * Without a network only a tip is shown; without a valid key the unit waits in the queue.
     */
    public final void sendRequest(final Context context, URLCenter.eARFuncID eFuncID,
                            final RequestCallback callback, final HashMap<String, Object> parms,
                            final long eventId) {
        if (!CUtils.isNetworkAvailable(app)) {
            callback.onShowLoading(false);
            callback.onTips(1, app.getString(R.string.network_exception_note));
            return;
        }
        callback.onShowLoading(true);

        RequestUnit requestUnit = new RequestUnit();
        requestUnit.context = context;
        requestUnit.callback = callback;
        requestUnit.funcId = eFuncID;
        requestUnit.hashMap = parms;
        requestUnit.eventId = eventId;
        requestUnit.method = urlCenter.getUrl(eFuncID);
        // The same unit is sent again when the server refuses its key.
        requestUnit.parent = requestUnit;

        if (!DynamicKeyManager.valid()) {
            enqueueRequest(requestUnit);
            return;
        }

        String signKey = DynamicKeyManager.getDynamicKey();
        requestUnit.setTag(signKey);
        requestUnit.url = buildSignedUrl(getFuncUrl(eFuncID), parms, eventId, signKey);
        Logger.debug("请求接口 => " + requestUnit.url);
        DebugLogWriter.log("请求接口", "", requestUnit.url);
        requestUnit.start();
    }

    public final String buildRequestUrl(URLCenter.eARFuncID eFuncID, HashMap<String, Object> parms,
                                        Long currentApiStartTime) {
        return buildSignedUrl(getFuncUrl(eFuncID), parms, currentApiStartTime, DynamicKeyManager.getDynamicKey());
    }

    /**
     * The host is the one set through PilotApp.setApiHost (the debug screen's custom host or
     * environment), else EnvConfig.BASE_URL (the environment, or the host the DNS navigator gave).
     */
    public final String getFuncUrl(URLCenter.eARFuncID eFuncID) {
        String host = PilotApp.getApiHost();
        if (TextUtils.isEmpty(host)) {
            host = EnvConfig.BASE_URL;
        }
        return host + urlCenter.getUrl(eFuncID);
    }

    /**
     * Takes the start time and signing key as arguments and uses no instance state.
     * The result is URL + the url-encoded parameters (with uid, cid and eventId added) in key
     * order + "&sign=" + the signature.
     */
    public static String buildSignedUrl(String URL, HashMap<String, Object> parms,
                                        long currentApiStartTime, String signKey) {
        HashMap<String, Object> allParams = new HashMap<String, Object>();
        allParams.put("uid", PreferenceStore.getString("key_uuid", ""));
        allParams.put("cid", EnvConfig.BASE_CID);
        // The caller's own values win over the defaults above.
        if (parms != null) {
            allParams.putAll(parms);
        }
        allParams.put("eventId", currentApiStartTime);
        return URL + buildQuery(allParams) + "&sign=" + computeSign(allParams, signKey);
    }

    /**
     * key=value pairs in key order, both url-encoded as UTF-8; null values are left out.
     */
    private static String buildQuery(Map<String, Object> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            try {
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(text(entry.getValue()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return query.toString();
    }

    /**
     * 签名: the lowercase hex MD5 of joinParams(params) followed by the key.
     */
    private static String computeSign(HashMap<String, Object> params, String signKey) {
        return Md5Util.md5(joinParams(params) + signKey);
    }

    /**
     * key=value pairs in key order joined by '&', not encoded; null values are left out.
     */
    private static String joinParams(Map<String, Object> params) {
        StringBuilder joined = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (joined.length() > 0) {
                joined.append('&');
            }
            joined.append(entry.getKey()).append('=').append(text(entry.getValue()));
        }
        return joined.toString();
    }

    /**
     * A value as it is sent: an array (the order ids of an invoice) as its items joined by ",".
     */
    private static String text(Object value) {
        if (value instanceof Object[]) {
            return TextUtils.join(",", (Object[]) value);
        }
        return String.valueOf(value);
    }

    private void fade() {}
}
