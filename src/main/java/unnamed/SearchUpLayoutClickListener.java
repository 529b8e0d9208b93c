package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.order.fragment.SearchUpAddressFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchUpLayoutClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final SearchUpAddressFragment searchUpFragment;

    static {
        Factory joinPointFactory = new Factory("SearchUpAddressFragment.java", SearchUpLayoutClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.SearchUpAddressFragment$4", "android.view.View", "v", "", "void"), 294);
    }

    public SearchUpLayoutClickListener(SearchUpAddressFragment searchUpAddressFragment) {
        this.searchUpFragment = searchUpAddressFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            if (SearchUpAddressFragment.getTipView(searchUpFragment) != null) {
                // 4 is View.INVISIBLE. The tip keeps its space in the layout, so the views around
                // it do not shift.
                SearchUpAddressFragment.getTipView(searchUpFragment).setVisibility(4);
            }
            // A detached fragment or a finishing activity skips all layout and history work. The
            // click is still passed to onClickAdvice.
            if (searchUpFragment.getActivity() != null && !searchUpFragment.getActivity().isFinishing()) {
                if (SearchUpAddressFragment.getAddressAdapter(searchUpFragment) != null) {
                    // place the list below the animated layout and stretch it over the screen
                    ViewGroup.LayoutParams layoutParams = SearchUpAddressFragment.getResultListView(searchUpFragment).getLayoutParams();
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(3, R.id.animated_layout);
                    // The display height is in pixels, so 112 pixels are reserved. Example: a
                    // 1920-pixel-high display gives the list 1808.
                    layoutParams.height = searchUpFragment.getActivity().getWindowManager().getDefaultDisplay().getHeight() - 112;
                    SearchUpAddressFragment.getResultListView(searchUpFragment).setLayoutParams(layoutParams);
                    if (SearchUpAddressFragment.getAddressAdapter(searchUpFragment).isExpanded()) {
                        SearchUpAddressFragment.getAddressAdapter(searchUpFragment).collapse();
                    }
                }
                // The event is sent whether or not the adapter exists.
                searchUpFragment.reportEvent("002");
                searchUpFragment.showClearButton(false);
                // History returns only when the input is empty and the adapter holds at least one
                // item.
                if (SearchUpAddressFragment.getSearchInput(searchUpFragment).getText().toString().isEmpty()
                        && SearchUpAddressFragment.getAddressAdapter(searchUpFragment).getCount() > 0) {
                    searchUpFragment.showSearchResult(false);
                    SearchUpAddressFragment.getHistoryLayout(searchUpFragment).setVisibility(0);
                    searchUpFragment.getSearchController().setHistoryVisible(true);
                }
            }
        } finally {
            // onClickAdvice sits in finally, so it still runs when any step above throws.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }
}
