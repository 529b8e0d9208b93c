/*
 * Wraps a non-empty byte payload together with a label, optional extra bytes, the payload's raw
 * length and a creation time in seconds. The private constructor rejects null or empty data. It
 * stores the payload only after passing it through ByteCodec.encode.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

final public class SecureEnvelope {
	static {
		ELibrary.getLibrary().i1("MTQ2Nw==");
	}

	private final static String VERSION = "1.0";
	
	/**
	 * Fixed eight-byte header field whose bytes start as zero.
	 */
	private final byte[] header = {0, 0, 0, 0, 0, 0, 0, 0};
	private String version = VERSION;
	private String label = null;
	private byte[] digest = null;
	private byte[] signature = null;
	private byte[] nonce = null;
	private int flags = 0;
	private int timestamp = 0; // seconds since the epoch
	private int length = 0;
	private byte[] data = null;
	private byte[] extra = null;

	private SecureEnvelope(final byte[] data, final String label, final byte[] extra) throws Exception {
		// Null and empty input are both rejected with a checked Exception, so every caller of this
		// constructor must handle it.
		if (data == null || data.length == 0) {
			throw new Exception("entity is null or empty");
		}
		this.label = label;
		// The length comes from the raw input, before encoding, not from the encoded array stored
		// below.
		this.length = data.length;
		this.data = ByteCodec.encode(data);
		// Milliseconds are divided down to whole seconds and cast to int to fit the field.
		this.timestamp = (int)(System.currentTimeMillis() / 1000);
		this.extra = extra;
	}

	private void setVersion(final String version) {
	}
	
	private String getVersion() {
		return null;
	}
	
	public static SecureEnvelope create(final Context context, final String label, final byte[] entity) {
		return null;
	}

	private byte[] transform(final byte[] plain, int key_int) {
		return null;
	}

	public final byte[] getPayload() {
		return null;
	}

	@Override
	public final String toString() {
		return null;
	}

	private static byte[] encode(final byte[] entity) {
		return null;
	}

	private static String toText(final byte[] entity) {
		return null;
	}

	public static byte[] decode(String data) {
		return null;
	}
}
