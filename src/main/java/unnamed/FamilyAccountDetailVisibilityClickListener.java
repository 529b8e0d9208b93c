/*
 * Flips whether the family account's addresses are visible. A click builds a hide-address request
 * for the account, sends the opposite of the current state, and FamilyAccountVisibleCallback
 * updates the switch when the reply is good.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;
import com.lorvalix.singledex.SingleDex;

public class FamilyAccountDetailVisibilityClickListener implements View.OnClickListener {
    final FamilyAccountDetailActivity activity;

    public FamilyAccountDetailVisibilityClickListener(FamilyAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no account id there is nothing to toggle, so the click is ignored instead of
        // sending an empty id.
        if (TextUtils.isEmpty(FamilyAccountDetailActivity.getFamilyAccountId(this.activity))) {
            return;
        }

        final FamilyAccountHideAddressRequest request = new FamilyAccountHideAddressRequest(
                this.activity.context);
        String familyAccountId = FamilyAccountDetailActivity.getFamilyAccountId(this.activity);
        // Expanded sends 2 and collapsed sends 1, and the callback uses the same mapping when it
        // turns the switch.
        int isVisible = FamilyAccountDetailActivity.isAddressExpanded(this.activity) ? 2 : 1;


        // Anything already in params is dropped, so only these two fields go out.
        request.params.clear();
        request.params.put("familyAccountId", familyAccountId);
        request.params.put("isVisible", isVisible);
        request.sendRequest(new FamilyAccountVisibleCallback(this, request));
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
