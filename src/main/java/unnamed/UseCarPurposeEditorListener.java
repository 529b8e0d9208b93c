package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.UseCarPurposeFragment;

public final class UseCarPurposeEditorListener
	implements android.widget.TextView.OnEditorActionListener
{

	@Override
	public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
	{
		// Returning false leaves the action unconsumed, so the TextView's default handling for
		// that action still runs.
		return false;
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
