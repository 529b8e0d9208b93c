package unnamed;

import com.ixratia.ucar.activity.login.LoginActivity;
import com.ixratia.ucar.pilot.mode.VerifyCodeInfo;
import com.ixratia.ucar.pilot.viewmodel.LoginViewModel$1;
import com.ixratia.ucar.pilot.viewmodel.LoginViewModel$2;
import com.lorvalix.base.biz.basedata.UCarCountryCode;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.viewmodel.ParserListener;

import org.json.JSONObject;

/**
 * The login screen's request and what it holds: the country code, the phone and code as typed,
 * the SMS countdown, and the replies of the verify-code, SMS-login and login calls. One instance
 * serves all three calls; funID, params and parserListener are set before each send.
 */
public final class LoginRequest extends BaseRequest {

    public UCarCountryCode countryCode;
    /** As typed; LoginAccountWatcher keeps it. */
    public String phone;
    /** As typed; LoginPasswordWatcher keeps it. */
    public String code;
    /** The tip the server sends with a verify code, shown when the code has gone out. */
    public String codeTip;
    public SmsCodeTimer smsCodeTimer;
    public boolean relogin;
    public VerifyCodeInfo verifyCodeInfo;
    /** The member the login reply names, and its real-name status (-1 when not given). */
    public Account account;
    public int certificateStatus = -1;

    /** Reads the reply of the call being sent; null for the verify-code call. */
    public ParserListener parserListener;
    public ParserListener loginParser = new LoginViewModel$1(this);
    public ParserListener verifyCodeParser = new LoginViewModel$2(this);

    public LoginRequest(LoginActivity activity) {
        super(activity);
        showToast = true;
        showLoading = true;
        smsCodeTimer = new SmsCodeTimer(activity);
    }

    @Override
    public void onParser(boolean success, JSONObject json) {
        if (success) {
            if (parserListener != null) {
                parserListener.parser(json);
            } else {
                codeTip = readString(json, "tip");
            }
        }
        super.onParser(success, json);
    }
}
