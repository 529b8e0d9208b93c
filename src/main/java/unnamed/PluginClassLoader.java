/*
 * Loads classes from the given dex path, searching native libraries in the lib directory of the
 * environment's config.
 */
package unnamed;

import dalvik.system.DexClassLoader;

/**
 * 插件的classloader
 */
public final class PluginClassLoader extends DexClassLoader {
  public PluginClassLoader(String dexPath, String optimizedDir, ClassLoader p, PluginEnvironment pe) {
    super(dexPath, optimizedDir, pe.config.getLibDir(), p);
  }
}
