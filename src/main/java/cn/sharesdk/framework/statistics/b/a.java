package cn.sharesdk.framework.statistics.b;

import com.edog.ELibrary;

public class a extends c {
    static { ELibrary.getLibrary().i1("MTUzNA=="); }

	private static int c;
	private static long d;

	public String b;
	public int a;

	protected void a(long timestamp) {
	}

	protected void f() {
	}

	protected String a() {
		return null;
	}

	protected int b() {
		return 0;
	}

	protected int c() {
		return 0;
	}

	/**
	 * Reports the class-wide static counter, shared by every instance of this record type.
	 */
	protected long d() {
	  return c;
	}

	protected long e() {
	  return d;
	}

	public String toString() {
		return null;
	}
}
