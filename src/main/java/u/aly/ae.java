/*
 * Extends ay with constructors taking nothing, a JSONArray or JSON array text; JSONArray's parser
 * throws on malformed text.
 */
package u.aly;

import com.edog.ELibrary;

import org.json.JSONArray;

public class ae extends ay {

	static {
		ELibrary.getLibrary().i1("MzM0MA==");
	}//static end

	public ae() {
		super();
	}

	public ae(JSONArray jsonArray) throws Exception {
		a(jsonArray);
	}

	public ae(String jsonString) throws Exception {
		JSONArray jsonArray = new JSONArray(jsonString);
		a(jsonArray);
	}

	private void a(JSONArray jsonArray) throws Exception {
	}
}
