package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;

/**
 * Login presenter bound to a BaseActivity, which also serves as the Context for preferences and
 * the application.
 */
public final class BaseLoginPresenter<V extends LoginView2> extends BasePresenter<V> {
    AlertDialog myDialog;

    public OrderCreator loginConfig;

    public LoginRequest loginInfo;
    public Context context;
    public SharedPreferences loginPrefs;
    PilotApp app = null;
    
    public boolean autoLogin = true;
    BaseActivity activity;
    public BaseRequest.RequestListener listener;

    static {
        ELibrary.getLibrary().i1("MzI0NQ==");
    }

    public BaseLoginPresenter(BaseActivity context) {
        super(context);
        activity = context;
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE. Login data lives in the "save_login_data" preferences
        // file.
        loginPrefs = context.getSharedPreferences("save_login_data", 0);
        // Throws ClassCastException unless the application object is a PilotApp.
        app = (PilotApp) context.getApplicationContext();
    }


    public final LoginRequest getLoginInfo() {
       return loginInfo;
    }
    
    /** Asks whether to call the service line shown as label and, on yes, dials phone. */
    public final void callServiceLine(String phone, String label) {
        DialogInfo dialogInfo = DialogInfo.create(context.getString(R.string.about_call_phone_) + label,
                context.getString(R.string.action_fangqi), context.getString(R.string.action_sure));
        myDialog = new AlertDialogHelper().createDialog(context, dialogInfo, new ConfirmDialog3(this, phone));
    }

    /**
     * Logs in with the phone and the code typed; a phone shorter than getMinPhoneLength() or a
     * code shorter than four gets a tip and sends nothing. The reply goes to listener.
     */
    public final void login(String phone, String code) {
        if (phone.length() < getMinPhoneLength()) {
            getView().showTip(context.getString(R.string.login_phone_error));
            return;
        }
        if (code.length() < 4) {
            getView().showTip(context.getString(R.string.input_verifycode_hint));
            return;
        }
        loginInfo.parserListener = loginInfo.loginParser;
        loginInfo.params.clear();
        loginInfo.params.put("mobile", phone);
        loginInfo.params.put("validateCode", code);
        loginInfo.params.put("countryCode", loginInfo.countryCode.countryCode);
        loginInfo.funID = URLCenter.eARFuncID.E_USER_LOGIN;
        loginInfo.sendRequest(listener);
    }
    
    /** The shortest phone number taken: eleven digits for +86, any length elsewhere. */
    public final int getMinPhoneLength() {
    	return loginInfo != null && loginInfo.countryCode != null && "86".equals(loginInfo.countryCode.countryCode) ? 11 : 1;
    }

    private void fade() {}
}
