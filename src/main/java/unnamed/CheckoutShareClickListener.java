/*
 * Click handler that opens the share page for a promotion shown on checkout. When the promotion
 * has a URL, MyUserShareActivity starts with that URL, the title, the share list and the
 * show-share flag. When it has none, the click opens nothing. The click aspect receives the join
 * point in either case.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.base.cache.promotion.PromotionTextDto;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.trip.activity.CheckoutActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckoutShareClickListener  implements View.OnClickListener{

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final CheckoutActivity activity;

    /**
     * Captured at construction; its getters are read on each click, so the values used are those
     * at click time.
     */
    final PromotionTextDto promotion;

    // Static part of the onClick join point passed to the click aspect.
    static {
        Factory factory = new Factory("CheckoutActivity.java", CheckoutShareClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.CheckoutActivity$5", "android.view.View",
                "arg0", "", "void"), 302);
    }

    public CheckoutShareClickListener(CheckoutActivity activity, PromotionTextDto promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View paramView)
    {
        // Made before the try so onClickAdvice in finally always has it, whichever way the body
        // ends.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
        try {
            Intent localIntent = new Intent(this.activity.context, MyUserShareActivity.class);
            // A null or zero-length URL leaves nothing to show, so the built intent is dropped
            // without starting anything.
            if ((this.promotion.getUrl() != null) && (this.promotion.getUrl().length() != 0)) {
                localIntent.putExtra("forwardurl", this.promotion.getUrl());
                localIntent.putExtra("title", this.promotion.getTitle());
                localIntent.putParcelableArrayListExtra("shareList", this.promotion.getShareList());
                localIntent.putExtra("isShowShare", this.promotion.isShowShare());
                this.activity.startActivity(localIntent);
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    // Never called.
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
