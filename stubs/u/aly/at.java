/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * imprint (its values by key, and its version b). Umeng records nothing here, so it stays empty.
 */
package u.aly;

import java.util.HashMap;
import java.util.Map;

public class at implements bz {

	private final Map<String, au> values = new HashMap<String, au>();

	public int b;

	public Map<String, au> d() {
		return values;
	}
}
