/*
 * Handles a tap on an invitation by logging an event and, when the current city is known, opening
 * the main map screen with a meeting order filled in from that invitation. Each click is wrapped
 * in an AspectJ join point. Its advice runs in the finally block, after the body has run or
 * thrown. The body acts only when the adapter's context is a BaseActivity.
 * InvitationMeetingClickListener does the same work under a different event name.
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

public class InvitationHelpClickListener implements View.OnClickListener {
    /**
     * Built once in the static block and shared by every click, so onClick only creates the
     * per-click JoinPoint.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("InvitationLetterPageAdapter.java", InvitationHelpClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.adapter.InvitationLetterPageAdapter$2",
                        "android.view.View", "v", "", "void"), 188);
    }

    final InvitationLetterPageAdapter adapter;
    final InvitationEntry entry;

    public InvitationHelpClickListener(InvitationLetterPageAdapter adapter, InvitationEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {

        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);

        try {

            ClientMonitor.logEvent(InvitationLetterPageAdapter.getContext(adapter), "H_dzhyyc_hc");
            // Any other kind of context skips the whole flow without a message; only the advice
            // still runs.
            if (InvitationLetterPageAdapter.getContext(adapter) instanceof BaseActivity) {
                BaseCityInfo currentCity = PilotApp.getCurrentApp().cityInfo;
                // A missing city, or one with an empty id, cannot give a start location, so the
                // user sees the no-location toast and no screen opens.
                if (currentCity == null || TextUtils.isEmpty(currentCity.cityId)) {
                    ((BaseActivity) InvitationLetterPageAdapter.getContext(adapter)).showLongToast(InvitationLetterPageAdapter.getContext(adapter).getString(R.string.no_location_tip));
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    MeetingOrderRequest request = new MeetingOrderRequest();
                    request.applyInvitation(entry);
                    CreateOrderInformation information = request.getOrderInfo();
                    // The start location comes from the current city through the adapter's
                    // converter, after applyInvitation has filled the rest of the order.
                    information.setStartLocation(InvitationLetterPageAdapter.toNormalLocation(currentCity));
                    bundle.putSerializable("invitationInfo", entry);
                    bundle.putSerializable("city_info", currentCity);
                    bundle.putSerializable("information", information);
                    intent.putExtra("meeting", bundle);
                    intent.putExtra("goHomeType", 1);
                    // The target screen is named by a string, so renaming or moving it is not
                    // caught at compile time; it reads the bundle under "meeting" and goHomeType
                    // 1.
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
