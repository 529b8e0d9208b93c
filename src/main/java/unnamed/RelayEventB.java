/*
 * EventBus event carrying a list of monitor records in its public list field, set by the
 * constructor.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

public final class RelayEventB {
   static {
      ELibrary.getLibrary().i1("ODI=");
   }
   
   public List<Map<String, String>> list;

   public RelayEventB(List<Map<String, String>> list) {
      this.list = list;
   }

   private void fade() {
   }
}
