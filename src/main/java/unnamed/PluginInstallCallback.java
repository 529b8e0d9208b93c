package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.edog.ELibrary;
import com.ixratia.pluginlibrary.install.IInstallCallBack;

/**
 * 插件安装回调
 */
final class PluginInstallCallback extends IInstallCallBack.Stub {
  static {
    ELibrary.getLibrary().i1("MjkwNA==");
  }

  // 上下文
  final Context context;
  // 插件名
  final String pluginName;
  // ServiceConnection
  final ServiceConnection serviceConnection;
  // 传入的intent
  final Intent intent;

  /**
   * Only the context and intent are kept. pluginName and serviceConnection are always null for
   * instances made here.
   */
  PluginInstallCallback(Context context, Intent intent) {
    this.context = context;
    pluginName = null;
    serviceConnection = null;
    this.intent = intent;
  }

  /**
   * Nothing shows yet: what the intent asks for opens once the plugin is installed.
   */
  @Override
  public final void onInstallStart(String pluginFile) {
  }

  /**
   * The plugin is installed: what the intent asks for is opened; a failed install opens nothing.
   */
  @Override
  public final void onInstallResult(String pluginFile, int resCode) {
    if (resCode == PluginManager.INSTALL_SUCCESS && intent != null) {
      Intent start = new Intent(intent);
      if (!(context instanceof android.app.Activity)) {
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(start);
    }
  }

}
