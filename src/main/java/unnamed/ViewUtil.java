/*
 * Declares hideView, which takes a context and a view id, and saveFlag, which takes a key and a
 * value. Both have empty bodies.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.IdRes;

import com.edog.ELibrary;

public final class ViewUtil {
    static {
        ELibrary.getLibrary().i1("MjM2");
    }

    public static void hideView(Context context, @IdRes int viewId) {}

    public static void saveFlag(Context appContext, String key, boolean value) {}

    private void fade() {}
}
