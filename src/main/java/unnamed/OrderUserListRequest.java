/*
 * Asks for the member's payer accounts. Each reply rebuilds orderUsers from the array, picks a
 * default account and selects it.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.base.mode.OrderUserEntry;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The accounts that may pay for the member's rides (crm/member/accountList): their own (payMode
 * 1) and the enterprise ones they belong to (payMode 2 or 3), one of them the default.
 */
public final class OrderUserListRequest extends BaseRequest {

    public OrderUserEntry orderUsers = new OrderUserEntry();

    public OrderUserListRequest(Context context) {
        super(context);
        funID = URLCenter.eARFuncID.E_GET_ORDER_USER_LIST;
    }

    @Override
    public void onParser(boolean success, JSONArray array) {
        // Reset before success is checked, so a failed or null reply leaves an empty entry with no
        // default or selected user, not the previous list.
        orderUsers = new OrderUserEntry();
        if (success && array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                OrderUserEntry.User user = new OrderUserEntry.User();
                user.memberId = item.optString("memberId");
                user.accountName = item.optString("accountName");
                // An account without payMode counts as payMode 1.
                user.payMode = item.optInt("payMode", 1);
                user.isDefault = item.optBoolean("isDefault");
                orderUsers.users.add(user);
                // The first item is the default until an isDefault item appears, and a later
                // flagged item wins: flags false, true, true end with the third item. If item 0 is
                // not an object and no item is flagged, the default stays null.
                if (user.isDefault || i == 0) {
                    orderUsers.defaultUser = user;
                }
            }
            orderUsers.selectedUser = orderUsers.defaultUser;
        }
        super.onParser(success, array);
    }
}
