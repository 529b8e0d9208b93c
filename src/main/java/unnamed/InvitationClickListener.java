/*
 * Click listener for the invitation fragment. Its only work is to describe each click as an
 * AspectJ join point and pass it to OnClickAspectj's advice; the stored fragment is not read.
 */
package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.InvitationFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvitationClickListener implements View.OnClickListener {
    /**
     * Built once in the static block from the source class, the method signature and its parameter
     * name, then reused for every click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final InvitationFragment invitationFragment;

    static {
        Factory joinPointFactory = new Factory("InvitationFragment.java", InvitationClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.InvitationFragment$1", "android.view.View", "v", "", "void"), 55);
    }

    public InvitationClickListener(InvitationFragment invitationFragment) {
        this.invitationFragment = invitationFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click builds the join point and passes it straight to onClickAdvice; no other work
        // happens here.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The value aspectOf returns is discarded. onClickAdvice is called statically on the
        // aspect class.
        OnClickAspectj.aspectOf();
        OnClickAspectj.onClickAdvice(joinPoint);
    }
}
