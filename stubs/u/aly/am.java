/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: an
 * error record (time, text, source). It only holds what is set; Umeng records nothing here.
 */
package u.aly;

public class am {

	public long a;

	public String b;

	public an c;

	public am a(long time) {
		this.a = time;
		return this;
	}

	public am a(String text) {
		this.b = text;
		return this;
	}

	public am a(an source) {
		this.c = source;
		return this;
	}
}
