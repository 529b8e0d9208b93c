/*
 * Reloads AddCommonAddress's content once a CommonAddressRequestCallback success posts this
 * runnable to the activity's handler.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

final class CommonAddressRefreshRunnable
  implements Runnable
{
  final CommonAddressRequestCallback callback;

  static
  {
    ELibrary.getLibrary().i1("NjQ3");
  }

  CommonAddressRefreshRunnable(CommonAddressRequestCallback paramCommonAddressRequestCallback)
  {
    this.callback = paramCommonAddressRequestCallback;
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
