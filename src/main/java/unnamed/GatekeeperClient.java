/*
 * Asks the gatekeeper service whether a module is switched on. queryModule builds an lbscontrol
 * URL with the device's encrypted id and the version numbers, then queues it on a shared request
 * queue. The response listener stores the answer through ModuleFlagStore, and isFlagEnabled reads
 * it back from memory first, then from preferences.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.EnvConfig;

public final class GatekeeperClient {

    Context context;
    public boolean flag;
    public String msg = "";

    // 请求参数
    private String url;
    public String uid = "";

    // 返回状态
    public int status;

    // 版本信息
    public String appVersion = "";
    public String minVersion = "";
    public String batchControlUrl = EnvConfig.GATEKEEPER_URL + "/batchcontrol?";

    public static interface Callback2 {
        void success();
    }

    static {
        ELibrary.getLibrary().i1("NjE=");
    }

    public GatekeeperClient(Context context) {
        this.url = EnvConfig.GATEKEEPER_URL + "/lbscontrol?";
        this.context = context;
        // The device id, encrypted with a key that StringDecoder returns, and sent in every query
        // string.
        this.uid = CryptoUtils.encrypt(PilotApp.getDeviceId_2(),
                StringDecoder.decode("35eb3d854a78a23e1fd04566ab7f72e56dda0d76ff2d5df1717ae9f248a05e4811e53162edc223926e09a302a28568d1"));
        this.appVersion = "600320";
        this.minVersion = "600320";
    }

    /**
     * Reads a stored flag, even one whose module is not among getModuleNames.
     */
    public static boolean isFlagEnabled(String str) {
        Boolean flag = ModuleFlagStore.moduleCache == null ? null : ModuleFlagStore.moduleCache.get(str);
        // The in-memory flag wins. Without it, the value stored at an earlier launch under
        // "gatekeeper_" plus the name is used, and false when none was stored.
        return flag != null ? flag.booleanValue() : PreferenceStore.getBoolean(ModuleFlagStore.KEY_PREFIX + str, false);
    }

    public final void queryModule(String str, Callback2 callback) {
        // For example, moduleName "Android_GateKeeper_ShareSdk" ends the URL with
        // "&moduleName=Android_GateKeeper_ShareSdk".
        String query = url + "uid=" + uid + "&mapiVersion=" + minVersion + "&appVersion=" + appVersion + "&moduleName=" + str;
        Request request = new StringRequest(query, new GatekeeperResponseListener(this, str, callback), new GatekeeperErrorListener(this, str, callback));
        getResult().add(request);
    }

    private static RequestQueue queue;

    /**
     * Made on first use and kept in a static field, so every client shares one queue built with
     * the context of the first client that asks.
     */
    public final RequestQueue getResult() {
        if (queue == null) {
            queue = RequestQueueFactory.createQueue(context, -1);
        }
        return queue;
    }

    public RequestQueue result;

    private void fade() {}
}
