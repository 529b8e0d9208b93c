package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

/**
 * Request callback bound to one AddCommonAddress. SaveAddressRunnable reads its addressActivity
 * field.
 */
public final class AddressCallbackHolder
  implements BaseRequest.RequestListener
{
  final AddCommonAddress addressActivity;

  static
  {
    ELibrary.getLibrary().i1("NjM4");
  }

  public AddressCallbackHolder(AddCommonAddress addressActivity)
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
      // The addresses came: the lists show them.
      this.addressActivity.handler.post(new SaveAddressRunnable(this));
  }
}
