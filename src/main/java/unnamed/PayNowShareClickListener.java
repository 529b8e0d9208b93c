/*
 * Click handler that opens a share page for the checkout's promotion. It takes the first text of
 * PayNowActivity's promotion. Only when that text has a non-blank URL does it start the share
 * activity by class name, passing the share list, URL, title and show-share flag. OnClickAspectj's
 * advice runs in finally after every click, whether or not a page opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.base.biz.pay.activity.PayNowActivity;
import com.lorvalix.base.cache.promotion.PromotionTextDto;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PayNowShareClickListener implements View.OnClickListener {

    private static final JoinPoint.StaticPart onClickPointcut;

    static {
        Factory actionOnClick = new Factory("PayNowActivity.java", PayNowShareClickListener.class);
        onClickPointcut = actionOnClick.makeSJP("method-execution", actionOnClick.makeMethodSig("1", "onClick", "com.lorvalix.base.biz.pay.activity.PayNowActivity$3", "android.view.View", "v", "", "void"), 137);
    }

    final PayNowActivity activity;

    public PayNowShareClickListener(PayNowActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickPointcut, this, this, v);
        try {
            // getPromotion is called up to three times. A null promotion, a null text list or an
            // empty one ends the click without opening a page.
            if (PayNowActivity.getPromotion(this.activity) != null && PayNowActivity.getPromotion(this.activity).getTextList() != null && PayNowActivity.getPromotion(this.activity).getTextList().size() != 0) {
                final PromotionTextDto promotionTextDto = PayNowActivity.getPromotion(this.activity).getTextList().get(0);
                // A URL made only of spaces counts as missing, because trim leaves a length of 0.
                if (promotionTextDto != null && promotionTextDto.getUrl() != null && promotionTextDto.getUrl().trim().length() != 0) {
                    Intent intent = new Intent();
                    // The target is named by class string, so a wrong name is found only at run
                    // time, when startActivity throws ActivityNotFoundException.
                    intent.setClassName(this.activity.context, "com.lorvalix.biz.mine.share.activity.MyUserShareActivity");
                    intent.putParcelableArrayListExtra("shareList", promotionTextDto.getShareList());
                    intent.putExtra("forwardurl", promotionTextDto.getUrl());
                    intent.putExtra("title", promotionTextDto.getTitle());
                    intent.putExtra("isShowShare", promotionTextDto.isShowShare());
                    activity.startActivity(intent);
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
