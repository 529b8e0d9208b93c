/*
 * Expands or collapses the detail of one fee item on the fee detail page. views maps each toggle
 * ImageView to the detail view it controls. A tap on a collapsed item first hides each visible
 * formula layout and resets each visible arrow in the rows of the fee item container; it then
 * shows this item's detail with the display drawable. A tap on an open item hides its detail and
 * switches the drawable back. The click is wrapped in an AspectJ join point that is reported to
 * OnClickAspectj in finally, the early return included.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.singledex.SingleDex;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripFeeDetailToggleListener implements View.OnClickListener {

    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * A raw Map keyed by the toggle ImageView; its values are cast to View on use, so a value that
     * is not a View throws ClassCastException.
     */
    final Map views;

    final TripFeeDetailActivity activity;

    final ImageView toggleView;

    static {
        Factory factory = new Factory("TripFeeDetailActivity.java", TripFeeDetailToggleListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity$3", "android.view.View",
                "addView", "", "void"), 413);
    }

    public TripFeeDetailToggleListener(TripFeeDetailActivity activity, Map views,
                                       ImageView toggleView) {
        this.activity = activity;
        this.views = views;
        this.toggleView = toggleView;
    }

    @Override
    public void onClick(View arg0) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
        try {
            // A null view, or a toggle with no mapped detail, ends the click; the return still
            // passes through finally, so the advice runs.
            if (arg0 == null || views.get(toggleView) == null) {
                return;
            }

            // Any state other than VISIBLE, that is GONE or INVISIBLE, counts as collapsed and
            // leads to expanding.
            if (((View) views.get(toggleView)).getVisibility() != View.VISIBLE) {
                // collapse every other expanded fee item before expanding this one
                for(int i = 0; i < TripFeeDetailActivity.getFeeItemContainer(activity).getChildCount(); i++) {
                    // Rows that lack these child views give null and are skipped by the checks
                    // below.
                    RelativeLayout jisuangongshi = (RelativeLayout) TripFeeDetailActivity.getFeeItemContainer(activity).getChildAt(i).findViewById(R.id.fee_jisuangongshi_layout);
                    ImageView detailFee = (ImageView) TripFeeDetailActivity.getFeeItemContainer(activity).getChildAt(i).findViewById(R.id.detailFee);

                    if (jisuangongshi != null && jisuangongshi.getVisibility() == View.VISIBLE) {
                        jisuangongshi.setVisibility(View.GONE);
                    }

                    if (detailFee != null && detailFee.getVisibility() == View.VISIBLE) {
                        // Only the drawable is reset; the arrow's visibility stays as it was.
                        detailFee.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.nodisplay));
                    }
                }

                // Set after the loop, so this overrides any reset the loop made to this same
                // arrow.
                toggleView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.display));
                toggleView.setVisibility(View.VISIBLE);
                ((View) views.get(toggleView)).setVisibility(View.VISIBLE);
            } else {
                toggleView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.nodisplay));
                // The arrow is made visible in both branches; only its drawable and the detail's
                // visibility differ.
                toggleView.setVisibility(View.VISIBLE);
                ((View) views.get(toggleView)).setVisibility(View.GONE);
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
