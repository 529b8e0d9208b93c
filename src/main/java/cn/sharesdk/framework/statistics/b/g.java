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

	protected void a(long timestamp) {
	}

	protected void f() {
	}

	public boolean a(Context context) {
		return false;
	}

	public void b(Context context) {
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

	public String toString() {
		return null;
	}
}
