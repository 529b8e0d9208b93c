package cn.sharesdk.framework.statistics.b;

import com.edog.ELibrary;

public class b extends c {
    static { ELibrary.getLibrary().i1("MTUzNQ=="); }

	private static int n;
	private static long o;

	public int a;
	public String b;
	public String c;
	public String d;

	/**
	 * Starts a new period at timestamp: no record of this type counted yet.
	 */
	protected void a(long timestamp) {
		o = timestamp;
		n = 0;
	}

	protected void f() {
		n++;
	}

	protected String a() {
		return null;
	}

	protected int b() {
		return 0;
	}

	/**
	 * Returns 5, where a and d return 0.
	 */
	protected int c() {
		return 5;
	}

	/**
	 * The static counter and time behind d() and e() are shared across all instances of this
	 * class.
	 */
	protected long d() {
	  return n;
	}

	protected long e() {
	  return o;
	}

	/**
	 * The common fields, then this record's own, joined by "|".
	 */
	public String toString() {
		return super.toString() + "|" + a + "|" + b + "|" + c + "|" + d;
	}

}
