/*
 * Handles the reply to the family account add request by reading the entry parsed into the
 * activity's add request. Status 1 opens the success page with the entered name, and any other
 * status shows the activity's result dialog.
 */
package unnamed;

import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountAddEntry;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddSucActivity;
import android.content.Intent;
import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddActivity;

public final class FamilyAccountAddCallback implements BaseRequest.RequestListener {
    final FamilyAccountAddActivity activity;

    static {
        ELibrary.getLibrary().i1("NTM5");
    }

    public FamilyAccountAddCallback(FamilyAccountAddActivity activity) {
        this.activity = activity;
    }

    /**
     * Opened: the success page (which tells the relative) comes; refused: the server's words in a
     * dialog.
     */
    @Override
    public final void success() {
        FamilyAccountAddEntry entry = FamilyAccountAddActivity.getAddRequest(activity).addEntry;
        // Only a status of exactly 1 counts as opened; 0, 2 or any other value goes to the dialog.
        // entry is read without a null check, so the add request must already hold a parsed entry
        // when success runs.
        if (entry.status == 1) {
            Intent intent = new Intent(activity, FamilyAccountAddSucActivity.class);
            intent.putExtra("accountName", FamilyAccountAddActivity.getName(activity));
            // The success page's back and done buttons both return RESULT_OK, which comes back to
            // this activity under request code 10104.
            activity.startActivityForResult(intent, 10104);
        } else {
            FamilyAccountAddActivity.showResultDialog(activity, entry);
        }
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {
    }
}
