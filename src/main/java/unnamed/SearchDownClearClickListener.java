/*
 * Click listener on the drop-off search screen. When the search input is empty at click time, it
 * asks the presenter to reload the address list. In every case it then passes the click's AspectJ
 * join point to OnClickAspectj's advice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.SearchDownAddressFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchDownClearClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static description of this onClick execution, created once when the class loads.
     */
    final SearchDownAddressFragment searchDownFragment;

    static {
        Factory joinPointFactory = new Factory("SearchDownAddressFragment.java", SearchDownClearClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.SearchDownAddressFragment$3", "android.view.View", "v", "", "void"), 181);
    }

    public SearchDownClearClickListener(SearchDownAddressFragment searchDownAddressFragment) {
        this.searchDownFragment = searchDownAddressFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            // with an empty input, fall back to the list of saved and recent places
            if (SearchDownAddressFragment.getSearchInput(searchDownFragment).getText().toString().isEmpty()) {
                // Non-empty text leaves the list as it is, so results for what was typed are not
                // replaced.
                searchDownFragment.getPresenter().refreshAddressList();
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }
}
