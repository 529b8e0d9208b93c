/*
 * Focus listener for the passenger phone field. On each focus change it passes the new focus state
 * and the field's current text length to the fragment, which sets the phone's clear cross.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChangePassengerFragment;

public final class PassengerInputFocusListener
  implements View.OnFocusChangeListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5MQ==");
  }

  final ChangePassengerFragment fragment;

  public PassengerInputFocusListener(ChangePassengerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    // The phone's cross shows only while it has focus and text.
    ChangePassengerFragment.setPhoneDeleteVisible(fragment, hasFocus, ChangePassengerFragment.getPhoneEdit(fragment).getText().length());
  }

  private void fade()
  {
  }
}
