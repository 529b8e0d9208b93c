package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

/**
 * Callback bound to one AddCommonAddress. CommonAddressRefreshRunnable reads addressActivity from
 * it.
 */
public final class CommonAddressRequestCallback
  implements BaseRequest.RequestListener
{
  final AddCommonAddress addressActivity;

  static
  {
    ELibrary.getLibrary().i1("NjQ2");
  }

  public CommonAddressRequestCallback(AddCommonAddress paramAddCommonAddress)
  {
    this.addressActivity = paramAddCommonAddress;
  }

  @Override
  public final void failure()
  {
      // The request has shown the server's tip; the lists stay as they are.
  }

  private void fade()
  {
  }

  @Override
  public final void success()
  {
      // The address is deleted: the lists load again.
      this.addressActivity.handler.post(new CommonAddressRefreshRunnable(this));
  }
}
