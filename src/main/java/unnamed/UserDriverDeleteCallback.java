/*
 * A request listener bound to a driver delete dialog. Both success and failure are empty, so the
 * reply changes nothing on screen.
 */
package unnamed;

import com.edog.ELibrary;

final class UserDriverDeleteCallback
  implements BaseRequest.RequestListener
{
  final UserDriverDeleteDialogListener dialog;

  static
  {
    ELibrary.getLibrary().i1("NjU2");
  }

  UserDriverDeleteCallback(UserDriverDeleteDialogListener dialog)
  {
    this.dialog = dialog;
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
