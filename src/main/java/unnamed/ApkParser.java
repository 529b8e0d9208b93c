/*
 * Reads the binary manifest out of the archive, then walks its chunks in file order. A string-pool
 * chunk fills the string table. Start-element chunks open a component, a filter inside it, or add
 * an action, category or data entry to that filter. End-element chunks close the filter into the
 * component's list, then hand the component to the mapping. These steps share one state of fields.
 * Only one component and one filter are open at a time, and elements read before the string pool
 * resolve their names to null.
 */
package unnamed;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.os.PatternMatcher;

import com.ixratia.plugintool.ApkTargetMappingNew;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the components of a plugin and their intent filters from the compiled (binary)
 * AndroidManifest.xml in its APK: the package manager tells the components of an archive but not
 * their filters. Each activity, service and receiver goes into the mapping with its filters.
 */
public final class ApkParser {

	/**
	 * Compared against each attribute's namespace string.
	 */
	private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

	// chunk types of the compiled XML
	private static final int CHUNK_STRING_POOL = 0x0001;
	private static final int CHUNK_START_ELEMENT = 0x0102;
	private static final int CHUNK_END_ELEMENT = 0x0103;
	/**
	 * This bit in the pool's flags marks UTF-8 strings; without it the strings are UTF-16.
	 */
	private static final int UTF8_FLAG = 1 << 8;
	/**
	 * The data-type byte of a typed value whose data is an index into the string table.
	 */
	private static final int TYPE_STRING = 0x03;

	private final ByteBuffer buffer;
	private final ApkTargetMappingNew target;
	/**
	 * Starts empty so that string() returns null for every index until a pool has been read.
	 */
	private String[] strings = new String[0];
	private String packageName;
	/** The component being read ("activity", "service" or "receiver") and its class name. */
	private String componentTag;
	private String componentName;
	private List<IntentFilter> filters;
	private IntentFilter filter;

	private ApkParser(byte[] manifest, ApkTargetMappingNew target) {
		// The compiled XML is little-endian throughout.
		this.buffer = ByteBuffer.wrap(manifest).order(ByteOrder.LITTLE_ENDIAN);
		this.target = target;
	}

	public static void parse(String apkPath, ApkTargetMappingNew target) throws IOException {
		byte[] manifest;
		// The archive is closed in the finally block before any parsing. A missing manifest entry
		// fails with IOException.
		ZipFile zip = new ZipFile(apkPath);
		try {
			ZipEntry entry = zip.getEntry("AndroidManifest.xml");
			if (entry == null) {
				throw new IOException("no AndroidManifest.xml in " + apkPath);
			}
			manifest = readAll(zip.getInputStream(entry));
		} finally {
			zip.close();
		}
		new ApkParser(manifest, target).readChunks();
	}

	private void readChunks() {
		// the document chunk's own header, then its chunks one after another
		int pos = buffer.getShort(2) & 0xffff;
		// Taking the minimum keeps reads inside the buffer even if the document claims a larger
		// size.
		int end = Math.min(buffer.getInt(4), buffer.limit());
		// Each chunk needs at least its 8-byte type, header-size and size fields.
		while (pos + 8 <= end) {
			int type = buffer.getShort(pos) & 0xffff;
			int headerSize = buffer.getShort(pos + 2) & 0xffff;
			int size = buffer.getInt(pos + 4);
			// A zero or negative size would never advance pos, so walking stops there.
			if (size <= 0) {
				break;
			}
			if (type == CHUNK_STRING_POOL) {
				readStrings(pos, headerSize);
			} else if (type == CHUNK_START_ELEMENT) {
				startElement(pos + headerSize);
			} else if (type == CHUNK_END_ELEMENT) {
				// An end-element body holds the namespace at offset 0 and the name index at offset
				// 4.
				endElement(string(buffer.getInt(pos + headerSize + 4)));
			}
			pos += size;
		}
	}

	private void readStrings(int pos, int headerSize) {
		// Pool header fields: the string count at +8, flags at +16, and the offset of the string
		// data from the chunk start at +20.
		int count = buffer.getInt(pos + 8);
		int flags = buffer.getInt(pos + 16);
		int stringsStart = pos + buffer.getInt(pos + 20);
		boolean utf8 = (flags & UTF8_FLAG) != 0;
		strings = new String[count];
		for (int i = 0; i < count; i++) {
			// The table of 4-byte string offsets follows the chunk header. Each offset is relative
			// to stringsStart.
			int at = stringsStart + buffer.getInt(pos + headerSize + i * 4);
			if (utf8) {
				// the length in characters, then in bytes, each one or two bytes long
				at += (buffer.get(at) & 0x80) != 0 ? 2 : 1;
				int length = buffer.get(at) & 0xff;
				if ((length & 0x80) != 0) {
					// The high bit of the first byte means the length takes two bytes. Bytes 0x81
					// 0x05 give (1 << 8) | 5 = 261.
					length = ((length & 0x7f) << 8) | (buffer.get(at + 1) & 0xff);
					at += 2;
				} else {
					at += 1;
				}
				strings[i] = new String(buffer.array(), at, length, Charset.forName("UTF-8"));
			} else {
				int length = buffer.getShort(at) & 0xffff;
				if ((length & 0x8000) != 0) {
					// The length is in 16-bit units, which is why the decode below reads length *
					// 2 bytes.
					length = ((length & 0x7fff) << 16) | (buffer.getShort(at + 2) & 0xffff);
					at += 4;
				} else {
					at += 2;
				}
				strings[i] = new String(buffer.array(), at, length * 2, Charset.forName("UTF-16LE"));
			}
		}
	}

	private String string(int index) {
		// Indexes out of range, including -1 for an absent string, give null.
		return index >= 0 && index < strings.length ? strings[index] : null;
	}

	/** The value of the attribute named name (in the android namespace unless it is "package"). */
	private static String attribute(List<String[]> attributes, String name) {
		for (String[] attribute : attributes) {
			// Any name other than "package" must also carry the android namespace, so an
			// unprefixed attribute with the same name is passed over.
			if (name.equals(attribute[1]) && ("package".equals(name) || ANDROID_NS.equals(attribute[0]))) {
				return attribute[2];
			}
		}
		return null;
	}

	private void startElement(int body) {
		// Element body layout: the name index at +4, then the offset to the first attribute, the
		// size of each attribute record, and the attribute count.
		String tag = string(buffer.getInt(body + 4));
		int attributeStart = buffer.getShort(body + 8) & 0xffff;
		int attributeSize = buffer.getShort(body + 10) & 0xffff;
		int attributeCount = buffer.getShort(body + 12) & 0xffff;
		List<String[]> attributes = new ArrayList<String[]>(attributeCount);
		for (int i = 0; i < attributeCount; i++) {
			// Each attribute record holds the namespace at +0, the name at +4, the raw string at
			// +8, the typed value's data-type byte at +15 and its data at +16.
			int at = body + attributeStart + i * attributeSize;
			String value = string(buffer.getInt(at + 8));
			// When there is no raw string but the value is typed as a string, its data is the
			// string index.
			if (value == null && (buffer.get(at + 15) & 0xff) == TYPE_STRING) {
				value = string(buffer.getInt(at + 16));
			}
			if (value == null) {
				// a typed value (a number, a reference): its data as a number
				value = String.valueOf(buffer.getInt(at + 16));
			}
			// Stored as {namespace, name, value}, the layout that attribute() reads.
			attributes.add(new String[] {string(buffer.getInt(at)), string(buffer.getInt(at + 4)), value});
		}
		if ("manifest".equals(tag)) {
			// className depends on this, so components resolve fully only when they come after the
			// manifest tag.
			packageName = attribute(attributes, "package");
		} else if ("activity".equals(tag) || "service".equals(tag) || "receiver".equals(tag)) {
			componentTag = tag;
			componentName = className(attribute(attributes, "name"));
			// Each component starts its own filter list, which it keeps through addComponent.
			filters = new ArrayList<IntentFilter>();
		} else if (componentTag != null && "intent-filter".equals(tag)) {
			filter = new IntentFilter();
		} else if (filter != null && "action".equals(tag)) {
			filter.addAction(attribute(attributes, "name"));
		} else if (filter != null && "category".equals(tag)) {
			filter.addCategory(attribute(attributes, "name"));
		} else if (filter != null && "data".equals(tag)) {
			addData(attributes);
		}
	}

	private void addData(List<String[]> attributes) {
		String scheme = attribute(attributes, "scheme");
		if (scheme != null) {
			filter.addDataScheme(scheme);
		}
		String host = attribute(attributes, "host");
		if (host != null) {
			// The port may be null when the data element gives only a host.
			filter.addDataAuthority(host, attribute(attributes, "port"));
		}
		String path = attribute(attributes, "path");
		if (path != null) {
			filter.addDataPath(path, PatternMatcher.PATTERN_LITERAL);
		}
		String pathPrefix = attribute(attributes, "pathPrefix");
		if (pathPrefix != null) {
			filter.addDataPath(pathPrefix, PatternMatcher.PATTERN_PREFIX);
		}
		String pathPattern = attribute(attributes, "pathPattern");
		if (pathPattern != null) {
			filter.addDataPath(pathPattern, PatternMatcher.PATTERN_SIMPLE_GLOB);
		}
		String mimeType = attribute(attributes, "mimeType");
		if (mimeType != null) {
			try {
				filter.addDataType(mimeType);
			} catch (IntentFilter.MalformedMimeTypeException e) {
				// A malformed MIME type is logged and dropped, and the filter keeps its other
				// entries.
				e.printStackTrace();
			}
		}
	}

	private void endElement(String tag) {
		if (filter != null && "intent-filter".equals(tag)) {
			filters.add(filter);
			filter = null;
		} else if (componentTag != null && componentTag.equals(tag)) {
			addComponent();
			// Clearing the tag stops later intent-filters outside any component from being
			// collected.
			componentTag = null;
			componentName = null;
		}
	}

	private void addComponent() {
		// A component with no android:name is not added to the mapping.
		if (componentName == null) {
			return;
		}
		if ("activity".equals(componentTag)) {
			ApkTargetMappingNew.ActivityIntentInfo info = new ApkTargetMappingNew.ActivityIntentInfo(componentInfo(target.findActivity(componentName)));
			info.filters = filters;
			target.activityIntentInfos.put(componentName, info);
		} else if ("service".equals(componentTag)) {
			// Services are looked up separately because the mapping returns a ServiceInfo for
			// them, not an ActivityInfo.
			ServiceInfo serviceInfo = target.findService(componentName);
			if (serviceInfo == null) {
				serviceInfo = new ServiceInfo();
				serviceInfo.name = componentName;
				serviceInfo.packageName = packageName;
				serviceInfo.applicationInfo = target.getPackageInfo().applicationInfo;
			}
			ApkTargetMappingNew.ServiceIntentInfo info = new ApkTargetMappingNew.ServiceIntentInfo(serviceInfo);
			info.filters = filters;
			target.serviceIntentInfos.put(componentName, info);
		} else {
			ApkTargetMappingNew.ReceiverIntentInfo info = new ApkTargetMappingNew.ReceiverIntentInfo(componentInfo(target.findReceiver(componentName)));
			info.filters = filters;
			target.receiverIntentInfos.put(componentName, info);
		}
	}

	/** The package manager's info of the component, or a plain one when it gave none (receivers). */
	private ActivityInfo componentInfo(ActivityInfo known) {
		if (known != null) {
			return known;
		}
		ActivityInfo info = new ActivityInfo();
		info.name = componentName;
		info.packageName = packageName;
		info.applicationInfo = target.getPackageInfo().applicationInfo;
		return info;
	}

	/** ".Foo" and "Foo" are classes of the plugin's own package. */
	private String className(String name) {
		// With package "p.q", ".Main" becomes "p.q.Main", "Main" becomes "p.q.Main", and "a.B"
		// stays as it is.
		if (name == null || packageName == null) {
			return name;
		}
		if (name.startsWith(".")) {
			return packageName + name;
		}
		return name.indexOf('.') < 0 ? packageName + "." + name : name;
	}

	/**
	 * The stream is closed in the finally block whether or not reading succeeds.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			int count;
			while ((count = in.read(chunk)) != -1) {
				out.write(chunk, 0, count);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
