package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class RechargeRequest extends BaseRequest {
    public String desc;
    public String orderId;
    public int payStatus;
    private int payType;

    static {
        ELibrary.getLibrary().i1("MTQy");
    }

    public RechargeRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_PAY_RECHARGE;
    }

    public final void submitRecharge(int payType, double amount, Long couponID, String mobile, int balance, String userName) {
    }

    public final void submitPayment(int payType, double amount, Long couponID, String mobile, String cardCVV, String cardNo, String cardValidity, String userName, String userNo, String bankName, String bankBranch, String bankCity, String bankProvince, int payEnv, int balance, String mobile2) {
    }

    public final void submitTransfer(int payType, double amount, Long couponID, String account, String cardNo, String userName, String bankName, String bankCity, int payEnv, int balance, String mobile) {
    }

    public final void submitWithdraw(double amount, Long couponID, String mobile, String cardCVV, String cardNo, String cardValidity, String userName, String userNo, String bankName, String bankBranch, String bankCity, String bankProvince, String bankCode, String mobile2, String remark, int payEnv, int balance, String devFlag) {
    }

    @Override
    public final void onParser(boolean isSucess, JSONObject responseJSON) {
    }

    private void fade() {
    }
}
