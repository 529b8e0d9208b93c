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
		return pluginName;
	}

	/** The environment of the installed plugin pluginName. */
	@Override
	protected final PluginEnvironment getPluginInfo() {
		return PluginEnvironment.get(getBaseContext(), pluginName);
	}

	/** The class of the plugin's Application (what getHostAppDir holds). */
	@Override
	protected final String getPluginClassName() {
		return getPluginInfo().config.getHostAppDir();
	}

	/**
	 * Made from the plugin's resources on first use, with the theme its first activity declares
	 * (or the platform's default).
	 */
	@Override
	public Resources.Theme getTheme() {
		if (theme == null) {
			PluginPackageApi config = getPluginInfo().config;
			setTheme(config.getPluginVersion(config.getPluginDir()));
		}
		return theme;
	}
	@Override
	public void setTheme(int resid) {
		theme = getResources().newTheme();
		theme.applyStyle(resid, true);
	}
}
