/*
 * Stand-in for an interface of the Umeng analytics SDK (obfuscated; the first commit names it
 * unnamed.Reportable), which can't be had here: a record that adds itself to a report body under a
 * key. Umeng records nothing here, so nothing calls it.
 */
package u.aly;

public interface Reportable {

	void a(bf body, String key);
}
