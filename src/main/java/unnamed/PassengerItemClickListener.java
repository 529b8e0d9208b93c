package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChangePassengerFragment;

/**
 * List item-click listener for ChangePassengerFragment. The fragment is fixed when the listener is
 * constructed.
 */
public final class PassengerItemClickListener
  implements AdapterView.OnItemClickListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5Mg==");
  }

  final ChangePassengerFragment fragment;
  public PassengerItemClickListener(ChangePassengerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
  }

  private void fade()
  {
  }
}
