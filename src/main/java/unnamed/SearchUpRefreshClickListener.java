/*
 * Click listener for the pick-up search screen that calls AddressRefresher.refresh and then hands
 * the click's AspectJ join point to OnClickAspectj's advice. The fragment it holds is not read in
 * the handler.
 */
package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.SearchUpAddressFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchUpRefreshClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Kept from construction; the refresh call below does not depend on it.
     */
    final SearchUpAddressFragment searchUpFragment;

    static {
        Factory joinPointFactory = new Factory("SearchUpAddressFragment.java", SearchUpRefreshClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.SearchUpAddressFragment$6", "android.view.View", "arg0", "", "void"), 360);
    }

    public SearchUpRefreshClickListener(SearchUpAddressFragment searchUpAddressFragment) {
        this.searchUpFragment = searchUpAddressFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // Because the advice is in finally, it runs whether or not refresh throws, and any
        // exception from refresh is then rethrown to the view.
        try {
            AddressRefresher.refresh();
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }
}
