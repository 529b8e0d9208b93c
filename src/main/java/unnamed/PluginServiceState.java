package unnamed;

import android.app.Service;

import com.edog.ELibrary;

/**
 * 插件服务状态（plugin service state）的抽象表示
 */
public final class PluginServiceState {
	
	public int mState = 0;
	
	public final void setState(int state) {
		mState = state;
	}
	
	public String pluginName;
	public String pluginPath;
	
	private int version = 0;
	private Service hostService;
	public Service pluginService;
	public int progress = 0;
	/**
	 * volatile so a cancel set on one thread is seen by another thread reading it without a lock.
	 */
	public volatile boolean cancelled = false;

	static {
		ELibrary.getLibrary().i1("MjkwOQ==");
	}
	
	/**
	 * hostService and pluginService are stored as given; nothing here rejects null for either.
	 */
	public PluginServiceState(String pluginName, String pluginPath, Service hostService
			, Service pluginService) {
		this.pluginName = pluginName;
		this.pluginPath = pluginPath;
		this.hostService = hostService;
		this.pluginService = pluginService;
	}
	
	/**
	 * The plugin's service is done with: it is destroyed and neither service is held any more.
	 */
	public final void release() {
		if (pluginService != null) {
			pluginService.onDestroy();
		}
		pluginService = null;
		hostService = null;
	}
	
	/** The key one plugin service is kept under: its plugin and the path of its APK. */
	public static String buildKey(String pluginName, String pluginPath) {
		return pluginName + "@" + pluginPath;
	}

}
