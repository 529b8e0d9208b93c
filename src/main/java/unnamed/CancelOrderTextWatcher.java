/*
 * Watches the cancel page's reason box. After each edit it recomputes whether the rider may
 * confirm, passing the activity either 1 or the index chosen in the reason list.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.CanelOrderActivity;
import com.ixratia.ucar.pilot.R;

public final class CancelOrderTextWatcher implements TextWatcher { 
  final CanelOrderActivity activity;

  public CancelOrderTextWatcher (CanelOrderActivity activity){
  this.activity = activity ;
  }
  private void fade(){}

  @Override
  public final void onTextChanged(CharSequence s,int start,int before,int count){}

  @Override
  public final void beforeTextChanged(CharSequence s,int start,int count,int after){}

  /**
   * A written reason lets the rider confirm; with none written the chosen reason decides.
   */
  @Override
  public final void afterTextChanged(Editable s){
    ListView list = (ListView) activity.findViewById(R.id.list);
    // The list has header views, so its adapter is a HeaderViewListAdapter, and the reason adapter
    // is the one it wraps. This cast fails if the list's adapter is ever set another way.
    ReasonListAdapter reasons = (ReasonListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    // Any typed text gives 1. An empty box passes selectedIndex as the adapter holds it.
    activity.updateConfirmState(s.length() > 0 ? 1 : reasons.selectedIndex);
  }

  static {ELibrary.getLibrary().i1("MzI2NQ==");}
}
