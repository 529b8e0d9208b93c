/*
 * Empty event posted by MonitorFileStore.disable whenever the file store turns itself off.
 */
package unnamed;

import com.edog.ELibrary;

public final class FileStoreErrorEvent {
   static {
      ELibrary.getLibrary().i1("ODA=");
   }

   private void fade() {
   }
}
