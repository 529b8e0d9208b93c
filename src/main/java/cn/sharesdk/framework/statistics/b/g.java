package cn.sharesdk.framework.statistics.b;

import android.content.Context;

import com.edog.ELibrary;

public class g extends c {
    static { ELibrary.getLibrary().i1("MTU0MA=="); }

	/**
	 * Shared by all instances of g; d() and e() read these values.
	 */
	private static int a;
	private static long b;

	/**
	 * Starts a new period at timestamp: no record of this type counted yet.
	 */
	protected void a(long timestamp) {
		b = timestamp;
		a = 0;
	}

	protected void f() {
		a++;
	}

	public boolean a(Context context) {
		return super.a(context);
	}

	public void b(Context context) {
		super.b(context);
	}

	protected String a() {
		return null;
	}

	protected int b() {
		return 0;
	}

	/**
	 * Returns 5, matching b and e.
	 */
	protected int c() {
		return 5;
	}

	protected long d() {
	  return a;
	}

	protected long e() {
	  return b;
	}

	/**
	 * The common fields, then this record's own, joined by "|".
	 */
	public String toString() {
		return super.toString();
	}
}
