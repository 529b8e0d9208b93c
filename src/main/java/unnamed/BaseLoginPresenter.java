package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;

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
    public ApiRequest.RequestListener listener;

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


    public final OrderCreator getLoginInfo() {
       return null;
    }
    
    public final void saveAccount(String userToken, String roleType) {
    }

    public final void clearAccount(String userToken, String roleType) {
    }
    
    public final int getLoginStatus() {
    	return 0;
    }

    private void fade() {}
}
