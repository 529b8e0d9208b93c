package unnamed;

import android.content.Context;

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
        return null;
    }

    private void fade() {
    }
}
