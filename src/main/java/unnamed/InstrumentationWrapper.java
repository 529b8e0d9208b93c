package unnamed;

import android.app.Instrumentation;

/**
 * Holds the Instrumentation that the plugin instrumentation stands in front of.
 */
final class InstrumentationWrapper {
	final Instrumentation target;

	private InstrumentationWrapper(Instrumentation target) {
		this.target = target;
	}

	static InstrumentationWrapper wrap(Instrumentation instrumentation) {
		return new InstrumentationWrapper(instrumentation);
	}
}
