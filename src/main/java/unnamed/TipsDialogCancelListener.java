/*
 * Confirm-dialog listener for the API-not-supported tip that BaseRequest.onTips shows; it keeps
 * the request that showed the dialog.
 */
package unnamed;

import com.edog.ELibrary;

final class TipsDialogCancelListener extends ConfirmDialog
{
    final BaseRequest request;

    static
    {
        ELibrary.getLibrary().i1("Mjcz");
    }

    TipsDialogCancelListener(BaseRequest baseRequest)
    {
        request = baseRequest;
    }

    @Override
    public final void onLeftButtonClick(int position)
    {
    }

    @Override
    public final void setOnCancleClick()
    {
    }

    private void fade()
    {
    }
}
