/*
 * Text watcher on the e-mail field that keeps the submit button enabled only while the field holds
 * non-blank text. Only afterTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.fragment.CompanyEmailJoinFragment;

public final class EmailTextWatcher implements TextWatcher
{
    final CompanyEmailJoinFragment fragment;

    static
    {
        ELibrary.getLibrary().i1("NTIz");
    }

    public EmailTextWatcher(CompanyEmailJoinFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    /**
     * Submit is enabled while an address is typed.
     */
    @Override
    public final void afterTextChanged(Editable s)
    {
        // The text is trimmed before the length check, so "   " disables the button. This is not
        // the format check made on submit.
        CompanyEmailJoinFragment.getSubmitButton(fragment).setEnabled(s.toString().trim().length() > 0);
    }

    private void fade()
    {
    }
}
