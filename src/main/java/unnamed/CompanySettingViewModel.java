package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CompanyEntry;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.base.viewmodel.ParserListener;
import com.lorvalix.biz.mine.more.mode.GetSettingInfo;
import com.lorvalix.biz.mine.more.viewmodel.MyUserSetViewModel$1;
import com.lorvalix.biz.mine.more.viewmodel.MyUserSetViewModel$2;
import com.lorvalix.biz.mine.more.viewmodel.MyUserSetViewModel$3;

import org.json.JSONObject;

public final class CompanySettingViewModel extends BaseRequest {

    /**
     * Both objects exist from construction, so readers need no null check.
     */
    public CompanyEntry companyEntry = new CompanyEntry();
    public GetSettingInfo settingInfo = new GetSettingInfo();
    /**
     * Whether sendRequest sends; cleared while the screen sets its switches from the server's
     * answer. Defaults to true.
     */
    public boolean enabled = true;

    /**
     * Field initializers run after super(context) and before the constructor body, so these
     * parsers capture this before construction finishes.
     */
    public ParserListener companyParser = new MyUserSetViewModel$1(this);
    public ParserListener settingParser = new MyUserSetViewModel$2(this);

    ParserListener settingWriteParser = new MyUserSetViewModel$3(this);
    /**
     * Left null until assigned.
     */
    public ParserListener parserListener;

    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("NzAx");
    }

    public CompanySettingViewModel(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        // Not sent while the screen itself is setting the switches from the server's answer.
        if (enabled) {
            super.sendRequest(listener);
        }
    }

    @Override
    public final void onParser(boolean isSuccess, JSONObject jsonObject) {
        if (isSuccess && parserListener != null) {
            parserListener.parser(jsonObject);
        }
        super.onParser(isSuccess, jsonObject);
    }

    public final void requestSetting(RequestListener listener, boolean flag1, boolean flag2, boolean flag3, String extParam1, String extParam2) {
        // Saves the settings: receive messages, voice prompts, do-not-disturb and its hours.
        funID = URLCenter.eARFuncID.E_USER_SETITEMS_SUBMIT;
        params.clear();
        params.put("pushSwitch", flag1);
        params.put("soundSwitch", flag2);
        params.put("quietSwitch", flag3);
        params.put("quietBeginTime", extParam1);
        params.put("quietEndTime", extParam2);
        parserListener = settingWriteParser;
        sendRequest(listener);
    }

    private void fade() {
    }
}
