/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: one
 * value of an imprint (value, time, guid). Umeng records nothing here, so none is ever filled.
 */
package u.aly;

public class au {

	private String value;

	private long time;

	private String guid;

	public String c() {
		return value;
	}

	public long f() {
		return time;
	}

	public String j() {
		return guid;
	}
}
