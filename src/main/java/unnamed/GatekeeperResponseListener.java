/*
 * Success side of queryModule. It parses the reply, copies flag, status and msg onto the client,
 * stores the flag for the module, and then calls back.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

final class GatekeeperResponseListener extends Response.Listener {
    final GatekeeperClient client;
    final String moduleName;
    final GatekeeperClient.Callback2 callback;

    static {
        ELibrary.getLibrary().i1("NjI=");
    }

    GatekeeperResponseListener(GatekeeperClient client, String moduleName, GatekeeperClient.Callback2 callback) {
        super();
        this.client = client;
        this.moduleName = moduleName;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object response) {
        String responseStr = (String) response;
        Logger.debug("Gatekeeper " + moduleName + " 返回接口：" + responseStr);
        try {
            JSONObject json = new JSONObject(responseStr);
            // Missing keys give false, 0 and "".
            client.flag = json.optBoolean("flag");
            client.status = json.optInt("status");
            client.msg = json.optString("msg");
            // Stored before the callback, so isFlagEnabled called inside success already sees the
            // new value.
            ModuleFlagStore.putModuleFlag(moduleName, client.flag);
            if (callback != null) {
                callback.success();
            }
        } catch (Exception e) {
            // Bad JSON stores no flag and skips the callback.
            e.printStackTrace();
        }
    }

    private void fade() {}
}
