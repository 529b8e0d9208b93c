/*
 * Parses the price list on the task queue into Amount entries and hands the finished array to
 * PriceGroupConfig.prices. Each entry reads only "money".
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

final class PriceGroupParseTask implements TaskQueueThread.Task {
    final PriceGroupConfig owner;
    final JSONArray jsonArray;

    static {
        ELibrary.getLibrary().i1("NDg=");
    }

    PriceGroupParseTask(PriceGroupConfig owner, JSONArray jsonArray) {
        this.owner = owner;
        this.jsonArray = jsonArray;
    }

    @Override
    public final void run() {
        // A null list, when the part lacked info or list, leaves prices unchanged.
        if (jsonArray != null) {
            Amount[] parsed = new Amount[jsonArray.length()];
            for (int i = 0; i < parsed.length; i++) {
                if (parsed[i] == null) {
                    parsed[i] = new Amount();
                }
                Amount amount = parsed[i];
                // optJSONObject gives null for a non-object element, and that Amount keeps its
                // default money.
                JSONObject json = jsonArray.optJSONObject(i);
                if (json != null) {
                    amount.money = json.optInt("money");
                }
            }
            // Assigned after the loop, so getAmounts returns either the old array or the complete
            // new one.
            owner.prices = parsed;
        }
    }

    private void fade() {}
}
