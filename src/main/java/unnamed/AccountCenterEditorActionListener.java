package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChooseAccountCenterFragment;

public final class AccountCenterEditorActionListener
  implements TextView.OnEditorActionListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5OA==");
  }

  final ChooseAccountCenterFragment fragment;

  public AccountCenterEditorActionListener(ChooseAccountCenterFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * The keyboard's done key with a code typed: the settlement centre of that code (no name) is
   * the one, and the list closes. Otherwise the TextView's default handling runs.
   */
  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    String typed = view.getText().toString().trim();
    if ((event != null && event.getAction() != KeyEvent.ACTION_DOWN) || typed.isEmpty())
    {
      return false;
    }
    CountryCodeEntry centre = new CountryCodeEntry();
    centre.code = typed;
    centre.name = "";
    ChooseAccountCenterFragment.selectAccount(fragment, centre);
    InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager != null)
    {
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    fragment.onFragmentVisible();
    return true;
  }

  private void fade()
  {
  }
}
