/*
 * Static helpers for closing streams and cursors, deleting file trees and copying streams; as
 * shown every body is empty and the boolean methods return false.
 */
package unnamed;

import android.database.Cursor;

import com.edog.ELibrary;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides some general useful methods for working with I/O.
 */
public final class IoUtils {
	static {
		ELibrary.getLibrary().i1("MTMwMQ==");
	}

	public static void closeQuietly(Closeable closeable) {}

	public static void closeCursor(Cursor cursor) {}

	public static boolean deleteRecursively(File file) {
		return false;
	}

	public static boolean copy(InputStream inputStream, OutputStream outputStream) throws IOException {
		return false;
	}

	public static void closeSafely(Closeable closeable) {}

	private void fade() {}
}
