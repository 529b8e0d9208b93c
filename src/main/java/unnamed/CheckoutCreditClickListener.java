/*
 * Click handler of the checkout's credit card entry, branching on creditStatus of the stored pay
 * info. Status 1 opens the card number input page, and status 3 opens the credit card page with
 * the member's details. When those details are not stored yet, status 3 calls requestOrderStatus
 * instead. Any other status does nothing. On every path the click aspect gets the join point in
 * finally.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.trip.activity.CheckoutActivity;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckoutCreditClickListener  implements View.OnClickListener{

    /**
     * Static part built once at class load; each click combines it with this listener and the
     * clicked view.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    final CheckoutActivity activity;

    // Static part of the onClick join point passed to the click aspect.
    static {
        Factory factory = new Factory("CheckoutActivity.java", CheckoutCreditClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.CheckoutActivity$6", "android.view.View",
                "arg0", "", "void"), 333);
    }

    public CheckoutCreditClickListener(CheckoutActivity paramCheckoutActivity) {
        this.activity = paramCheckoutActivity;
    }

    @Override
    public void onClick(View paramView) {
        // Created before the try so the finally block can hand it to onClickAdvice even when a
        // branch returns early or throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
        try {
            // Reads the pay info stored through CheckoutActivity.setPayInfo, so that must have
            // happened before a click.
            switch (CheckoutActivity.getPayInfo(this.activity).creditStatus) {
                default:
                    return;
                case 1: {
                    // Status 1 starts the card number input with the recharge type, pay mode and
                    // company id, and bindSource fixed at 1.
                    Intent localIntent = new Intent(this.activity.context, CreditcardInputCardNumber.class);
                    localIntent.putExtra("rechargeType", CheckoutActivity.getType(this.activity));
                    localIntent.putExtra("bindSource", 1);
                    localIntent.putExtra("payMode", CheckoutActivity.getPayMode(this.activity));
                    localIntent.putExtra("companyId", CheckoutActivity.getCompanyId(this.activity));
                    this.activity.startActivity(localIntent);
                    return;
                }
                case 3: {
                    Intent localIntent = new Intent(this.activity.context, CreditcardActivity.class);
                    localIntent.putExtra("type", CheckoutActivity.getType(this.activity));
                    // Status 3 opens the card page directly only when details are stored;
                    // otherwise no page opens from this click.
                    if (CheckoutActivity.getUserDetail(this.activity) != null)
                    {
                        localIntent.putExtra("UserDetailEntry", CheckoutActivity.getUserDetail(this.activity));
                        this.activity.startActivity(localIntent);
                        return;
                    }
                    // Reached only when the user detail is null; the switch then ends and control
                    // goes to finally.
                    activity.requestOrderStatus();
                }
            }
        } finally {
            // Runs on every path, the early returns included, so the aspect sees each click once.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    // Never called.
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
