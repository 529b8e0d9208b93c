/*
 * Click listener for a second view of the party fragment, with the same behaviour as the first.
 * Each click is turned into an AspectJ join point holding this listener and the view and handed to
 * OnClickAspectj's advice; nothing else runs.
 */
package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.PartyFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PartySecondClickListener implements View.OnClickListener {
    /**
     * Its static description differs from PartyFirstClickListener's only in the signature and
     * position it records.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final PartyFragment partyFragment;

    static {
        Factory joinPointFactory = new Factory("PartyFragment.java", PartySecondClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.PartyFragment$2", "android.view.View", "v", "", "void"), 59);
    }

    public PartySecondClickListener(PartyFragment partyFragment) {
        this.partyFragment = partyFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click builds the join point and passes it straight to onClickAdvice; no other work
        // happens here.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // aspectOf's return value is ignored here; onClickAdvice does the work.
        OnClickAspectj.aspectOf();
        OnClickAspectj.onClickAdvice(joinPoint);
    }
}
