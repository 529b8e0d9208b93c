package cn.sharesdk.framework.statistics.b;

import android.graphics.Bitmap;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;

public class f extends c {
    static { ELibrary.getLibrary().i1("MTUzOQ=="); }

	private static int p;
	private static long q;

	public int a;
	public String b;
	public String c;
	public String n;
	public String[] o;
	public f.a d;

	/**
	 * Each record gets its own nested holder, so d is never null after construction unless
	 * reassigned.
	 */
	public f() {
		this.d = new f.a();
	}

	/**
	 * Starts a new period at timestamp: no record of this type counted yet.
	 */
	protected void a(long timestamp) {
		q = timestamp;
		p = 0;
	}

	protected void f() {
		p++;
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
	  return p;
	}

	protected long e() {
	  return q;
	}

	/**
	 * The common fields, then this record's own, joined by "|".
	 */
	public String toString() {
		return super.toString() + "|" + a + "|" + b + "|" + c + "|" + n;
	}

	public static class a {
    static { ELibrary.getLibrary().i1("MTUzOA=="); }

		public String a;
		public HashMap<String, Object> g;
		public ArrayList<String> c;
		public ArrayList<String> d;
		public ArrayList<String> e;
		public ArrayList<Bitmap> f;
		public String b;

		/**
		 * The lists start empty, but the map g and the string b stay null, so callers must check
		 * them before use.
		 */
		public a() {
			this.a = "";
			this.d = new ArrayList();
			this.e = new ArrayList();
			this.c = new ArrayList();
			this.f = new ArrayList();
		}

		/**
		 * The fields joined by "|": a, b, then the lists and the map (g).
		 */
		public String toString() {
			return a + "|" + b + "|" + c + "|" + d + "|" + e + "|" + f.size() + "|" + g;
		}
	}
}
