package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

/**
 * Scroll listener for MyUserDrivers. onScroll is called repeatedly while the list moves, so work
 * there should stay light.
 */
public final class UserDriversScrollListener
  implements AbsListView.OnScrollListener
{
  final MyUserDrivers drivers;

  static
  {
    ELibrary.getLibrary().i1("NjUz");
  }

  public UserDriversScrollListener(MyUserDrivers drivers)
  {
    this.drivers = drivers;
  }

  @Override
  public final void onScroll(AbsListView arg0, int arg1, int arg2, int arg3)
  {
      // Reaching the last row asks for the next page, when the last one was full.
      if (arg3 > 0 && arg1 + arg2 >= arg3 && drivers.viewModel.hasMore && !drivers.viewModel.loadingMore) {
          drivers.viewModel.loadingMore = true;
          MyUserDrivers.getDriverList(drivers).addFooterView(MyUserDrivers.getLoadingView(drivers));
          MyUserDrivers.loadNextPage(drivers);
      }
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
      // Pages are asked for as the rows pass, in onScroll.
  }

  private void fade()
  {
  }
}
