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

  @Override
  public final void onInstallStart(String pluginFile) {
  }

  @Override
  public final void onInstallResult(String pluginFile, int resCode) {
  }

}
