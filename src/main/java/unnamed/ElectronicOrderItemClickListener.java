/*
 * Flips the checked state of an order row when it is tapped, passing the adapter's item and its
 * negated isChecked to the activity's setChecked.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderActivity;

public final class ElectronicOrderItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ElectronicOrderActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTY2");
  }
  
  public ElectronicOrderItemClickListener(ElectronicOrderActivity paramElectronicOrderActivity)
  {
    this.activity = paramElectronicOrderActivity;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    ElectronicOrderItemAdapter adapter = ElectronicOrderActivity.getOrderAdapter(activity);
    // A position outside 0 to getCount()-1 is ignored. With 5 orders, a tap at position 5 or -1
    // changes nothing.
    if (paramInt >= 0 && paramInt < adapter.getCount()) {
      com.lorvalix.biz.mine.invoice.mode.ElectronicOrderItemInfo info = adapter.getOrderItem(paramInt);
      ElectronicOrderActivity.setChecked(activity, info, !info.isChecked);
    }
  }
  
  private void fade() {}
}
