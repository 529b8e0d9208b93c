/*
 * Reloads AddCommonAddress's content once a CommonAddressDeleteCallback success posts this
 * runnable to the activity's handler.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

final class CommonAddressDeleteRunnable
  implements Runnable
{
  final CommonAddressDeleteCallback callback;

  static
  {
    ELibrary.getLibrary().i1("NjQ5");
  }

  CommonAddressDeleteRunnable(CommonAddressDeleteCallback paramCommonAddressDeleteCallback)
  {
    this.callback = paramCommonAddressDeleteCallback;
  }

  @Override
  public final void run()
  {
    // The activity is read through the callback when the runnable runs.
    AddCommonAddress.reloadContent(this.callback.addressActivity);
  }

  private void fade()
  {
  }
}
