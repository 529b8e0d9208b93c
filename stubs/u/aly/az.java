/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * value of an event property. Umeng records nothing here.
 */
package u.aly;

public class az {
}
