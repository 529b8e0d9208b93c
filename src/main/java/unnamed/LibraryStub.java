package unnamed;

import com.edog.ELibrary;

/**
 * Holds only the static ELibrary call and has no instance state.
 */
public final  class LibraryStub {

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzE5");
    }

    // Never called.
    private void fade() {}

}
