/*
 * Process-wide store that keeps encoded monitor batches in append files, in a "cmt" folder under
 * the app's external files directory or in its internal files directory. writeBuffer appends to
 * currentFilePath and rotates to a new file named by epoch milliseconds once it reaches 20480
 * bytes; rotated files wait in pendingFiles, flushPending moves them with the current file to
 * uploadingFiles, and updateFileState and deleteFile move or remove them as uploads end. Any
 * storage or I/O failure calls disable, which clears the static enabled flag and posts
 * FileStoreErrorEvent; no shown code sets it back. Its list methods are synchronized on the
 * instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.jboss.netty.buffer.ChannelBuffer;

public final class MonitorFileStore {
   private static MonitorFileStore instance = null;
   /**
    * Static, so a disable holds for the whole process; it starts true.
    */
   private static boolean enabled = true;
   /**
    * File currently appended to; null after flushPending until the next write rotates.
    */
   String currentFilePath;
   ArrayList<String> pendingFiles = new ArrayList();
   ArrayList<String> uploadingFiles = new ArrayList();
   /**
    * Set by FileStoreInitTask; MessageSendTask writes nothing until it is true.
    */
   public boolean initialized = false;
   Runnable initTask = new FileStoreInitTask(this);
   Context context;

   private MonitorFileStore() {
      this.context = PilotApp.getCurrentApp().getBaseContext();
   }

   public static synchronized MonitorFileStore getInstance() {
      if (instance == null) {
         instance = new MonitorFileStore();
      }

      return instance;
   }

   /**
    * Returns the live list, not a copy, so callers share it with this store.
    */
   public final synchronized ArrayList<String> getUploadingFiles() {
      return this.uploadingFiles;
   }

   public final synchronized void flushPending() {
      // Does nothing when there is neither a current file nor a pending one; otherwise the current
      // file is closed off into pending and every pending path is moved to uploading.
      if (this.currentFilePath != null || this.pendingFiles.size() != 0) {
         if (this.currentFilePath != null) {
            this.pendingFiles.add(this.currentFilePath);
         }
         this.currentFilePath = null;
          while (!this.pendingFiles.isEmpty()) {
             this.updateFileState(3, this.pendingFiles.get(0));
          }
         Logger.debug("Monitor  uploadingList size " + this.uploadingFiles.size());
      }
   }

   /**
    * State 2 moves a path from uploading back to pending, state 3 from pending to uploading; other
    * states and empty paths are ignored, and remove takes only the first matching entry.
    */
   public final synchronized void updateFileState(int state, String path) {
      if (!TextUtils.isEmpty(path)) {
         switch(state) {
         case 2:
            this.uploadingFiles.remove(path);
            this.pendingFiles.add(path);
            break;
         case 3:
            this.pendingFiles.remove(path);
            this.uploadingFiles.add(path);
         }

      }
   }

   /**
    * Only an existing regular file is dropped from uploadingFiles and deleted; pendingFiles is not
    * touched.
    */
   public final synchronized void deleteFile(String path) {
      if (!TextUtils.isEmpty(path)) {
         File file = new File(path);
         if (file.exists() && file.isFile()) {
            this.uploadingFiles.remove(path);
            file.delete();
         }

      }
   }

   /**
    * Returns false when disabled, when no file could be made, or when the write fails, and each
    * such write failure disables the store.
    */
   public final synchronized boolean writeBuffer(ChannelBuffer buffer) {
      boolean written = false;
      if (enabled) {
         File file;
         if (TextUtils.isEmpty(this.currentFilePath)) {
            file = this.rotateFile();
         } else {
            file = new File(this.currentFilePath);
         }

         if (file != null) {
            Logger.debug("Monitor writeFile length:" + file.length() + "  MAX_FILE_LEANGTH 20480");
            // The size is checked before appending, so a file can pass 20480 by one batch: 20000
            // bytes plus a 1000-byte batch leaves 21000, and the next write rotates.
            if (file.length() >= 20480L) {
               file = this.rotateFile();
            }
         }

         if (file != null) {
            try {
               if (!file.exists()) {
                  file.createNewFile();
               }

               // true opens in append mode, so earlier batches stay in the file.
               FileOutputStream stream = new FileOutputStream(file, true);
               boolean result = this.writeToStream(stream, buffer);
               stream.close();
               written = result;
            } catch (IOException e) {
               e.printStackTrace();
                ClientMonitor.dispatchException(true, "file_io_error", e, new String[0]);
            }

            if (!written) {
               this.disable();
            }
         }
      }

      return written;
   }

   private synchronized boolean writeToStream(FileOutputStream stream, ChannelBuffer buffer) {
      boolean success = true;

      try {
         // readBytes consumes all readable bytes, so the caller's buffer is empty afterwards.
         stream.write(buffer.readBytes(buffer.readableBytes()).array());
      } catch (IOException e) {
         e.printStackTrace();
         this.disable();
          ClientMonitor.dispatchException(true, "file_io_error", e, new String[0]);
         success = false;
      }

      return success;
   }

   final synchronized String getStoragePath(String fileName) {
      String result = null;
      String storageState = Environment.getExternalStorageState();
      boolean useExternal = false;
      // External storage is used when mounted, or on API 9 and up when it is not removable;
      // otherwise the internal files directory.
      if (storageState != null && storageState.equals("mounted")) {
    	  useExternal = true;
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
    	  useExternal = !Environment.isExternalStorageRemovable();
      }

      File dir;
      String dirPath;
      if (useExternal) {
    	 dir = this.context.getExternalFilesDir("cmt");
      } else {
    	 dir = this.context.getFilesDir();
      }

      if (dir == null) {
         dirPath = null;
      } else {
         dirPath = dir.getPath();
      }

      // With no directory the store is disabled, a deferred file_store_device_error event is
      // logged, which does not go through the queue into this store, and null is returned.
      if (TextUtils.isEmpty(dirPath)) {
         this.disable();
         ClientMonitor.logEventDeferred(this.context, "file_store_device_error");
      } else if (TextUtils.isEmpty(fileName)) {
         result = dirPath;
      } else {
         result = dirPath + File.separator + fileName;
      }

      return result;
   }

   private synchronized File rotateFile() {
      // Before switching, the finished current file joins pendingFiles so it is uploaded later.
      if (this.currentFilePath != null) {
    	  this.pendingFiles.add(this.currentFilePath);
      }

      String path = this.getStoragePath("" + System.currentTimeMillis());
      File file;
      if (TextUtils.isEmpty(path)) {
         this.disable();
         file = null;
      } else {
         file = new File(path);

         try {
            file.createNewFile();
            this.currentFilePath = file.getPath();
         } catch (IOException e) {
            e.printStackTrace();
            this.disable();
            ClientMonitor.dispatchException(true, "file_io_error", e, new String[0]);
         }
      }

      return file;
   }

   public final synchronized boolean hasUploading() {
      Logger.debug("Monitor uploadingList.size() " + this.uploadingFiles.size());
      return this.uploadingFiles.size() > 0;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   final synchronized void disable() {
      enabled = false;
      EventBus.getDefault().post(new FileStoreErrorEvent());
   }

   private void fade() {
      System.out.println(SingleDex.class);
   }
}
