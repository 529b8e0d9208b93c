/*
 * Plugin context built around one PluginEnvironment given at construction. Its class loader,
 * resources and data directory come from that environment, and its package name comes from the
 * environment's config.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 构建一个仅仅有插件环境信息的Context
 */
public class PluginInfoContext extends BasePluginContext {

	private PluginEnvironment pluginInfo;

	static {
		ELibrary.getLibrary().i1("MjkwNw==");
	}

	public PluginInfoContext(Context base, PluginEnvironment pluginInfo) {
		super(base);
		// pluginInfo must not be null, because getPluginPackage and the inherited methods read it
		// without a check.
		this.pluginInfo = pluginInfo;
	}

	@Override
	protected final PluginEnvironment getPluginInfo() {
		return pluginInfo;
	}

	@Override
	public final String getPluginPackage() {
		return pluginInfo.config.getPackageName();
	}

	/** The class of the plugin's Application (what getHostAppDir holds). */
	@Override
	protected final String getPluginClassName() {
		return pluginInfo.config.getHostAppDir();
	}

}
