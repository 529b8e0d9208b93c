package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

import java.util.ArrayList;

/**
 * Load callback bound to one MyUserDrivers. The reference is final and held strongly.
 */
public final class UserDriversLoadCallback
  implements BaseRequest.RequestListener
{
  final MyUserDrivers drivers;

  static
  {
    ELibrary.getLibrary().i1("NjU4");
  }

  public UserDriversLoadCallback(MyUserDrivers drivers)
  {
    this.drivers = drivers;
  }

  @Override
  public final void failure()
  {
      // The request has shown the server's tip; the page may be asked for again.
      MyUserDrivers.getDriverList(drivers).removeFooterView(MyUserDrivers.getLoadingView(drivers));
      drivers.viewModel.pageIndex--;
      drivers.viewModel.loadingMore = false;
  }

  private void fade()
  {
  }

  @Override
  public final void success()
  {
      // The next page came: it goes after the drivers shown.
      MyUserDrivers.getDriverList(drivers).removeFooterView(MyUserDrivers.getLoadingView(drivers));
      ArrayList all = new ArrayList(MyUserDrivers.getDriverAdapter(drivers).drivers);
      all.addAll(drivers.viewModel.drivers);
      MyUserDrivers.updateDriverList(drivers, all);
      drivers.viewModel.loadingMore = false;
  }
}
