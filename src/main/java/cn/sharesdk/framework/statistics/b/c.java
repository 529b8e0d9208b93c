package cn.sharesdk.framework.statistics.b;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Common fields for every statistics record. Each subclass supplies its own static counter and
 * time through d() and e().
 */
public abstract class c {
    static { ELibrary.getLibrary().i1("MTUzMw=="); }

	public long e;
	public String f;
	public String g;
	public String h;
	public int i;
	public String j;
	public int k;
	public String l;
	public String m;

	protected abstract String a();
	protected abstract int b();
	protected abstract int c();
	protected abstract long d();
	protected abstract long e();
	protected abstract void f();

	protected abstract void a(long timestamp);

	/**
	 * Whether a record of this type may be reported now: at most c() per period of b() ms; with no
	 * period (b() of 0) there is no limit.
	 */
	public boolean a(Context context) {
		long now = System.currentTimeMillis();
		if (b() <= 0 || now - e() >= b()) {
			return true;
		}
		return d() < c();
	}

	/**
	 * Counts a reported record: a new period starts when the last one is over.
	 */
	public void b(Context context) {
		long now = System.currentTimeMillis();
		if (now - e() >= b()) {
			a(now);
		}
		f();
	}

	/**
	 * The common fields joined by "|", in declaration order (e, f, ..., m).
	 */
	public String toString() {
		return e + "|" + f + "|" + g + "|" + h + "|" + i + "|" + j + "|" + k + "|" + l + "|" + m;
	}

}
