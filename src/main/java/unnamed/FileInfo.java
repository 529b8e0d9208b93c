/*
 * Upload result event from MonitorNettyNotifier: compressed is true after a file was sent and
 * false after it failed, with that file's path.
 */
package unnamed;

import com.edog.ELibrary;

public final class FileInfo {
   static {
      ELibrary.getLibrary().i1("ODQ=");
   }
   
   public boolean compressed = false;
   public String filePath = "";

   public FileInfo(boolean compressed, String filePath) {
      this.compressed = compressed;
      this.filePath = filePath;
   }

   private void fade() {
   }
}
