/*
 * Fills the change-passenger form from a tapped history row: name, country code with its "+"
 * label, phone number and the list mark. Rows that hold no PassengerEntry, such as a header, are
 * ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.order.fragment.ChangePassengerFragment;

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
    // The list may have a header row, so the passenger is read from the list's own adapter.
    Object item = parent.getItemAtPosition(position);
    if (!(item instanceof PassengerEntry))
    {
      return;
    }
    PassengerEntry passenger = (PassengerEntry) item;
    ChangePassengerFragment.getNameEdit(fragment).setText(HtmlTextUtil.toDisplayText(passenger.name));
    // An empty or null country code falls back to "86", shown as "+86".
    String code = TextUtils.isEmpty(passenger.countryCode) ? "86" : passenger.countryCode;
    ChangePassengerFragment.applyCountryCode(fragment, code);
    ChangePassengerFragment.getCountryCodeText(fragment).setText("+" + code);
    // The phone filter for this code is applied before the number is set, so the new text goes
    // through the matching filter.
    ChangePassengerFragment.applyPhoneFilter(fragment, code, passenger.phone);
    ChangePassengerFragment.getPhoneEdit(fragment).setText(passenger.phone);
    ChangePassengerFragment.restoreSelection(fragment);
    // The mark uses the adapter's own position for the entry, not the tapped list position, which
    // a header row would shift.
    ChangePassengerFragment.getHistoryAdapter(fragment).setSelectedPosition(
        ChangePassengerFragment.getHistoryAdapter(fragment).getPosition(passenger));
  }

  private void fade()
  {
  }
}
