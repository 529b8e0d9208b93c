package com.edog;

/**
 * Stand-in for the packer's runtime. The first commit's classes call
 * {@code ELibrary.getLibrary().i1("...")} from their static blocks; what those strings hide stays
 * hidden, so i1 decodes nothing and does nothing.
 */
public final class ELibrary {

	private static final ELibrary LIBRARY = new ELibrary();

	public static ELibrary getLibrary() {
		return LIBRARY;
	}

	public void i1(String s) {
	}
}
