package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

/**
 * Refresh callback bound to one MyUserDrivers. The reference is final and held strongly.
 */
public final class UserDriversRefreshCallback
  implements BaseRequest.RequestCallback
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
  }

  private void fade()
  {
  }

  @Override
  public final void success()
  {
  }
}
