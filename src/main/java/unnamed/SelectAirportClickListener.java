/*
 * Click handler for an airport row. The row view's Integer tag is its index into both the given
 * station list and the screen's holder list. The handler moves the check mark to this row, turns
 * the StationInfo into the selected AirportInfo stamped with that index, and asks to confirm a
 * destination change when the screen was opened from dispatch.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.activity.flight.SelectAirportActivity;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectAirportClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("SelectAirportActivity.java", SelectAirportClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.flight.SelectAirportActivity$1", "android.view.View", "v", "", "void"), 172);
    }

    final SelectAirportActivity activity;
    final ArrayList list;

    public SelectAirportClickListener(SelectAirportActivity activity, ArrayList entity) {
        this.activity = activity;
        this.list = entity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint m = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            // The tag must be an Integer. A missing tag makes tag.intValue() throw
            // NullPointerException, and the click is still reported in finally.
            Integer tag = (Integer) view.getTag();
            // The old mark is cleared first. On the first click there is no selected holder yet,
            // so this step is skipped.
            if (SelectAirportActivity.getSelectedHolder(this.activity) != null && SelectAirportActivity.getSelectedHolder(this.activity).checkImage != null) {
                SelectAirportActivity.getSelectedHolder(this.activity).checkImage.setImageResource(R.drawable.icon_unselected);
            }

            // Clicking the selected row again clears and then sets the same mark, so that row
            // stays checked.
            SelectAirportActivity.setSelectedHolder(this.activity, SelectAirportActivity.getHolderList(this.activity).get(tag.intValue()));
            SelectAirportActivity.getSelectedHolder(this.activity).checkImage.setImageResource(R.drawable.check_car_btn);
            StationInfo station = (StationInfo) this.list.get(tag.intValue());
            SelectAirportActivity.setSelectedAirport(this.activity, SelectAirportActivity.toAirportInfo(this.activity, station));
            // The boxed tag itself is stored as the airport's index.
            SelectAirportActivity.getSelectedAirport(this.activity).index = tag;
            // Outside dispatch, the selection is only recorded and no dialog is shown.
            if (SelectAirportActivity.isFromDispatch(this.activity)) {
                SelectAirportActivity.showModifyDestDialog(this.activity);
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(m);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
