/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * error of the byte channel under Umeng's record (de)serialisation.
 */
package u.aly;

public class dn extends cf {

	public dn(String message) {
		super(message);
	}
}
