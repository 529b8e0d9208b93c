/*
 * Empty event whose MonitorEventSubscriber handler runs MonitorScheduler.init on a background
 * thread.
 */
package unnamed;

import com.edog.ELibrary;

public final class MonitorTriggerEvent {
   static {
      ELibrary.getLibrary().i1("ODY=");
   }

   private void fade() {
   }
}
