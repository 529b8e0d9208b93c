package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

/**
 * Delete-request callback bound to one AddCommonAddress. CommonAddressDeleteRunnable reads its
 * addressActivity.
 */
public final class CommonAddressDeleteCallback
  implements BaseRequest.RequestCallback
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
  }

  private void fade()
  {
  }

  @Override
  public final void success()
  {
  }
}
