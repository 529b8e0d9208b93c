/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: an
 * event record (name, time, duration, count, properties). It only holds what is set; Umeng records
 * nothing here.
 */
package u.aly;

import java.util.Map;

public class ao {

	public String a;

	public long b;

	public long c;

	public int d;

	public Map<String, az> e;

	public ao a(String name) {
		this.a = name;
		return this;
	}

	public ao b(long time) {
		this.b = time;
		return this;
	}

	public ao a(long duration) {
		this.c = duration;
		return this;
	}

	public ao a(int count) {
		this.d = count;
		return this;
	}

	public ao a(Map<String, az> properties) {
		this.e = properties;
		return this;
	}
}
