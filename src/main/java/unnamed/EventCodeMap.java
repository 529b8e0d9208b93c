/*
 * Lazily loads a string-to-string map from the "eventCodeMap" asset. The first call to
 * getEventCodeMap on the singleton reads the whole asset as UTF-8 text, parses it as a JSON object
 * through JsonUtils.parseMap, and caches the result for later calls.
 */
package unnamed;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventCodeMap {

    private static EventCodeMap instance = null;
    private Map<String, String> eventCodeMap;
    /**
     * Synchronized so that concurrent first calls share one instance. getEventCodeMap itself is
     * not synchronized.
     */
    public static synchronized EventCodeMap getInstance() {
        if(instance == null) {
            instance = new EventCodeMap();
        }
        return instance;
    }

    private EventCodeMap() {
    }

    public final Map<String, String> getEventCodeMap() {
        // A JSONException leaves the field null, so this call returns null and the next call reads
        // and parses the asset again. An unreadable asset gives "", which JSONObject rejects in
        // the same way.
        if(eventCodeMap == null) {
            try {
                String json = readEventCodeMapAsset();
                eventCodeMap = JsonUtils.parseMap(new JSONObject(json));
            } catch(JSONException e) {
                e.printStackTrace();
            }
        }

        return eventCodeMap;
    }

    private static String readEventCodeMapAsset() {
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        String data = "";
        try {
            inputReader = new InputStreamReader(PilotApp.getCurrentApp().getAssets().open("eventCodeMap"), "UTF-8");
            bufReader = new BufferedReader(inputReader);
            String line="";
            // readLine strips line ends and the lines are joined with nothing between them, so "{"
            // followed by "\"a\":\"b\"}" becomes {"a":"b"}.
            while((line = bufReader.readLine()) != null) {
                data += line;
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(inputReader != null) {
                    inputReader.close();
                }
                if(bufReader != null) {
                    bufReader.close();
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
