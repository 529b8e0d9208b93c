/*
 * Consumes one encoded value of a given type code from a Protocol without keeping it. It recurses
 * into structs, maps, lists and sets so that their nested values are consumed too. Each level of
 * recursion lowers a depth budget, and the method throws once that budget reaches zero.
 */
package unnamed;

final public class SkipUtil {
	/**
	 * Starting depth for skip, which makes the depth limit very loose.
	 */
	private static int maxDepth = Integer.MAX_VALUE;

	/**
	 * Skip the next item in the protocol buffer. Recursively skips if
	 * the skip type is a container
	 */
	public static void skip(Protocol protocol, byte type) throws u.aly.cf {
		skipDepth(protocol, type, maxDepth);
	}

	private static void skipDepth(Protocol protocol, byte type, int depth) throws u.aly.cf {
		// A scalar at depth 1 is still skipped. A container at depth 1 throws only when it reaches
		// a child, which would be skipped at depth 0.
		if (depth <= 0) {
			throw new u.aly.cf("Maximum skip depth exceeded");
		}

		// Type codes not listed here match no case and read nothing.
		switch (type) {
			case 2:
				protocol.readBool();
				break;
			case 3:
				protocol.readByte();
				break;
			case 6:
				protocol.readI16();
				break;
			case 8:
				protocol.readI32();
				break;
			case 10:
				protocol.readI64();
				break;
			case 4:
				protocol.readDouble();
				break;
			case 11:
				protocol.readBinary();
				break;
			case 12: {
				protocol.readStructBegin();
				while (true) {
					FieldHeader field = protocol.readFieldBegin();
					if (field.type == 0) { // Stop indicator, break for real
						break;
					}
					skipDepth(protocol, field.type, depth - 1);
				}
				protocol.readStructEnd();
				break;
			}
			case 13: {
				MapHeader map = protocol.readMapBegin();
				// Each entry reads its key and then its value, so a map of size 2 makes four
				// nested skips.
				for (int i = 0; i < map.size; i++) {
					skipDepth(protocol, map.keyType, depth - 1);
					skipDepth(protocol, map.valueType, depth - 1);
				}
				break;
			}
			case 15: {
				ListHeader list = protocol.readListBegin();
				for (int i = 0; i < list.size; i++) {
					skipDepth(protocol, list.elemType, depth - 1);
				}
				break;
			}
			case 14: {
				SetHeader set = protocol.readSetBegin();
				for (int i = 0; i < set.size; i++) {
					skipDepth(protocol, set.elemType, depth - 1);
				}
				break;
			}
		}
	}
}
