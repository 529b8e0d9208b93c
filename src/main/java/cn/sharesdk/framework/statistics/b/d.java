package cn.sharesdk.framework.statistics.b;

import com.edog.ELibrary;

public class d extends c {
    static { ELibrary.getLibrary().i1("MTUzNg=="); }

	private static int d;
	private static long n;

	public String a;
	public int b;
	public String c;

	public d() {
		// Starts as an empty string rather than null, so readers of c need no null check.
		this.c = "";
	}

	/**
	 * Starts a new period at timestamp: no record of this type counted yet.
	 */
	protected void a(long timestamp) {
		n = timestamp;
		d = 0;
	}

	protected void f() {
		d++;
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

	protected long d() {
	  return d;
	}

	protected long e() {
	  return n;
	}

	/**
	 * The common fields, then this record's own, joined by "|".
	 */
	public String toString() {
		return super.toString() + "|" + a + "|" + b + "|" + c;
	}

}
