/*
 * Editor action listener of the purpose field in UseCarPurposeFragment. Non-blank typed text
 * becomes a checked purpose given to the fragment, then the keyboard hides and onFragmentVisible
 * runs.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.UseCarPurposeFragment;

public final class UseCarPurposeEditorListener
	implements android.widget.TextView.OnEditorActionListener
{

	/**
	 * The keyboard's done key with a purpose typed: that purpose is the one (checked: typed in),
	 * and the list closes. Otherwise the TextView's default handling runs.
	 */
	@Override
	public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
	{
		// Neither the action id nor the key event is read, so any editor action with text takes
		// this path.
		String typed = textview.getText().toString().trim();
		if (typed.isEmpty())
		{
			// Text of only spaces, such as "  ", trims to empty and ends here, so spaces alone
			// select nothing.
			return false;
		}
		ContactSelectInfo purpose = new ContactSelectInfo();
		purpose.name = typed;
		purpose.checked = true;
		UseCarPurposeFragment.selectOption(purposeFragment, purpose);
		hideKeyboard(textview);
		purposeFragment.onFragmentVisible();
		return true;
	}

	private static void hideKeyboard(TextView textview)
	{
		InputMethodManager manager = (InputMethodManager) textview.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// getSystemService may return null, and the keyboard is then left as it is.
		if (manager != null)
		{
			manager.hideSoftInputFromWindow(textview.getWindowToken(), 0);
		}
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEyOQ==");
	}

	public UseCarPurposeEditorListener(UseCarPurposeFragment usecarpurposefragment)
	{
		purposeFragment = usecarpurposefragment;
	}

	final UseCarPurposeFragment purposeFragment;
}
