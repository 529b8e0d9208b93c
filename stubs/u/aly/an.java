/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: where
 * a reported error came from.
 */
package u.aly;

public enum an {
	LEGIT
}
