/*
 * Applies a value result as the electronic order time filter, passing the first two strings of the
 * array to setTimeFilter.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderActivity;

public final class ElectronicOrderResultCallback
  implements ValueCallback
{
  final ElectronicOrderActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTY4");
  }
  
  public ElectronicOrderResultCallback(ElectronicOrderActivity paramElectronicOrderActivity)
  {
    this.activity = paramElectronicOrderActivity;
  }
  
  /** The time filter's days, start and end. */
  @Override
  public final void onResult(Object paramObject) {
    // The value must be a String array with at least two entries; anything else throws a
    // ClassCastException or an ArrayIndexOutOfBoundsException.
    String[] times = (String[]) paramObject;
    ElectronicOrderActivity.setTimeFilter(activity, times[0], times[1]);
  }
  
  private void fade() {}
}
