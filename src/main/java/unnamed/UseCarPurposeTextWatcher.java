/*
 * Text watcher of the purpose field that shows the fragment's clear button only while the field
 * holds any text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.UseCarPurposeFragment;

public final class UseCarPurposeTextWatcher
	implements TextWatcher
{

	/**
	 * The clear button shows while there is text.
	 */
	@Override
	public final void afterTextChanged(Editable editable)
	{
		// The text is not trimmed here: "  " has length 2 and shows the button, though the editor
		// listener treats it as blank. GONE also frees the button's space in the layout.
		UseCarPurposeFragment.getClearButton(purposeFragment).setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEyOA==");
	}

	public UseCarPurposeTextWatcher(UseCarPurposeFragment usecarpurposefragment)
	{
		purposeFragment = usecarpurposefragment;
	}

	final UseCarPurposeFragment purposeFragment;
}
