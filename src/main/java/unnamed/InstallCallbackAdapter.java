/*
 * Stores a PluginInstallCallback behind the InstallListener interface; messages passed to
 * onInstallMessage are dropped, since that method does nothing.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 一个回调的适配器
 *
 * 实现InstallListener#onInstallMessage
 */
final class InstallCallbackAdapter implements InstallListener {
  static {
    ELibrary.getLibrary().i1("MjkwNQ==");
  }

  // 真实的安装回调
  final PluginInstallCallback installCallback;

  InstallCallbackAdapter(PluginInstallCallback cb) {
    installCallback = cb;
  }

  @Override
  public final void onInstallMessage(String message) {
  }

}
