/*
 * Request bound to the logout function ID; it adds no parameters or parsing and leaves showLoading
 * and showToast as the base class sets them.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

public final class LogoutRequest extends BaseRequest {
    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("Njk5");
    }

    public LogoutRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_USER_LOGOUT;
    }

    private void fade() {
    }
}
