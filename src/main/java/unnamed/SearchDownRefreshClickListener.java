package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.SearchDownAddressFragment;
import com.lorvalix.singledex.SingleDex;

public class SearchDownRefreshClickListener implements View.OnClickListener {
    private static final JoinPoint.JoinPointStaticPart ajc$tjp_0;
    final SearchDownAddressFragment searchDownFragment;

    static {
        JoinPointFactory joinPointFactory = new JoinPointFactory("SearchDownAddressFragment.java", SearchDownRefreshClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeStaticPart("method-execution", joinPointFactory.makeMethodSignature("1", "onClick", "com.lorvalix.order.fragment.SearchDownAddressFragment$5", "android.view.View", "arg0", "", "void"), 226);
    }

    public SearchDownRefreshClickListener(SearchDownAddressFragment searchDownAddressFragment) {
        this.searchDownFragment = searchDownAddressFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, view);
        try {
            // The static refresh ignores both the fragment and the clicked view; the search-up
            // refresh listener calls the same method.
            AddressRefresher.refresh();
        } finally {
            ClickAspect.instance();
            ClickAspect.afterClick(joinPoint);
        }
    }
}
