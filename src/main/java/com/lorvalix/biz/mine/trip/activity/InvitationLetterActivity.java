/*
 * Shows the meeting invitations passed in the "invitationList" extra as pages in a ViewPager, with
 * a WidgetPilotLamp indicator. The page-change listener receives this activity and can reach the
 * indicator through getPilotLamp. Clicking the close area finishes the activity.
 */
package com.lorvalix.biz.mine.trip.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.view.WidgetPilotLamp;
import com.lorvalix.biz.mine.trip.adapter.InvitationLetterPageAdapter;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.InvitationPageChangeListener;
import unnamed.OnClickAspectj;

public class InvitationLetterActivity extends BaseActivity implements
        View.OnClickListener {
	private List<InvitationEntry> invitationList;
    private ViewPager viewPager;
    private WidgetPilotLamp pilotLamp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invitation_letter_layout);

		invitationList = (ArrayList<InvitationEntry>) getIntent().getSerializableExtra(
						"invitationList");
		viewPager = (ViewPager) findViewById(R.id.main_pager);
		pilotLamp = (WidgetPilotLamp) findViewById(R.id.main_pilot);
		findViewById(R.id.close_layout).setOnClickListener(this);

		// A null or empty list leaves the pager without an adapter and the indicator in its layout
		// state.
		if (invitationList != null && invitationList.size() > 0) {
			int count = invitationList.size();
			// A single invitation hides the indicator, but it is still initialised with a count of
			// 1.
			if (count == 1) {
				pilotLamp.setVisibility(View.GONE);
			} else {
				pilotLamp.setVisibility(View.VISIBLE);
			}
			pilotLamp.init(count);
			pilotLamp.setLampRange(R.drawable.mall_point_selected, R.drawable.mall_point_unselected);
			// Starts the indicator at 0 to match the pager's first page.
			pilotLamp.setCurrentLamp(0);

			InvitationLetterPageAdapter viewPageAdapter = new InvitationLetterPageAdapter(
					context, invitationList);
			viewPager.setAdapter(viewPageAdapter);
			viewPager.setOnPageChangeListener(new InvitationPageChangeListener(this));
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("InvitationLetterActivity.java",
                InvitationLetterActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.InvitationLetterActivity", "android.view.View", "v", "", "void"), 105);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            // The id is compared with itself, so every click that reaches this method finishes the
            // activity. Only the close area registers this listener.
            if (v.getId() == v.getId()) {
                finish();
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    /**
     * Lets the page-change listener update the indicator as pages change.
     */
    public static WidgetPilotLamp getPilotLamp(InvitationLetterActivity activity){
        return activity.pilotLamp;
    }
}
