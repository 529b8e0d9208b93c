/*
 * Body of MonitorQueue's sending thread: while that thread is not interrupted, it drains all
 * queued records whenever the store is enabled and initialized, wraps them as one JSON array in a
 * MessageDTO, encodes it and appends the bytes to the file store; otherwise it polls every 200 ms.
 * Errors during one batch are printed and the loop goes on.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.edog.ELibrary;
import com.lorvalix.monitorSDK.CMonitorChannel;
import com.lorvalix.monitorSDK.utils.MessageEncoderUtil;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

final class MessageSendTask implements Runnable {
   static {
      ELibrary.getLibrary().i1("ODg=");
   }
   
   final MonitorQueue monitorQueue;

   MessageSendTask(MonitorQueue monitorQueue) {
      this.monitorQueue = monitorQueue;
   }

   @Override
   public final void run() {
      while(true) {
         while(!this.monitorQueue.sendThread.isInterrupted()) {
            if(!this.monitorQueue.queue.isEmpty() && true == MonitorFileStore.isEnabled() && this.monitorQueue.fileStore.initialized) {
               ArrayList<Map<String, String>> batch = this.monitorQueue.drainBatch();

               try {
                  String json = JSONObject.toJSONString(batch);
                  MessageDTO dto = new MessageDTO();
                  // The UUID is the channel's context string followed by a random UUID.
                  String uuid = CMonitorChannel.getIntance().getContext()
                          + UUID.randomUUID().toString();
                  dto.setUUID(uuid);
                  byte type = MessageType.MESSAGE_REQ.value();
                  dto.setType(type);
                  dto.setBusType((byte)0);
                  dto.setMessage(json);
                  ChannelBuffer buffer  = (ChannelBuffer) new MessageEncoderUtil().encode(dto);
                  this.monitorQueue.fileStore.writeBuffer(buffer);
               } catch (Exception e) {
                  e.printStackTrace();
               }
               // continue skips the sleep, so a backlog is drained again straight away.
               continue;
            }

            try {
               Thread.sleep(200L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         }

         return;
      }
   }

   private void fade() {
   }
}
