/*
 * Empty event MonitorNettyNotifier posts on EventBus when the monitor channel connects.
 */
package unnamed;

import com.edog.ELibrary;

public final class MonitorStub {
   static {
      ELibrary.getLibrary().i1("Nzk=");
   }

   private void fade() {
   }
}
