/*
 * Back button listener of the share page. A click calls MyUserShareActivity.onBackPressed, as the
 * system back key does. The finally block then passes the join point to OnClickAspectj, however
 * onBackPressed ends.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareBackClickListener  implements View.OnClickListener{

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final MyUserShareActivity activity;

    // Static part of the onClick join point passed to the click aspect.
    static {
        Factory factory = new Factory("MyUserShareActivity.java", ShareBackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.share.activity.MyUserShareActivity$1", "android.view.View",
                "arg0", "", "void"), 416);
    }

    public ShareBackClickListener(MyUserShareActivity paramMyUserShareActivity) {
        this.activity = paramMyUserShareActivity;
    }

    @Override
    public void onClick(View paramView) {
        // Built ahead of the try so the advice in finally always has it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
        try {
            this.activity.onBackPressed();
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
