/*
 * Stores each cache entry in its own file under rootDirectory, named by the key's hash code. Each
 * file holds the key, both expiry times, the headers and the body, in that order. An
 * access-ordered map of file names to sizes, plus a running total, tracks disk use, and put evicts
 * from the front of that map until the new file fits. Every public method is synchronized, so the
 * map, the total and the files all change under one lock.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Cache of one file per URL in a directory, at most maxCacheSizeInBytes in all; the least
 * recently used files are deleted first.
 */
public final class DiskBasedCache implements Cache {
    /** File name to size on disk, least recently used first. */
    private final Map<String, Long> sizes = new LinkedHashMap<>(16, 0.75f, true);
    /**
     * Sum of the sizes in the map; initialize, removeFile and put keep it in step.
     */
    private long totalSize = 0;
    private final File rootDirectory;
    private final int maxCacheSizeInBytes;

    public DiskBasedCache(File rootDirectory, int maxCacheSizeInBytes) {
        this.rootDirectory = rootDirectory;
        this.maxCacheSizeInBytes = maxCacheSizeInBytes;
    }

    @Override // unnamed.Cache
    public final synchronized void initialize() {
        // A missing directory is created, and the index stays empty.
        if (!this.rootDirectory.exists()) {
            this.rootDirectory.mkdirs();
            return;
        }
        File[] files = this.rootDirectory.listFiles();
        if (files == null) {
            return;
        }
        // Existing files are indexed in listing order rather than by last use, because the map
        // only learns use order from later calls.
        for (File file : files) {
            this.sizes.put(file.getName(), file.length());
            this.totalSize += file.length();
        }
    }

    @Override // unnamed.Cache
    public final synchronized Entry get(String key) {
        File file = getFileForKey(key);
        if (!file.exists()) {
            return null;
        }
        DataInputStream in = null;
        try {
            in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
            // Two URLs may share a file name; the file holds the answer of the URL written first.
            if (!key.equals(in.readUTF())) {
                // A different stored key means two keys share a hash. The lookup misses without
                // deleting the other key's file.
                return null;
            }
            Entry entry = new Entry();
            entry.ttl = in.readLong();
            entry.softTtl = in.readLong();
            int headerCount = in.readInt();
            // Header names are read into a case-insensitive map, so a lookup matches whatever
            // casing was stored.
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int i = 0; i < headerCount; i++) {
                headers.put(in.readUTF(), in.readUTF());
            }
            entry.responseHeaders = headers;
            // The body length comes before the body. readFully throws on a short file, which lands
            // in the catch below.
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            // Reading the size marks the file as recently used.
            this.sizes.get(file.getName());
            return entry;
        } catch (IOException e) {
            VolleyLog.error("%s: %s", file.getAbsolutePath(), e.toString());
            // A file that cannot be read fully is deleted and dropped from the index, so the next
            // get misses at once.
            removeFile(file.getName());
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    @Override // unnamed.Cache
    public final synchronized void put(String key, Entry entry) {
        File file = getFileForKey(key);
        // Any old file under this name, whichever key wrote it, is deleted and its size subtracted
        // first, so the total never counts it twice.
        removeFile(file.getName());
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            out.writeUTF(key);
            out.writeLong(entry.ttl);
            out.writeLong(entry.softTtl);
            out.writeInt(entry.responseHeaders.size());
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                out.writeUTF(header.getKey());
                out.writeUTF(header.getValue());
            }
            out.writeInt(entry.data.length);
            out.write(entry.data);
            // Closing here flushes the file before its length is read below; setting out to null
            // keeps the catch from closing it again.
            out.close();
            out = null;
        } catch (IOException e) {
            closeQuietly(out);
            file.delete();
            VolleyLog.error("Could not write %s: %s", file.getAbsolutePath(), e.toString());
            return;
        }
        long size = file.length();
        Iterator<Map.Entry<String, Long>> iterator = this.sizes.entrySet().iterator();
        // Eviction walks from the least recently used name. With a 1000-byte limit, a 300-byte
        // total and an 800-byte new file, files are deleted until the total is at most 200. If
        // nothing is left to evict, the new file is kept anyway.
        while (this.totalSize + size > this.maxCacheSizeInBytes && iterator.hasNext()) {
            Map.Entry<String, Long> eldest = iterator.next();
            new File(this.rootDirectory, eldest.getKey()).delete();
            this.totalSize -= eldest.getValue();
            iterator.remove();
        }
        // The new name goes in last, as the most recently used.
        this.sizes.put(file.getName(), size);
        this.totalSize += size;
    }

    public File getFileForKey(String key) {
        // Distinct keys with the same hashCode map to one file; get tells them apart by comparing
        // the stored key.
        return new File(this.rootDirectory, String.valueOf(key.hashCode()));
    }

    private void removeFile(String name) {
        new File(this.rootDirectory, name).delete();
        // The size comes off the total only when the name was indexed.
        Long size = this.sizes.remove(name);
        if (size != null) {
            this.totalSize -= size;
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
