package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Map;

/**
 * EventBus subscriber with background-thread handlers for MapEvent, FileStoreErrorEvent and
 * MonitorTriggerEvent. Records go to the file store through MonitorQueue; while the store is off
 * they go to UploadRelay, which sends them over the channel.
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
      if (MonitorFileStore.isEnabled()) {
         MonitorQueue.getInstance().addMessage(event.map);
      } else {
         EventBus.getDefault().post(new BatchMessageEvent(event.map));
      }
   }

   /**
    * The store is off: what waits in the queue for it goes to UploadRelay instead.
    */
   public final void onEventBackgroundThread(FileStoreErrorEvent event) {
      ArrayList<Map<String, String>> waiting = MonitorQueue.getInstance().drainBatch();
      if (!waiting.isEmpty()) {
         EventBus.getDefault().post(new BatchMessageEvent(waiting));
      }
   }

   /**
    * The scheduler asks for its restart once no upload runs: init clears its pending restart and
    * schedules the next scan.
    */
   public final void onEventBackgroundThread(MonitorTriggerEvent event) {
      MonitorScheduler.getInstance().init();
   }

   private void fade() {
   }
}
