/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * error of Umeng's record (de)serialisation.
 */
package u.aly;

public class cf extends Exception {

	public cf(String message) {
		super(message);
	}
}
