/*
 * Maps the checked button of a RadioGroup to an environment level from 0 to 5 and passes it to
 * ChooseServiceActivity.setEnvLevel together with the activity given at construction.
 */
package unnamed;

import android.widget.RadioGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.testdebug.ChooseServiceActivity;

public final class ServiceRadioListener implements RadioGroup.OnCheckedChangeListener {
    final ChooseServiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MzQyMw==");
    }

    public ServiceRadioListener(ChooseServiceActivity activity) {
        this.activity = activity;
    }

    /**
     * radio0 to radio5 stand for the levels 0 to 5, as ChooseServiceActivity checks them.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // The default of 0 covers radio0 and any id not matched below, so a cleared group (checkId
        // -1) also sets level 0; for example, radio3 yields level 3.
        int level = 0;
        if (checkId == R.id.radio1) {
            level = 1;
        } else if (checkId == R.id.radio2) {
            level = 2;
        } else if (checkId == R.id.radio3) {
            level = 3;
        } else if (checkId == R.id.radio4) {
            level = 4;
        } else if (checkId == R.id.radio5) {
            level = 5;
        }
        ChooseServiceActivity.setEnvLevel(activity, level);
    }

    private void fade() {}
}
