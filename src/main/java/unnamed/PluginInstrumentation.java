/*
 * Instrumentation that holds the host's original instance, a wrapper of it and the host package
 * name.
 */
package unnamed;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

public class PluginInstrumentation extends Instrumentation {
	private static final String TAG = PluginInstrumentation.class.getSimpleName();
	InstrumentationWrapper wrapper;
	Instrumentation baseInstrumentation;
	private String hostPackage;

	public PluginInstrumentation(Instrumentation instrumentation, String hostPackage) {
		baseInstrumentation = instrumentation;
		wrapper = InstrumentationWrapper.wrap(baseInstrumentation);
		this.hostPackage = hostPackage;
	}

	@Override
	public void callActivityOnCreate(Activity activity, Bundle icicle) {
		
		// Creation runs Instrumentation's own callActivityOnCreate, not baseInstrumentation's.
		super.callActivityOnCreate(activity, icicle);
	}
	

}
