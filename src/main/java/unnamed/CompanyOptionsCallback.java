/*
 * Takes the car-use purpose chosen in a picker, stores it on the activity and shows the name of
 * what the activity stored.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.activity.CompanyOptionsActivity;

public final class CompanyOptionsCallback implements ValueCallback {
    final CompanyOptionsActivity activity;

    public CompanyOptionsCallback(CompanyOptionsActivity activity) {
        this.activity = activity;
    }

    /**
     * The purpose chosen or typed (a ContactSelectInfo; an empty name: none) shows.
     */
    @Override public final void onResult(Object param) {
        // A result of any other type is ignored and the shown name stays as it was.
        if (!(param instanceof ContactSelectInfo)) {
            return;
        }
        ContactSelectInfo purpose = CompanyOptionsActivity.setCarPurpose(activity, (ContactSelectInfo) param);
        CompanyOptionsActivity.getUseCarPurposeNameText(activity).setText(purpose.name);
    }

static { ELibrary.getLibrary().i1("MTA2Nw=="); }

    private void fade() {
    }
}
