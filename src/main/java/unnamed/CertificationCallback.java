package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.CertificationInfoActivity;

/**
 * Request listener bound to CertificationInfoActivity. CertificationDialogListener reaches it as
 * outer.
 */
public final class CertificationCallback implements BaseRequest.RequestListener {

    final CertificationInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("ODE4");
    }

    public CertificationCallback(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    private void fade() {}


    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

}
