package unnamed;

import com.edog.ELibrary;

/**
 * Posted on the event bus when an order has been cancelled from the page that asks for the reason
 * (CancelOrderFinishRunnable); the trip page (DispatchActivity) then shows the order's new state.
 * It holds only the static ELibrary call and has no instance state.
 */
public final  class LibraryStub {

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzE5");
    }

    // Never called.
    private void fade() {}

}
