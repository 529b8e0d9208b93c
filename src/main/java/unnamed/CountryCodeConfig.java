/*
 * Catalog of country dialling codes, kept under the "countryCode" key. At init the stored part is
 * read, and a base data reply stores its newer part through takePart. Either way, the info.list
 * array is parsed on the task queue into countries, which getCountries and getCountryByCode read.
 * Its refresh sends countryCode as the only key, so ConfigManager.request uses the country code
 * list call for it.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarCountryCode;

import org.json.JSONArray;
import org.json.JSONObject;

// 清单对象：国家区号
public final class CountryCodeConfig extends BaseConfigModule implements CountryCatalog {
    /**
     * Null until a CountryCodeParseTask finishes; each parse replaces the whole array.
     */
    UCarCountryCode[] countries;
    private String label = "";

    static {
        ELibrary.getLibrary().i1("NDM=");
    }

    @Override
    public final void load() {
        loadCountries();
    }

    @Override
    public final String getKey() {
        return "countryCode";
    }

    /**
     * A null reply (init) reads the local store; otherwise this catalog's part of the reply, when
     * there is one, is kept and parsed.
     */
    @Override
    public final void onParser(JSONObject json) {
        if (json == null) {
            load();
            return;
        }
        JSONObject part = takePart(json);
        if (part != null) {
            // takePart returns null when the reply has no countryCode part, and the countries
            // already parsed then stay.
            TaskQueueThread.getInstance().addTask(new CountryCodeParseTask(this, parseJsonArray(part)));
        }
    }

    @Override
    public final void refresh() {
        // Sends {"countryCode": ""}, an empty timestamp, which asks for the whole list. While an
        // earlier call from this catalog is still waiting, applyParams sends nothing.
        super.refresh();
    }

    @Override
    public final UCarCountryCode[] getCountries() {
        // Returns the array itself, or null before any parse.
        return countries;
    }

    /**
     * The country with this dialling code (e.g. "+86"), or null.
     */
    @Override
    public final UCarCountryCode getCountryByCode(String code) {
        // Reads the field once, so a parse that finishes during the loop cannot swap the array
        // under it.
        UCarCountryCode[] all = countries;
        for (int i = 0; all != null && i < all.length; i++) {
            // The match is exact and case-sensitive. Entries without a code are skipped, and a
            // null code matches no entry.
            if (all[i].countryCode != null && all[i].countryCode.equals(code)) {
                return all[i];
            }
        }
        return null;
    }

    private JSONArray parseJsonArray(final JSONObject configJson) {
        JSONObject info = getInfo(configJson);
        return info == null ? null : info.optJSONArray("list");
    }

    /**
     * The same parse path as a reply, fed from the local store instead.
     */
    private void loadCountries() {
        JSONObject part = readStore();
        if (part != null) {
            TaskQueueThread.getInstance().addTask(new CountryCodeParseTask(this, parseJsonArray(part)));
        }
    }

    private void fade() {}
}
