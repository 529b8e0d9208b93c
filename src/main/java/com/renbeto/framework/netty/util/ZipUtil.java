package com.renbeto.framework.netty.util;

import com.edog.ELibrary;

import java.io.IOException;

/**
 * Both methods take and return String, so compressed data is carried as text.
 */
public class ZipUtil {

	static {
		ELibrary.getLibrary().i1("Mjc1Mg==");
	}//static end

	public static String compress(String jsonString) throws IOException {
		return null;
	}

	public static String uncompress(String bytes) throws IOException {
		return null;
	}

	public static void main(String[] args) throws IOException {
	}

}
