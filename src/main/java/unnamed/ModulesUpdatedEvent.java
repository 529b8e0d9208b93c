/*
 * Posted on the EventBus after a batch of gatekeeper module flags has been stored.
 */
package unnamed;

import com.edog.ELibrary;

public final class ModulesUpdatedEvent {
    static {
        ELibrary.getLibrary().i1("Njc=");
    }

    private void fade() {}
}
