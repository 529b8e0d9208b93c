package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Request的处理工厂类
 */
public final class RequestQueueFactory {
  static {
    ELibrary.getLibrary().i1("MjkwMg==");
  }

  /**
   * 总是返回null
   */
  public static RequestQueue createQueue(Context context, int stackType) {
    // Neither argument is read, and callers must handle a null queue.
    return null;
  }

}
