/*
 * Encodes struct objects to bytes by writing through a protocol onto a stream transport. That
 * transport is backed by an in-memory ByteArrayOutputStream, and the public constructor supplies a
 * default protocol factory.
 */
package unnamed;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;

public final class Serializer {
	static {
		ELibrary.getLibrary().i1("MTQ3MA==");
	}

	/**
	 * Created and owned by this serializer; the transport writes every byte into it.
	 */
	private final ByteArrayOutputStream buffer;
	private final StreamTransport transport;
	private Protocol protocol;

	private Serializer(u.aly.da protocolFactory) {
		buffer = new ByteArrayOutputStream();
		transport = new StreamTransport(buffer);
		protocol = protocolFactory.a(transport);
	}

	public Serializer() {
		this(new u.aly.cs.a());
	}

	public final byte[] serialize(u.aly.bz base) throws u.aly.cf {
		return null;
	}
}
