/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: its Base64 text codec.
 */
package com.dalbelia.cipher;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Base64 {

	/** The text that the Base64 text stands for (UTF-8). */
	public String decodeStrFromStr(String text) throws IOException {
		try {
			return new String(java.util.Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}
}
