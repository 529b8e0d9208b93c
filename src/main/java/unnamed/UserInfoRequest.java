/*
 * Fetches the member's details and builds a UserDetailEntry from them, including the bound credit
 * card that the card page shows. After the server fields it appends a fixed user-centre menu of
 * nine UserFunction items, each named from a string resource through the request's context.
 * userDetail is set only on a successful, non-null answer, so callers such as
 * UserInfoActionCallback check it for null. The two-argument constructor lets a caller turn the
 * loading indicator off.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.UserFunction;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;

import org.json.JSONObject;

public final class UserInfoRequest extends BaseRequest {
    /**
     * Null until a successful parse, then replaced whole rather than updated in place.
     */
    public UserDetailEntry userDetail;

    static {
        ELibrary.getLibrary().i1("OTQ2");
    }

    private void fade() {
    }

    public UserInfoRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_USER_INFO_ACTION;
    }

    /**
     * Passing true turns the indicator off; false leaves showLoading at whatever BaseRequest set,
     * unlike the one-argument constructor, which turns it on. A null Boolean throws
     * NullPointerException when unboxed.
     */
    public UserInfoRequest(Context context, Boolean hideLoading) {
        super(context);
        if(hideLoading.booleanValue()) {
            this.showLoading = false;
        }

        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_USER_INFO_ACTION;
    }

    /**
     * The member's details as the server keeps them (crm/member/info). The user centre's menu is
     * the app's own, in this order: trips, wallet, invoices, messages, company, family, invite a
     * friend, coupon code, more.
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            UserDetailEntry entry = new UserDetailEntry();
            entry.name = readString(json, "name");
            entry.tel = readString(json, "tel");
            // Fields read with an explicit null default stay null when absent; the others take the
            // read helper's own default.
            entry.countryCode = readString(json, "countryCode", null);
            entry.sex = readInt(json, "sex");
            entry.email = readString(json, "email", null);
            entry.birthday = readString(json, "birthday");
            entry.modifyBirthdayDesc = readString(json, "modifyBirthdayDesc");
            entry.picUrl = readString(json, "picUrl", null);
            entry.grade = readInt(json, "grade");
            entry.gradeDesc = readString(json, "gradeDesc", null);
            entry.status = readInt(json, "status");
            entry.statusDesc = readString(json, "statusDesc", null);
            entry.realName = readString(json, "realName");
            entry.realNameBirthdayDesc = readString(json, "realNameBirthdayDesc", null);
            entry.identityCard = readString(json, "identityCard");
            // Both flags default to false when missing.
            entry.isFamily = readBoolean(json, "isFamily", false);
            entry.isCompany = readBoolean(json, "isCompany", false);
            // the credit card bound for paying (creditCardStatus 1), as the card page shows it
            entry.creditCardStatus = readInt(json, "creditCardStatus");
            // creditCardNo is kept whole here; BaseUserPresenter.initViews masks all but its last
            // four digits for display.
            entry.creditCardNo = readString(json, "creditCardNo");
            entry.bank = readString(json, "bank");
            entry.bankAbbr = readString(json, "bankAbbr");
            entry.cardId = readString(json, "cardId");
            // A new entry is built on each parse, so the menu never doubles when the request is
            // reused.
            entry.userFuncList.add(function(UserFunction.USER_FUNCTION_ROUTE, R.string.myuser_trip));
            entry.userFuncList.add(function(UserFunction.USER_FUNCTION_MYPACKAGE, R.string.myuser_wallet));
            entry.userFuncList.add(function(UserFunction.USER_FUNCTION_INVOICE, R.string.myuser_invoice));
            entry.userFuncList.add(function(UserFunction.USER_FUNCTION_NEWS, R.string.push_message_title));
            entry.userFuncList.add(function(UserFunction.USER_FUNCTION_COMPANY, R.string.company_service_common_title));
            entry.userFuncList.add(function(UserFunction.USER_FUNCTION_FAMILY_ACCOUNT, R.string.family_account));
            entry.userFuncList.add(function(UserFunction.USER_FUNCTION_INVITE, R.string.myuser_invite));
            entry.userFuncList.add(function(UserFunction.USER_FUNCTION_REDEEM_COUPON, R.string.redeem_coupon_title));
            entry.userFuncList.add(function(UserFunction.USER_FUNCTION_MORE, R.string.myuser_more));
            userDetail = entry;
        }
        super.onParser(success, json);
    }

    /**
     * Builds one menu item and resolves its name at once from the request's context, so the text
     * is fixed at parse time.
     */
    private UserFunction function(int funcID, int nameRes) {
        UserFunction function = new UserFunction();
        function.funcID = funcID;
        function.name = context.getString(nameRes);
        return function;
    }

    /**
     * The server knows the member from the session, so the request carries no parameters of its
     * own.
     */
    @Override
    public final void sendRequest(BaseRequest.RequestListener listener) {
        super.sendRequest(listener);
    }
}
