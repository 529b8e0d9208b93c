/*
 * When the profile save request succeeds, the edit screen returns RESULT_OK to its caller and
 * closes. On failure it stays open.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity;

public final class PriorSetResultHandler implements BaseRequest.RequestListener {
    final InvoicePriorSetEditOrAddActivity activity;

    static {
        ELibrary.getLibrary().i1("NTk3");
    }

    public PriorSetResultHandler(InvoicePriorSetEditOrAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success() {
        // saved: the list of profiles loads again
        activity.setResult(android.app.Activity.RESULT_OK);
        // setResult must come before finish for the result to reach the caller.
        activity.finish();
    }

    /**
     * The screen stays open with the form as it was entered.
     */
    @Override
    public final void failure() {
    }

    private void fade()
    {
    }
}
