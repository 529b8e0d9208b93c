/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: makes
 * the protocol that reads and writes records over a byte channel.
 */
package u.aly;

import unnamed.Protocol;
import unnamed.Transport;

public interface da {

	Protocol a(Transport transport);
}
