/*
 * Runs ModuleClassLoader's dex check and reload on a background thread, using the shared instance
 * and the paths given at construction.
 */
package unnamed;

import android.content.Context;

final class DexLoadThread extends Thread {
    final Context context;
    final String dexPath;
    final String outputDir;

    DexLoadThread(Context context, String dexPath, String outputDir) {
        this.context = context;
        this.dexPath = dexPath;
        this.outputDir = outputDir;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            ModuleClassLoader moduleClassLoader = ModuleClassLoader.instance;
            ModuleClassLoader.runLoadAndUpdate(moduleClassLoader, this.context, this.dexPath, this.outputDir);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
