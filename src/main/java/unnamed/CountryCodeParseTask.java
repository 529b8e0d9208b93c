/*
 * Builds UCarCountryCode objects from the list on the task queue, and each object parses its own
 * element. The finished array is then handed to CountryCodeConfig.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarCountryCode;

import org.json.JSONArray;

final class CountryCodeParseTask implements TaskQueueThread.Task {
    final CountryCodeConfig owner;
    final JSONArray jsonArray;

    static {
        ELibrary.getLibrary().i1("NDQ=");
    }

    CountryCodeParseTask(CountryCodeConfig owner, JSONArray jsonArray) {
        this.owner = owner;
        this.jsonArray = jsonArray;
    }

    @Override
    public final void run() {
        // A null list leaves the countries already held unchanged.
        if (jsonArray != null) {
            UCarCountryCode[] parsed = new UCarCountryCode[jsonArray.length()];
            for (int i = 0; i < parsed.length; i++) {
                if (parsed[i] == null) {
                    parsed[i] = new UCarCountryCode();
                }
                // optJSONObject gives null for an element that is not an object, and that null is
                // what onParser receives.
                parsed[i].onParser(jsonArray.optJSONObject(i));
            }
            // Published after every slot is filled, so readers never see a half-built array.
            owner.countries = parsed;
        }
    }

    private void fade() {}
}
