/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * base of the bundled record u.aly.af. Umeng records nothing here.
 */
package u.aly;

public class bd {
}
