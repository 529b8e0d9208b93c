package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;

/**
 * Hears the login reply for a login presenter: keeps the account and the number and country code
 * typed (shown again at the next login), offers real-name certification to a member not yet
 * certified, and closes the login screen. A refused login clears the code typed.
 */
public final class ContextRequestCallback implements BaseRequest.RequestListener {
	final BaseLoginPresenter<?> presenter;
	final Context context;
    static {
        // Runs once, on first initialisation of this class.
        ELibrary.getLibrary().i1("MzI0Ng==");
    }
    public ContextRequestCallback(BaseLoginPresenter req, Context context) {
        super();
        presenter = req;
        this.context = context;
    }
    @Override
    public final void success(){
        LoginRequest loginInfo = presenter.getLoginInfo();
        if (loginInfo.account == null) {
            return;
        }
        PilotApp.setAccount(loginInfo.account);
        presenter.loginPrefs.edit()
                .putString("user_tel_title", loginInfo.account.tel)
                .putString("user_tel_countrycode_title", loginInfo.countryCode.toJSONObject().toString())
                .apply();
        if (loginInfo.certificateStatus == 0) {
            presenter.getView().showCertificationInfo();
        }
        presenter.getView().closeView();
    }
    @Override
    public final void failure(){
        presenter.getView().clearCode();
    }

    private void fade() {}
}
