package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.CertificationInfoActivity;
import com.lorvalix.biz.mine.vip.mode.CertificationUserMode;

/**
 * Hears the real-name reply for CertificationInfoActivity. The status goes back to the caller
 * (MyUserEditInfo, request 104) as the result; a submission under review (status 1) shows the
 * "in progress" panel, and a refusal shows the server's reason in a dialog
 * (CertificationDialogListener reaches this as outer).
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
        CertificationUserMode mode = CertificationInfoActivity.getCertificationRequest(activity).certificationUser;
        CertificationInfoActivity.setUserMode(activity, mode);
        Intent data = new Intent();
        data.putExtra("certificateStatus", mode.status);
        data.putExtra("certificateDesc", mode.statusDesc);
        data.putExtra("userRealName", mode.realName);
        data.putExtra("userRealIcard", mode.identityCard);
        CertificationInfoActivity.setResultIntent(activity, data);
        if (mode.status == 1) {
            CertificationInfoActivity.getModifyLayout(activity).setVisibility(View.GONE);
            CertificationInfoActivity.getCertificationOkLayout(activity).setVisibility(View.GONE);
            CertificationInfoActivity.getCertificationGoingLayout(activity).setVisibility(View.VISIBLE);
            CertificationInfoActivity.getRealNameText(activity).setText(mode.realName);
            CertificationInfoActivity.getRealPhoneText(activity).setText(mode.identityCard);
            CertificationInfoActivity.getSkipView(activity).setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(mode.errorMsg)) {
            DialogInfo info = DialogInfo.create(mode.errorMsg, activity.getString(R.string.action_sure));
            CertificationInfoActivity.setMyDialog(activity,
                    new AlertDialogHelper().createDialog(activity, info, new CertificationDialogListener(this)));
        }
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the form stays for another try.
    }

}
