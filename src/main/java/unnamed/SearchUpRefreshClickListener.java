package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.SearchUpAddressFragment;
import com.lorvalix.singledex.SingleDex;

public class SearchUpRefreshClickListener implements View.OnClickListener {
    private static final JoinPoint.JoinPointStaticPart ajc$tjp_0;
    final SearchUpAddressFragment searchUpFragment;

    static {
        JoinPointFactory joinPointFactory = new JoinPointFactory("SearchUpAddressFragment.java", SearchUpRefreshClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeStaticPart("method-execution", joinPointFactory.makeMethodSignature("1", "onClick", "com.lorvalix.order.fragment.SearchUpAddressFragment$6", "android.view.View", "arg0", "", "void"), 360);
    }

    public SearchUpRefreshClickListener(SearchUpAddressFragment searchUpAddressFragment) {
        this.searchUpFragment = searchUpAddressFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, view);
        try {
            // The static refresh ignores both the fragment and the clicked view; the search-down
            // refresh listener calls the same method.
            AddressRefresher.refresh();
        } finally {
            ClickAspect.instance();
            ClickAspect.afterClick(joinPoint);
        }
    }
}
