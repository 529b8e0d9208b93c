/*
 * Fetches the wallet page's rows into a MyWalletEntry. Each object in "walletList" becomes a
 * MyWalletItemEntry with its functionId, title, tips and an icon chosen by iconOf. The credit-card
 * status goes on the entry, while the recharge, coupon and credit-card texts go into the shared
 * RechargeConfig singleton. Until a successful parse, wallet is the empty entry built in the
 * constructor.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.MyWalletEntry;
import com.lorvalix.biz.mine.wallet.viewmodel.MyWalletItemEntry;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MyWalletRequest extends BaseRequest {
    public MyWalletEntry wallet;

    static {
        ELibrary.getLibrary().i1("OTQy");
    }

    private void fade() {
    }

    public MyWalletRequest(Context context) {
        super(context);
        this.wallet = new MyWalletEntry();
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_MY_WALLET;
    }

    /**
     * The wallet's rows (walletList: functionId, title, tips) and whether a credit card is bound;
     * the promotion texts of the rows go to RechargeConfig.
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            // The entry is built fresh and assigned only at the end, so wallet never holds a
            // half-filled entry.
            MyWalletEntry entry = new MyWalletEntry();
            entry.creditCardStatus = json.optInt("creditCardStatus", 0);
            JSONArray list = json.optJSONArray("walletList");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                MyWalletItemEntry row = new MyWalletItemEntry();
                // A missing functionId becomes -1.
                row.functionId = item.optInt("functionId", -1);
                row.title = item.optString("title", "");
                row.tips = item.optString("tips", "");
                row.drawableId = iconOf(row.functionId);
                entry.walletItems.add(row);
            }
            // RechargeConfig is overwritten on every successful parse, with empty strings for
            // missing texts, so it holds the texts of the latest wallet answer.
            RechargeConfig config = RechargeConfig.getInstance();
            config.recharge = json.optString("rechargeText", "");
            config.secondaryText = json.optString("couponText", "");
            config.primaryText = json.optString("creditCardText", "");
            wallet = entry;
        }
        super.onParser(success, json);
    }

    /**
     * Maps a wallet function to its drawable. Any id outside the four listed functions gives 0,
     * which is not a valid resource id.
     */
    private static int iconOf(int functionId) {
        switch (functionId) {
            case MyWalletEntry.FUNCTION_RECHARGE:
                return R.drawable.company_icon_money;
            case MyWalletEntry.FUNCTION_COUPON:
                return R.drawable.company_icon_available;
            case MyWalletEntry.FUNCTION_INVITE:
                return R.drawable.trip_invitate_gift;
            case MyWalletEntry.FUNCTION_CREDITCARD:
                return R.drawable.company_icon_creditcard;
            default:
                return 0;
        }
    }
}
