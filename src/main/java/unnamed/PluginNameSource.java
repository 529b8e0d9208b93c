/*
 * Gives the package name of the plugin that a context serves.
 */
package unnamed;

public interface PluginNameSource {
	String getPluginPackage();
}
