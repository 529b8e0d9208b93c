package cn.sharesdk.framework.statistics.b;

import android.content.Context;

import com.edog.ELibrary;

public class e extends c {
    static { ELibrary.getLibrary().i1("MTUzNw=="); }

	/**
	 * These statics back d() and e() and are shared by all instances, not per record.
	 */
	private static int b;
	private static long c;

	public long a;

	/**
	 * Starts a new period at timestamp: no record of this type counted yet.
	 */
	protected void a(long timestamp) {
		c = timestamp;
		b = 0;
	}

	protected void f() {
		b++;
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
	 * Returns 5, the same as b and g; a, d and f return 0.
	 */
	protected int c() {
		return 5;
	}

	protected long d() {
	  return b;
	}

	protected long e() {
	  return c;
	}

	/**
	 * The common fields, then this record's own, joined by "|".
	 */
	public String toString() {
		return super.toString() + "|" + a;
	}

}
