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

	public boolean a(Context context) {
		return false;
	}

	public void b(Context context) {
	}

	public String toString() {
		return null;
	}

}
