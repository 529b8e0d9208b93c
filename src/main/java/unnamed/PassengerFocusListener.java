/*
 * Focus listener for the passenger name field. On each focus change it passes the new focus state
 * and the field's current text length to the fragment, which sets the name's clear cross.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChangePassengerFragment;

public final class PassengerFocusListener
  implements View.OnFocusChangeListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5MA==");
  }

  final ChangePassengerFragment fragment;

  public PassengerFocusListener(ChangePassengerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    // The name's cross shows only while it has focus and text.
    ChangePassengerFragment.setNameDeleteVisible(fragment, hasFocus, ChangePassengerFragment.getNameEdit(fragment).getText().length());
  }

  private void fade()
  {
  }
}
