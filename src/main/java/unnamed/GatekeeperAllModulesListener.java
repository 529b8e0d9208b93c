/*
 * Handles a gatekeeper reply that carries flags for several modules at once. It copies status and
 * msg onto the client. When the reply's flag is true, it also stores the flag of each listed
 * module and posts ModulesUpdatedEvent so that subscribers can read the new values.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class GatekeeperAllModulesListener extends Response.Listener {
    final GatekeeperClient client;
    final ArrayList moduleNames;

    static {
        ELibrary.getLibrary().i1("NjQ=");
    }

    public GatekeeperAllModulesListener(GatekeeperClient client, ArrayList moduleNames) {
        super();
        this.client = client;
        this.moduleNames = moduleNames;
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast is outside the try, so only JSON errors are caught below.
        String responseStr = (String) response;
        Logger.debug("Gatekeeper AllModules 返回接口：" + responseStr);
        try {
            JSONObject json = new JSONObject(responseStr);
            boolean flag = json.optBoolean("flag");
            client.status = json.optInt("status");
            client.msg = json.optString("msg");

            // A false or missing flag stores nothing and posts no event, so the flags stored
            // earlier stay.
            if (flag) {
                JSONObject moduleFlagObj = json.optJSONObject("moduleFlag");
                if (moduleFlagObj != null) {
                    // Only the names passed in are read, and a name missing from moduleFlag is
                    // stored as false.
                    Iterator iter = moduleNames.iterator();
                    while (iter.hasNext()) {
                        String name = (String) iter.next();
                        ModuleFlagStore.putModuleFlag(name, moduleFlagObj.optBoolean(name));
                    }
                    ClientMonitor.logEvent(client.context, "gatekeeper_status", "remark",
                            moduleFlagObj.toString());
                }
                EventBus.getDefault().post(new ModulesUpdatedEvent());
            }
        } catch (Exception e) {
            // Malformed JSON ends here. Whatever was copied onto the client before the error
            // stays.
            e.printStackTrace();
        }
    }

    private void fade() {}
}
