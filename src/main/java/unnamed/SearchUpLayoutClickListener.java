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
            // A detached fragment or a finishing activity skips the list work. The click is still
            // passed to onClickAdvice.
            if (searchUpFragment.getActivity() != null && !searchUpFragment.getActivity().isFinishing()) {
                ClientMonitor.logEvent(searchUpFragment.getContext(), "SCD_scd");
                // With nothing typed the saved and recent places show again.
                if (SearchUpAddressFragment.getSearchInput(searchUpFragment).getText().toString().isEmpty()) {
                    searchUpFragment.getPresenter().refreshAddressList();
                }
            }
        } finally {
            // onClickAdvice sits in finally, so it still runs when any step above throws.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }
}
