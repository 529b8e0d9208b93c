/*
 * Calls AddCommonAddress.refreshLists for the activity held by an AddressCallbackHolder, once that
 * callback's success posts this runnable to the activity's handler.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

final class SaveAddressRunnable
  implements Runnable
{
  final AddressCallbackHolder callback;

  static
  {
    ELibrary.getLibrary().i1("NjM5");
  }

  SaveAddressRunnable(AddressCallbackHolder callback)
  {
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    AddCommonAddress.refreshLists(this.callback.addressActivity);
  }

  private void fade()
  {
  }
}
