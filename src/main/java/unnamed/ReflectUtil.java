/*
 * Declares one static generic factory that takes a class name, an expected type, parameter types
 * and arguments, and may throw com.loc.k. Its body returns null.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Utility for constructing module instances through reflection.
 */
public final class ReflectUtil {
    static { ELibrary.getLibrary().i1("Mjc2NQ=="); }

    public static <T> T invokeReflective(Context context, RequestConfig config, String className, Class type, Class[] paramTypes, Object[] args) throws com.loc.k {
        return null;
    }
}
