/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * device identity record kept in the identity cache. Umeng records nothing here.
 */
package u.aly;

public class as {
}
