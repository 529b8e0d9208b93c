/*
 * Text watcher on the passenger phone field of the change-passenger fragment. After each edit it
 * refreshes the phone's clear cross and matches the typed details against the history list again.
 * The before and on callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChangePassengerFragment;

public final class PassengerTextWatcher
  implements TextWatcher
{
  static
  {
    ELibrary.getLibrary().i1("MTA4OA==");
  }

  final ChangePassengerFragment fragment;

  public PassengerTextWatcher(ChangePassengerFragment fragment) {
      this.fragment = fragment;
    }

  @Override
  public final void afterTextChanged(Editable editable)
  {
    // The cross shows while the field has focus and text; the passenger matching what is typed
    // is marked in the list.
    ChangePassengerFragment.setPhoneDeleteVisible(fragment, ChangePassengerFragment.getPhoneEdit(fragment).hasFocus(), editable.length());
    // A false result means no row matched, so -1 clears any mark left from an earlier match, e.g.
    // after a picked number is edited.
    if (!ChangePassengerFragment.removeDuplicatePassenger(fragment))
    {
      ChangePassengerFragment.getHistoryAdapter(fragment).setSelectedPosition(-1);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
  }

  private void fade()
  {
  }
}
