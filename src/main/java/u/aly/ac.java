package u.aly;

import com.edog.ELibrary;

import unnamed.Reportable;

public class ac extends am implements Reportable {

	static {
		ELibrary.getLibrary().i1("MzMzOA==");
	}//static end

	@Override
	public void a(bf visitor, String key) {
	}

	/**
	 * The other constructors call this() first, so the time and LEGIT are always set.
	 */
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
		a(a(e));
	}

	public ac a(boolean isEnable) {
		return null;
	}

	private String a(Throwable error) {
		return null;
	}
}
