/*
 * Every constructor runs the no-argument one, which passes the current time and an.LEGIT to
 * inherited setters; the other two then add a text, either given or a Throwable's stack trace.
 */
package u.aly;

import com.edog.ELibrary;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ac extends am implements Reportable {

	static {
		ELibrary.getLibrary().i1("MzMzOA==");
	}//static end

	@Override
	public void a(bf visitor, String key) {
	}

	public ac() {
		super();
		a(System.currentTimeMillis());
		a(an.LEGIT);
	}

	public ac(String topic) {
		this();
		a(topic);
	}

	public ac(Throwable e) {
		this();
		// A null Throwable passes null on, since the helper returns null for it.
		a(a(e));
	}

	public ac a(boolean isEnable) {
		return null;
	}

	/**
	 * The error's stack trace as text; null gives null.
	 */
	private String a(Throwable error) {
		if (error == null) {
			return null;
		}
		StringWriter writer = new StringWriter();
		error.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
