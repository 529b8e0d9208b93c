/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * report body that records add themselves to. Umeng records nothing here, so none is ever made.
 */
package u.aly;

public class bf {
}
