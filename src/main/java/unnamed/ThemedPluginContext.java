package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.edog.ELibrary;

/**
 * Plugin context that also carries a plugin name and a Theme slot; methods not overridden here
 * fall through to the wrapped base context.
 */
public class ThemedPluginContext extends BasePluginContext {
	private String pluginName = null;
	private Resources.Theme theme;

	static {
		ELibrary.getLibrary().i1("MjkwOA==");
	}
	
	public ThemedPluginContext(Context base, String pluginName) {
		super(base);
		this.pluginName = pluginName;
	}
	
	@Override
	public final String getPluginPackage() {
		return null;
	}

	@Override
	protected final PluginEnvironment getPluginInfo() {
		return null;
	}

	@Override
	protected final String getPluginClassName() {
		return null;
	}
	@Override
	public Resources.Theme getTheme() {
		return null;
	}
	@Override
	public void setTheme(int resid) {
	}
}
