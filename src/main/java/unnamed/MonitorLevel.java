/*
 * Holds one public int, level, which starts at 2.
 */
package unnamed;

import com.edog.ELibrary;

public final class MonitorLevel {
   static {
      ELibrary.getLibrary().i1("ODE=");
   }
   
   public int level = 2;

   private void fade() {
   }
}
