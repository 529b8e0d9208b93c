/*
 * Handler bound to the creating thread's looper that keeps its LocationThread owner; the class
 * initializer passes a fixed string to i1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

final class LocationHandler extends Handler {
  static {
    ELibrary.getLibrary().i1("MjgwNQ==");
  }

  private LocationThread owner;

  LocationHandler(LocationThread owner) {
    // The no-argument Handler constructor binds to the current thread's looper, so this must run
    // after Looper.prepare, as LocationThread does.
    super();
    this.owner  = owner;
  }

  @Override
  public final void handleMessage(Message message) {
  }
}
