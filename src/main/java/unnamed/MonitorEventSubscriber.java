package unnamed;

import com.edog.ELibrary;

/**
 * EventBus subscriber with background-thread handlers for MapEvent, FileStoreErrorEvent and
 * MonitorTriggerEvent.
 */
public final class MonitorEventSubscriber {
   static {
      ELibrary.getLibrary().i1("NzY=");
   }

   static MonitorEventSubscriber instance;

   private MonitorEventSubscriber() {
   }

   public static MonitorEventSubscriber getInstance() {
      if (instance == null) {
         instance = new MonitorEventSubscriber();
      }
      return instance;
   }

   public final void onEventBackgroundThread(MapEvent event) {
   }

   public final void onEventBackgroundThread(FileStoreErrorEvent event) {
   }

   public final void onEventBackgroundThread(MonitorTriggerEvent event) {
   }

   private void fade() {
   }
}
