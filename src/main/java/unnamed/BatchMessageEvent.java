/*
 * EventBus event holding either one monitor record in map or a batch in listMap; each constructor
 * sets only its own field, so the other stays null.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Map;

public final class BatchMessageEvent {
   static {
      ELibrary.getLibrary().i1("ODM=");
   }

   public Map<String, String> map;
   public ArrayList<Map<String, String>> listMap;

   public BatchMessageEvent(Map<String, String> map) {
      this.map = map;
   }

   public BatchMessageEvent(ArrayList<Map<String, String>> lis) {
      this.listMap = lis;
   }

   private void fade() {
   }
}
