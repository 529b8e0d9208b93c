/*
 * Worker-thread start-up for MonitorFileStore: it rebuilds the store's lists from the storage
 * directory, treating every regular file already there as pending upload, then creates a fresh
 * file named by the current epoch milliseconds as the write target and marks the store
 * initialized. With no storage directory it stops at once, leaving initialized false so
 * MessageSendTask never writes.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;

final class FileStoreInitTask implements Runnable {
   static {
      ELibrary.getLibrary().i1("Nzc=");
   }
   
   final MonitorFileStore store;

   FileStoreInitTask(MonitorFileStore store) {
      this.store = store;
   }

   @Override
   public final void run() {
      String path = this.store.getStoragePath("");
      if (!TextUtils.isEmpty(path)) {
         File dir = new File(path);
        this.store.pendingFiles.clear();
        this.store.uploadingFiles.clear();
         File[] files = dir.listFiles();
         if (files != null && files.length > 0) {
            File[] fileArray = files;
            int count = files.length;

            for (int i = 0; i < count; ++i) {
               File file = fileArray[i];
               if (file.isFile()) {
                  this.store.pendingFiles.add(file.getPath());
               }
            }
         }

         path = this.store.getStoragePath("" + System.currentTimeMillis());
         if (!TextUtils.isEmpty(path)) {
            File newFile = new File(path);

            try {
               newFile.createNewFile();
               this.store.currentFilePath = newFile.getPath();
            } catch (IOException e) {
               e.printStackTrace();
               this.store.disable();
                ClientMonitor.dispatchException(true, "file_io_error", e, new String[0]);
            }

            // initialized is set even when creating the file failed; the store is then already
            // disabled, so no writes follow.
            this.store.initialized = true;
         }

      }
   }

   private void fade() {
   }
}
