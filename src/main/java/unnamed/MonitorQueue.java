package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Holds at most 15 queued record maps. A dedicated thread encodes drained batches into the file
 * store.
 */
public final class MonitorQueue {
   static {
      ELibrary.getLibrary().i1("ODc=");
   }

   private static MonitorQueue instance;
   LinkedBlockingQueue<Map<String, String>> queue;
   Thread sendThread;
   MonitorFileStore fileStore;

   private MonitorQueue() {
      this.queue = new LinkedBlockingQueue(15);
      // The thread starts last, so queue and fileStore are already assigned when the task first
      // reads them.
      this.sendThread = new Thread(new MessageSendTask(this));
      this.fileStore = MonitorFileStore.getInstance();
      this.sendThread.start();
   }

   public static synchronized MonitorQueue getInstance() {
      if (instance == null) {
         instance = new MonitorQueue();
      }
      return instance;
   }

   /**
    * A record that finds the queue full is not dropped: it goes to UploadRelay, which sends it
    * over the channel.
    */
   public final void addMessage(Map<String, String> message) {
      if (!this.queue.offer(message)) {
         EventBus.getDefault().post(new BatchMessageEvent(message));
      }
   }

   /**
    * Takes every queued record, oldest first; empty when none wait.
    */
   public final ArrayList<Map<String, String>> drainBatch() {
      ArrayList<Map<String, String>> batch = new ArrayList();
      this.queue.drainTo(batch);
      return batch;
   }

   private void fade() {
   }
}
