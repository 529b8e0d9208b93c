/*
 * ShareProvider subclass that passes the context to its parent and adds no share logic of its own.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

public final class QqShareHelper extends ShareProvider {
    static {
        ELibrary.getLibrary().i1("MjIy");
    }

    public QqShareHelper(Context context) {
        super(context);
    }

    private void fade() {}
}
