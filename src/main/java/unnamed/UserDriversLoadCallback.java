package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

/**
 * Load callback bound to one MyUserDrivers. The reference is final and held strongly.
 */
public final class UserDriversLoadCallback
  implements BaseRequest.RequestCallback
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
  }

  private void fade()
  {
  }

  @Override
  public final void success()
  {
  }
}
