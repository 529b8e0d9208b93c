/*
 * Declares static helpers whose signatures take a YUV byte buffer with its width and height, or
 * one Y, U, V triple, and return int pixel values.
 */
package com.dalbelia.utils;

import com.edog.ELibrary;

public class Utils {

	static {
		ELibrary.getLibrary().i1("MjczOA==");
	}

	public Utils() {
	}

	public static int[] convertYUV420_NV21toARGB8888(byte[] yuv, int width,
			int height) {
		return null;
	}

	private static int convertYUVtoARGB(int y, int u, int v) {
		return 0;
	}
}
