/*
 * EventBus event with one monitor record; MonitorEventSubscriber queues it for the file store
 * while that store is enabled.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.Map;

public final class MapEvent {
   static {
      ELibrary.getLibrary().i1("Nzg=");
   }
   
   public Map<String, String> map;

   public MapEvent(Map<String, String> map) {
      this.map = map;
   }

   private void fade() {
   }
}
