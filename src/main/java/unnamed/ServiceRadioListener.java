package unnamed;

import android.widget.RadioGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.testdebug.ChooseServiceActivity;

/**
 * Keeps a strong reference to the activity for as long as the radio group holds this listener.
 */
public final class ServiceRadioListener implements RadioGroup.OnCheckedChangeListener {
    final ChooseServiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MzQyMw==");
    }

    public ServiceRadioListener(ChooseServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
    }

    private void fade() {}
}
