package unnamed;

import android.view.KeyEvent;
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

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    // Returning false tells the TextView the action was not consumed, so default handling still
    // runs.
    return false;
  }

  private void fade()
  {
  }
}
