/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * base of Umeng's serialisable records. Umeng records nothing here.
 */
package u.aly;

public interface bz {
}
