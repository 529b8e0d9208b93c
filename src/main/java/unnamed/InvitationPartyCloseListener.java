/*
 * Click listener that finishes the invitation party-list screen. The join point is built from the
 * static part before the body runs. OnClickAspectj.onClickAdvice receives it in a finally block,
 * so the advice runs after finish whether finish returns or throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvitationPartyCloseListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final InvitationMyPartyListActivity activity;

    // Static join point describing the onClick execution
    static {
        Factory factory = new Factory("InvitationMyPartyListActivity.java", InvitationPartyCloseListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity$4",
                "android.view.View", "v", "", "void"), 106);
    }

    public InvitationPartyCloseListener(InvitationMyPartyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The join point carries this listener as both this and target, with the clicked view as
        // the argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            activity.finish();
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
