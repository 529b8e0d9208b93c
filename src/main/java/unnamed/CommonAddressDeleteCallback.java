package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

/**
 * Delete-request callback bound to one AddCommonAddress. CommonAddressDeleteRunnable reads its
 * addressActivity.
 */
public final class CommonAddressDeleteCallback
  implements BaseRequest.RequestListener
{
  final AddCommonAddress addressActivity;

  static
  {
    ELibrary.getLibrary().i1("NjQ4");
  }

  public CommonAddressDeleteCallback(AddCommonAddress addressActivity)
  {
    this.addressActivity = addressActivity;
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
      // The address is saved: the lists load again.
      this.addressActivity.handler.post(new CommonAddressDeleteRunnable(this));
  }
}
