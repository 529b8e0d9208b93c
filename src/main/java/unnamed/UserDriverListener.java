/*
 * Answers a driver row's select callback by opening the delete confirmation. It passes the row's
 * position and driverId, which the dialog checks against the list before removing anything.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

public final class UserDriverListener
  implements UserDriversAdapter.DriverSelectListener
{
  final MyUserDrivers drivers;

  static
  {
    ELibrary.getLibrary().i1("NjU0");
  }

  public UserDriverListener(MyUserDrivers drivers)
  {
    this.drivers = drivers;
  }

  @Override
  public final void onDriverSelected(int paramInt, String driverId)
  {
      // A row's delete button: asked first.
      MyUserDrivers.showDeleteDialogFor(this.drivers, new UserDriverDeleteDialogListener(this, driverId, paramInt));
  }

  private void fade()
  {
  }
}
