/*
 * Broadcast receiver whose onReceive takes no action on any intent; its class initializer passes a
 * fixed string to the library's i1 method.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

final class ConnectivityReceiver extends BroadcastReceiver {
  static {
    ELibrary.getLibrary().i1("MjgwNA==");
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
  }
}
