/*
 * Click listener for one preset recharge amount. It refreshes all selectors and this selector's
 * labels, and makes its amount the layout's selected amount. It then logs "CZ_" plus that amount,
 * clears the typed amount and refreshes the recharge button. The body is wrapped in an AspectJ
 * join point that is handed to OnClickAspectj in finally.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.widget.RechargeAmountSelector;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RechargeSubmitClickListener implements android.view.View.OnClickListener {
    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("RechargeCommonLayout.java", RechargeSubmitClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout$1", "android.view.View", "v", "", "void"), 260);
    }

    final RechargeCommonLayout layout;
    final RechargeAmountSelector selector;

    public RechargeSubmitClickListener(RechargeCommonLayout layout, RechargeAmountSelector selector) {
        this.layout = layout;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        try {
            RechargeCommonLayout.refreshSelectors(this.layout);
            this.selector.refreshLabels();
            // Set before logging because the event name reads the amount back; for example, a
            // selected amount printed as 50 logs "CZ_50".
            RechargeCommonLayout.setSelectedAmount(this.layout, this.selector.amount);
            ClientMonitor.logEvent(RechargeCommonLayout.getContext(this.layout), "CZ_" + RechargeCommonLayout.getSelectedAmount(this.layout));
            RechargeCommonLayout.getMoneyInput(this.layout).setText("");
            // Runs last, so the button reflects both the new selection and the cleared input.
            RechargeCommonLayout.refreshRechargeButton(this.layout);
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
