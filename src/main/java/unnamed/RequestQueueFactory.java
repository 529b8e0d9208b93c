/*
 * Builds a request queue backed by a disk cache in the app cache's volley folder and a basic
 * network, then starts it.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;

/**
 * Request的处理工厂类
 */
public final class RequestQueueFactory {
  static {
    ELibrary.getLibrary().i1("MjkwMg==");
  }

  /**
   * 创建并启动一个请求队列：缓存在应用缓存目录的 volley 下，最多 stackType 字节（-1 为 5MB）
   */
  public static RequestQueue createQueue(Context context, int stackType) {
    File cacheDir = new File(context.getCacheDir(), "volley");
    // Any value of -1 or below picks the 5 MB default, so -1 gives 5242880 bytes; other values are
    // used as given.
    int maxCacheBytes = stackType <= -1 ? 5 * 1024 * 1024 : stackType;
    RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir, maxCacheBytes), new BasicNetwork(), (byte) 0);
    queue.start();
    return queue;
  }

}
