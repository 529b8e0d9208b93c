package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.RequestUnit;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.singledex.SingleDex;

import java.util.HashMap;
import java.util.Map;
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
    }

    public final void sendRequest(final Context context, URLCenter.eARFuncID eFuncID,
                            final RequestCallback callback, final HashMap<String, Object> parms,
                            final long eventId) {
    }

    public final String buildRequestUrl(URLCenter.eARFuncID eFuncID, HashMap<String, Object> parms,
                                        Long currentApiStartTime) {
        return null;
    }

    public final String getFuncUrl(URLCenter.eARFuncID eFuncID) {
        return null;
    }

    /**
     * Takes the start time and signing key as arguments and uses no instance state.
     */
    public static String buildSignedUrl(String URL, HashMap<String, Object> parms,
                                        long currentApiStartTime, String signKey) {
        return null;
    }

    private static String buildQuery(Map<String, Object> params) {
        return null;
    }

    private static String computeSign(HashMap<String, Object> params, String signKey) {
        return null;
    }

    private static String joinParams(Map<String, Object> params) {
        return null;
    }

    private void fade() {}
}
