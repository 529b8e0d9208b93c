/*
 * uncompress reverses compress, so a round trip gives back the input; null or empty input is
 * returned unchanged by both.
 */
package com.renbeto.framework.netty.util;

import android.util.Base64;

import com.edog.ELibrary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Both methods take and return String, so compressed data is carried as text: the gzip bytes of
 * the UTF-8 text, in Base64.
 */
public class ZipUtil {

	static {
		ELibrary.getLibrary().i1("Mjc1Mg==");
	}//static end

	public static String compress(String jsonString) throws IOException {
		if (jsonString == null || jsonString.length() == 0) {
			return jsonString;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		gzip.write(jsonString.getBytes("UTF-8"));
		// Closing the gzip stream before reading out the bytes writes the gzip trailer; without it
		// the data would be incomplete.
		gzip.close();
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	public static String uncompress(String bytes) throws IOException {
		if (bytes == null || bytes.length() == 0) {
			return bytes;
		}
		GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(bytes, Base64.NO_WRAP)));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int n;
		// read returns -1 at end of stream, so this copies the whole decompressed content in
		// pieces of up to 1024 bytes.
		while ((n = gzip.read(buffer)) >= 0) {
			out.write(buffer, 0, n);
		}
		gzip.close();
		// Bytes are gathered first and decoded as UTF-8 only at the end, so a character split
		// across two reads stays intact.
		return out.toString("UTF-8");
	}

	/**
	 * 压缩并还原参数中的文本，打印两次的结果
	 */
	public static void main(String[] args) throws IOException {
		for (String text : args) {
			String zipped = compress(text);
			System.out.println(zipped);
			System.out.println(uncompress(zipped));
		}
	}

}
