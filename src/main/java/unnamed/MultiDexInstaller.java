/*
 * Appends dex files to a class loader by reflection. It climbs the loader's class hierarchy to
 * BaseDexClassLoader, reads that class's private pathList, and calls its addDexPath once for each
 * file, passing dexDir with every path.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 把补丁 dex 加入应用的类加载器（BaseDexClassLoader.pathList）
 */
final class MultiDexInstaller {

	static void installSecondaryDexes(ClassLoader loader, File dexDir, List<File> files)
			throws InvocationTargetException, NoSuchMethodException, NoSuchFieldException, IOException, IllegalAccessException {
		if (files.isEmpty()) {
			return;
		}
		Class<?> cls = loader.getClass();
		// The walk ends at BaseDexClassLoader or at the top class; if the loader never reaches
		// BaseDexClassLoader, the next line throws NoSuchFieldException.
		while (cls.getSuperclass() != null && !cls.getName().equals("dalvik.system.BaseDexClassLoader")) {
			cls = cls.getSuperclass();
		}
		Field pathListField = cls.getDeclaredField("pathList");
		pathListField.setAccessible(true);
		Object pathList = pathListField.get(loader);
		Method addDexPath = pathList.getClass().getDeclaredMethod("addDexPath", String.class, File.class);
		addDexPath.setAccessible(true);
		for (File file : files) {
			addDexPath.invoke(pathList, file.getAbsolutePath(), dexDir);
		}
	}
}
