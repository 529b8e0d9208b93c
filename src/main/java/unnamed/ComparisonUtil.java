package unnamed;

import com.edog.ELibrary;

import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ComparisonUtil {
	/**
	 * Comparator that orders objects with compareAny.
	 */
	private static final Comparator objectComparator = new ZeroComparator();

	/**
	 * Compares two objects, only if they are of a known type (success),
	 * otherwise raises an exception (failure).
	 */
	public static int compareAny(Object o1, Object o2) {
		// o1 picks the branch; o2 is cast to the same kind and a mismatch throws
		// ClassCastException. A null o1 throws NullPointerException.
		if (o1 instanceof Comparable) {
			return ((Comparable) o1).compareTo((Comparable) o2);
		} else if (o1 instanceof List) {
			return compareLists((List) o1, (List) o2);
		} else if (o1 instanceof Set) {
			return compareSets((Set) o1, (Set) o2);
		} else if (o1 instanceof Map) {
			return compareMaps((Map) o1, (Map) o2);
		} else if (o1 instanceof byte[]) {
			return compareBytes((byte[]) o1, (byte[]) o2);
		} else {
			throw new IllegalArgumentException("Cannot compare objects of type " + o1.getClass());
		}
	}

	/**
	 * Compares two integer values.
	 */
	private static int compareInts(int i1, int i2) {
		return i1 < i2 ? -1 : i2 < i1 ? 1 : 0;
	}

	/**
	 * Compares two arrays of bytes lexicographically, first by length.
	 */
	public static int compareBytes(byte[] x, byte[] y) {
		// Length decides first, so {9} sorts before {0, 0}.
		int ret = compareInts(x.length, y.length);
		if (ret == 0) {
			for (int i = 0; i < x.length; i++) {
				byte b0 = x[i];
				byte b1 = y[i];
				// Bytes compare signed, so 0x80 (-128) sorts before 0x01.
				ret = b0 < b1 ? -1 : b1 < b0 ? 1 : 0;
				if (ret != 0) {
					return ret;
				}
			}
			return 0;
		}
		return ret;
	}

	/**
	 * Compares two comparable objects.
	 */
	public static int compareComparables(Comparable k1, Comparable k2) {
		return k1.compareTo(k2);
	}

	/**
	 * Compares two lists of objects.
	 */
	public static int compareLists(List o1, List o2) {
		// Lists of different sizes are ordered by size alone.
		final int anchor = compareInts(o1.size(), o2.size());
		if (anchor != 0) {
			return anchor;
		}
		for (int i = 0; i < o1.size(); i++) {
			Object b0 = o1.get(i);
			Object b1 = o2.get(i);
			final int ret = objectComparator.compare(b0, b1);
			if (ret != 0) {
				return ret;
			}
		}
		return 0;
	}

	/**
	 * Compares two sets of objects.
	 */
	public static int compareSets(Set o1, Set o2) {
		int ret = compareInts(o1.size(), o2.size());
		if (ret == 0) {
			SortedSet s1 = new TreeSet(objectComparator);
			s1.addAll(o1);
			SortedSet s2 = new TreeSet(objectComparator);
			s2.addAll(o2);

			Iterator i1 = s1.iterator();
			Iterator i2 = s2.iterator();

			while (i1.hasNext() && i2.hasNext()) {
				Object a1 = i1.next();
				Object a2 = i2.next();
				ret = objectComparator.compare(a1, a2);
				if (ret != 0) {
					return ret;
				}
			}
		}
		return ret;
	}

	/**
	 * Compares two maps of objects.
	 */
	public static int compareMaps(Map o1, Map o2) {
		int ret = compareInts(o1.size(), o2.size());
		if (ret == 0) {
			// Sort the keys of the first map, then sort the keys of the
			// second map, and then compare them all in sequence.
			SortedMap s1 = new TreeMap(objectComparator);
			s1.putAll(o1);
			Iterator i1 = s1.entrySet().iterator();

			SortedMap s2 = new TreeMap(objectComparator);
			s2.putAll(o2);
			Iterator i2 = s2.entrySet().iterator();

			while (i1.hasNext() && i2.hasNext()) {
				Map.Entry e1 = (Map.Entry) i1.next();
				Map.Entry e2 = (Map.Entry) i2.next();
				ret = objectComparator.compare(e1.getKey(), e2.getKey());
				if (ret != 0) {
					return ret;
				}
				ret = objectComparator.compare(e1.getValue(), e2.getValue());
				if (ret != 0) {
					return ret;
				}
			}
		}
		return ret;
	}

	/**
	 * Appends the hex string value of the bytebuffer to the given string
	 * builder.
	 */
	public static void appendHex(ByteBuffer bb, StringBuilder sb) {
		// The buffer must expose a backing array. Only indexes are read, so its position and limit
		// are left unchanged.
		byte[] ba = bb.array();
		int off = bb.arrayOffset();
		int pos = off + bb.position();
		int cap = off + bb.limit();

		// At most 128 bytes are printed, and "..." marks the cut.
		int stop = cap - pos > 128 ? pos + 128 : cap;
		for (int arrayPos = pos; arrayPos < stop; arrayPos++) {
			if (arrayPos > pos) {
				sb.append(" ");
			}
			// OR-ing in 0x100 always gives three hex digits. 0x0A becomes "10a", then "0A"; -1
			// gives "1ff", then "FF".
			String hexValue = Integer.toHexString((ba[arrayPos] | 0x100) & 0x1ff);
			sb.append(hexValue.toUpperCase().substring(1));
		}
		if (cap != stop) {
			sb.append("...");
		}
	}

	/**
	 * Returns whether the ByteBuffer has a backing array that can be used as is.
	 */
	private static boolean hasPlainArray(ByteBuffer b) {
		// True only when the array holds exactly the visible bytes: no offset, position 0 and
		// limit equal to capacity.
		return b.hasArray() && (b.position() == 0) && (b.arrayOffset() == 0) && (b.remaining() == b.capacity());
	}

	/**
	 * Transform the ByteBuffer to array backed mode or copy if needed.
	 */
	public static ByteBuffer toArrayBuffer(ByteBuffer buf) {
		if (buf == null) {
			return null;
		}
		// The caller gets the same instance back, so later changes show through both.
		if (hasPlainArray(buf)) {
			return buf;
		} else {
			byte[] target;
			if (hasPlainArray(buf)) {
				target = buf.array();
			} else {
				// Copies only the remaining bytes and needs a backing array. The source position
				// does not move.
				target = new byte[buf.remaining()];
				System.arraycopy(buf.array(), buf.arrayOffset() + buf.position(), target, 0, buf.remaining());
			}
			return ByteBuffer.wrap(target);
		}
	}

	/**
	 * Copy the ByteBuffer contents to an Array backed one.
	 */
	public static ByteBuffer copyBuffer(ByteBuffer buf) {
		if (buf == null) {
			return null;
		}
		// The result is always a new array-backed buffer, and the source position is left
		// unchanged.
		ByteBuffer copy = ByteBuffer.wrap(new byte[buf.remaining()]);
		if (buf.hasArray()) {
			System.arraycopy(buf.array(), buf.arrayOffset() + buf.position(), copy.array(), 0, buf.remaining());
		} else {
			// slice() lets a direct buffer be read without moving the original's position.
			buf.slice().get(copy.array());
		}
		return copy;
	}

	/**
	 * Comparator that delegates to compareAny.
	 */
	static final class ZeroComparator implements Comparator {
		static {
			ELibrary.getLibrary().i1("MTQ2OA==");
		}

		@Override
		public final int compare(Object o1, Object o2) {
			return compareAny(o1, o2);
		}
	}
}
