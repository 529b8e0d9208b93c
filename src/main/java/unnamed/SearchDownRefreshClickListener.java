/*
 * Click listener that calls AddressRefresher.refresh and then passes the click's AspectJ join
 * point to OnClickAspectj's advice. The stored fragment is not consulted, so the refresh is the
 * same whichever fragment owns the view.
 */
package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.SearchDownAddressFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchDownRefreshClickListener implements View.OnClickListener {
    /**
     * Static description of this onClick execution, built once and shared by every click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final SearchDownAddressFragment searchDownFragment;

    static {
        Factory joinPointFactory = new Factory("SearchDownAddressFragment.java", SearchDownRefreshClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.SearchDownAddressFragment$5", "android.view.View", "arg0", "", "void"), 226);
    }

    public SearchDownRefreshClickListener(SearchDownAddressFragment searchDownAddressFragment) {
        this.searchDownFragment = searchDownAddressFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The advice sits in finally, so it runs even when refresh throws, and the exception still
        // reaches the caller.
        try {
            AddressRefresher.refresh();
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }
}
