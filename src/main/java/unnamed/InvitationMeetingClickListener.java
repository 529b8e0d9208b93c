/*
 * Handles a tap on an invitation by logging an event and, when the current city is known, opening
 * the main map screen with a meeting order filled in from that invitation. Each click is wrapped
 * in an AspectJ join point. Its advice runs in the finally block even if the body throws. Nothing
 * but the logging and the advice happens unless the adapter's context is a BaseActivity.
 * InvitationHelpClickListener is the same apart from its event name.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.biz.mine.trip.adapter.InvitationLetterPageAdapter;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvitationMeetingClickListener implements View.OnClickListener {
    /**
     * Created once when the class loads and reused for every click, so onClick only adds a
     * JoinPoint around it.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("InvitationLetterPageAdapter.java", InvitationMeetingClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.adapter.InvitationLetterPageAdapter$1",
                        "android.view.View", "v", "", "void"), 126);
    }

    final InvitationLetterPageAdapter adapter;
    final InvitationEntry entry;

    public InvitationMeetingClickListener(InvitationLetterPageAdapter adapter, InvitationEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);

        try {
            ClientMonitor.logEvent(InvitationLetterPageAdapter.getContext(adapter), "H_dzhyyc_qc");
            // A context that is not a BaseActivity cannot show the toast, so the flow is skipped
            // entirely.
            if (InvitationLetterPageAdapter.getContext(adapter) instanceof BaseActivity) {
                BaseCityInfo currentCity = PilotApp.getCurrentApp().cityInfo;
                // Without a city id there is no start location for the order, so the user is told
                // and nothing is opened.
                if (currentCity == null || TextUtils.isEmpty(currentCity.cityId)) {
                    ((BaseActivity) InvitationLetterPageAdapter.getContext(adapter)).showLongToast(InvitationLetterPageAdapter.getContext(adapter).getString(R.string.no_location_tip));
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    MeetingOrderRequest request = new MeetingOrderRequest();
                    request.applyInvitation(entry);
                    CreateOrderInformation information = request.getOrderInfo();
                    // The order's start point is set from the current city before the order goes
                    // into the bundle.
                    information.setStartLocation(InvitationLetterPageAdapter.toNormalLocation(currentCity));
                    bundle.putSerializable("invitationInfo", entry);
                    bundle.putSerializable("city_info", currentCity);
                    bundle.putSerializable("information", information);
                    intent.putExtra("meeting", bundle);
                    intent.putExtra("goHomeType", 1);
                    // The target is a class name string, not a class literal, so a rename of that
                    // screen is not caught at compile time.
                    intent.setClassName(InvitationLetterPageAdapter.getContext(adapter), "com.lorvalix.homepage.activity.MainMapActivity");
                    InvitationLetterPageAdapter.getContext(adapter).startActivity(intent);
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
