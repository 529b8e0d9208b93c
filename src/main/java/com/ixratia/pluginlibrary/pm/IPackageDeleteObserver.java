package com.ixratia.pluginlibrary.pm;

/**
 * Told when a plugin package has been removed; returnCode is 0 when its files are gone, or a
 * negative value when they could not all be deleted (the package then stays pending delete).
 */
public interface IPackageDeleteObserver {
	void packageDeleted(String packageName, int returnCode);
}
