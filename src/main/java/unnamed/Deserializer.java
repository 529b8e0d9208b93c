/*
 * Decodes byte arrays into struct objects through a protocol that a factory builds over an
 * in-memory transport. The no-argument constructor supplies a default factory.
 */
package unnamed;

import com.edog.ELibrary;

final public class Deserializer {
	static {
		ELibrary.getLibrary().i1("MTQ2OQ==");
	}

	private final MemoryTransport memoryTransport;
	private final Protocol protocol;

	public Deserializer() {
		this(new u.aly.cs.a());
	}

	public Deserializer(u.aly.da protocolFactory) {
		// The transport is created first because the factory needs it to build the protocol.
		memoryTransport = new MemoryTransport();
		protocol = protocolFactory.a(memoryTransport);
	}

	public final void deserialize(u.aly.bz base, byte[] data) throws u.aly.cf {
	}
}
