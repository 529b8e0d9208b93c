package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.edog.ELibrary;

public final class SimpleRequestViewModel extends BaseRequest {

    // native library binding for this class
    static {
        // Runs once when the class loads, before any constructor call.
        ELibrary.getLibrary().i1("Njk3");
    }

    public SimpleRequestViewModel(Context context) {
        super(context);
    }

    public final String getTitle() {
        // The app's version as the about page shows it ("V1.0").
        try {
            return "V" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void fade() {
    }
}
