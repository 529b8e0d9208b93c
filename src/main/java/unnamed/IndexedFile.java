/*
 * Wraps a file together with an entry list and an int index array supplied at construction. Class
 * loading makes a fixed ELibrary call.
 */
package unnamed;

import com.edog.ELibrary;

import java.io.File;
import java.util.ArrayList;

public final class IndexedFile {
    static {
        ELibrary.getLibrary().i1("Mjc5Nw==");
    }

    private ArrayList entries;
    /**
     * Starts false on every new instance.
     */
    boolean processed = false;
    protected int[] indices;
    protected File file;
    protected final int getCount() {
        return 0;
    }

    /**
     * Stores the caller's references directly, so later changes the caller makes to the list or
     * array show through here.
     */
    protected IndexedFile(File file, ArrayList entries, int[] indices) {
        this.file = file;
        this.entries = entries;
        this.indices = indices;
    }

    public final byte[] getData() {
        return null;
    }


}
