/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * value of an event property (the bundled records u.aly.ab and u.aly.ad make them). It only holds
 * the value; Umeng records nothing here.
 */
package u.aly;

public class az {

	public final Object a;

	public az(Object value) {
		this.a = value;
	}
}
