/*
 * A JSONObject with no added members; loading the class first calls ELibrary's i1.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
    static {
        ELibrary.getLibrary().i1("OTM=");
    }

    private void fade() {}
}
