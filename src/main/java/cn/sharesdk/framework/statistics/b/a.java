package cn.sharesdk.framework.statistics.b;

import com.edog.ELibrary;

public class a extends c {
    static { ELibrary.getLibrary().i1("MTUzNA=="); }

	private static int c;
	private static long d;

	public String b;
	public int a;

	/**
	 * Starts a new period at timestamp: no record of this type counted yet.
	 */
	protected void a(long timestamp) {
		d = timestamp;
		c = 0;
	}

	protected void f() {
		c++;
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

	/**
	 * The common fields, then this record's own, joined by "|".
	 */
	public String toString() {
		return super.toString() + "|" + a + "|" + b;
	}
}
