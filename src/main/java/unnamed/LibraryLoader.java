package unnamed;

import com.edog.ELibrary;

/**
 * Holds only the static ELibrary call and has no instance state.
 */
public final  class LibraryLoader {

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzEz");
    }

    // Never called.
    private void fade() {}

}
