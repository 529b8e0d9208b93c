/*
 * Text watcher for the choose-account-centre fragment. After every edit it shows the fragment's
 * clear button when the field holds any text, and removes it from the layout (GONE) when the field
 * is empty. The before and on callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChooseAccountCenterFragment;

public final class AccountCenterTextWatcher
  implements TextWatcher
{
  static
  {
    ELibrary.getLibrary().i1("MTA5Nw==");
  }

  final ChooseAccountCenterFragment fragment;

  public AccountCenterTextWatcher(ChooseAccountCenterFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * The clear button shows while there is text.
   */
  @Override
  public final void afterTextChanged(Editable editable)
  {
    ChooseAccountCenterFragment.getClearButton(fragment).setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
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
