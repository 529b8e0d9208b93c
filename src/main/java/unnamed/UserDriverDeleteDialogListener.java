package unnamed;

import com.edog.ELibrary;

/**
 * Delete dialog buttons. driverId and position are captured when the listener is built, so they
 * name the driver chosen then.
 */
final class UserDriverDeleteDialogListener extends DialogButtonListener
{
  final String driverId;
  final int position;
  final UserDriverListener owner;

  static
  {
    ELibrary.getLibrary().i1("NjU1");
  }

  UserDriverDeleteDialogListener(UserDriverListener owner, String driverId, int position)
  {
    this.owner = owner;
    this.driverId = driverId;
    this.position = position;
  }

  @Override
  public final void onLeftButtonClick(int paramInt)
  {
  }

  private void fade()
  {
  }

  @Override
  public final void onRightButtonClick(int which)
  {
  }
}
