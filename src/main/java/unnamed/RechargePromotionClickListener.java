/*
 * Click listener for a recharge promotion text. When the text's URL is longer than one character,
 * it opens MyUserShareActivity from the layout's context with that URL, the title, the share list
 * and the share flag. The body is wrapped in an AspectJ join point that is passed to
 * OnClickAspectj in finally.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.base.cache.promotion.PromotionTextDto;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RechargePromotionClickListener implements android.view.View.OnClickListener {
    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        // The static part is built once when the class loads and is shared by every click.
        Factory factory = new Factory("RechargeCommonLayout.java", RechargePromotionClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout$3", "android.view.View", "arg0", "", "void"), 363);
    }

    final RechargeCommonLayout layout;
    final PromotionTextDto dto;

    public RechargePromotionClickListener(RechargeCommonLayout layout, PromotionTextDto dto) {
        this.layout = layout;
        this.dto = dto;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        try {
            // For example, an empty or one-character URL opens nothing.
            if (dto.getUrl().length() > 1) {
                Intent i = new Intent(RechargeCommonLayout.getContext(this.layout), MyUserShareActivity.class);

                i.putExtra("forwardurl", dto.getUrl());
                i.putExtra("title", dto.getTitle());
                //设置分享信息
                i.putParcelableArrayListExtra("shareList", dto.getShareList());
                //设置是否分享
                i.putExtra("isShowShare", dto.isShowShare());
                RechargeCommonLayout.getContext(this.layout).startActivity(i);
            }
        } finally {
            // Called in finally so that the advice gets the join point even if the body throws.
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
