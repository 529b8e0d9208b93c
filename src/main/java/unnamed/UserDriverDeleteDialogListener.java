/*
 * Handles the confirm dialog for removing a driver. Both buttons close the swiped row; the right
 * one also removes the row from the adapter's list, redraws the list and sends the delete for
 * driverId through the page's view model.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

final class UserDriverDeleteDialogListener extends ConfirmDialog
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
      // Kept: the row closes.
      MyUserDrivers.getDriverList(owner.drivers).dismissSwipe();
  }

  private void fade()
  {
  }

  @Override
  public final void onRightButtonClick(int which)
  {
      // Removed: the row goes now, and the server is told.
      MyUserDrivers.getDriverList(owner.drivers).dismissSwipe();
      UserDriversAdapter adapter = MyUserDrivers.getDriverAdapter(owner.drivers);
      // The row is removed only if the position still holds the same driverId. For example,
      // position 5 with 5 drivers removes nothing.
      if (position < adapter.drivers.size() && driverId.equals(adapter.drivers.get(position).driverId)) {
          adapter.drivers.remove(position);
      }
      MyUserDrivers.updateDriverList(owner.drivers, adapter.drivers);
      // The server call goes out even when no row was removed locally.
      owner.drivers.viewModel.requestWithParams(null, new String[] {driverId});
  }
}
