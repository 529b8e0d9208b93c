package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

import java.util.ArrayList;

/**
 * Refresh callback bound to one MyUserDrivers. The reference is final and held strongly.
 */
public final class UserDriversRefreshCallback
  implements BaseRequest.RequestListener
{
  final MyUserDrivers drivers;

  static
  {
    ELibrary.getLibrary().i1("NjU3");
  }

  public UserDriversRefreshCallback(MyUserDrivers drivers)
  {
    this.drivers = drivers;
  }

  @Override
  public final void failure()
  {
      // The request has shown the server's tip; the edit controls follow what the list holds.
      MyUserDrivers.updateDriverList(drivers, null);
  }

  private void fade()
  {
  }

  @Override
  public final void success()
  {
      // The first page came: the list shows it.
      MyUserDrivers.updateDriverList(drivers, drivers.viewModel.drivers != null ? drivers.viewModel.drivers : new ArrayList());
  }
}
