package unnamed;

import com.edog.ELibrary;

/**
 * Dialog button listener that keeps the EmailRequestCallback it was created with.
 */
final class EmailDialogClickListener extends ConfirmDialog
{

    final EmailRequestCallback callback;

    static
    {
        ELibrary.getLibrary().i1("NTI1");
    }

    EmailDialogClickListener(EmailRequestCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onButtonClick(int button)
    {
    }

    private void fade()
    {
    }
}
