/*
 * Runs the settings screen: check boxes for voice, message receipt and do-not-disturb, a
 * do-not-disturb time range kept in PreferenceStore, and a company list. onCreate restores the
 * stored times and sends two requests, the company list on enterpriseRequest and the setting items
 * on setItemsRequest, each with its own callback object. Tapping the start or end time opens a
 * SetDateFragment in the shared extra area, with a different observer for each end. Static getters
 * expose the private views to code that holds a MyUserSetup instance.
 */
package com.lorvalix.biz.mine.more.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.more.fragment.SetDateFragment;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.CompanyAdapter;
import unnamed.CompanySettingViewModel;
import unnamed.OnClickAspectj;
import unnamed.PreferenceStore;
import unnamed.SetupCallbackA;
import unnamed.SetupCallbackB;
import unnamed.SetupCallbackC;
import unnamed.SetupObserverA;
import unnamed.SetupObserverB;
import unnamed.SetupToggleListenerA;
import unnamed.SetupToggleListenerB;
import unnamed.SetupToggleListenerC;
import unnamed.ValueCallback;

public class MyUserSetup extends BaseActivity implements View.OnClickListener {

    private CheckBox playVoiceBox, receiveMsgBox, noDisturbBox;
    private TextView startTimeView, endTimeView;
    private LinearLayout noDisturbTimeLayout;
    /**
     * enterpriseRequest serves both the company list and the default-company submit, so its funID,
     * params and parser are reset before each send; setItemsRequest only loads setting items.
     */
    public CompanySettingViewModel setItemsRequest, enterpriseRequest;
    private LinearLayout companyLayout;
    /**
     * Created in onCreate, bound to companyList and exposed through getCompanyAdapter.
     */
    private CompanyAdapter companyAdapter;
    private ListView companyList;

    public static CheckBox getPlayVoiceBox(MyUserSetup setup) {
        return setup.playVoiceBox;
    }

    public static CheckBox getReceiveMsgBox(MyUserSetup setup) {
        return setup.receiveMsgBox;
    }

    public static CheckBox getNoDisturbBox(MyUserSetup setup) {
        return setup.noDisturbBox;
    }

    public static TextView getStartTimeView(MyUserSetup setup) {
        return setup.startTimeView;
    }

    public static TextView getEndTimeView(MyUserSetup setup) {
        return setup.endTimeView;
    }

    public static LinearLayout getNoDisturbTimeLayout(MyUserSetup setup) {
        return setup.noDisturbTimeLayout;
    }

    /**
     * Writes the check state and both times together, and only when both time labels are
     * non-empty. Otherwise nothing is saved; for example, an empty end label keeps all three
     * previously stored values.
     */
    public static void saveNoDisturbSettings(MyUserSetup setup) {
        if (!TextUtils.isEmpty(setup.startTimeView.getText().toString()) && !TextUtils.isEmpty(setup.endTimeView.getText().toString())) {
            PreferenceStore.putBoolean("key_set_no_disturb", setup.noDisturbBox.isChecked());
            PreferenceStore.putString("key_set_no_disturb_start", setup.startTimeView.getText().toString());
            PreferenceStore.putString("key_set_no_disturb_end", setup.endTimeView.getText().toString());
        }
    }

    public static LinearLayout getCompanyLayout(MyUserSetup setup) {
        return setup.companyLayout;
    }

    public static CompanyAdapter getCompanyAdapter(MyUserSetup setup) {
        return setup.companyAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_more_setup_layout);
        setItemsRequest = new CompanySettingViewModel(context);
        enterpriseRequest = new CompanySettingViewModel(context);
        initTitle(R.string.more_setup);
        playVoiceBox = (CheckBox) findViewById(R.id.play_voice);
        receiveMsgBox = (CheckBox) findViewById(R.id.receive_msg);
        startTimeView = (TextView) findViewById(R.id.start_time);
        endTimeView = (TextView) findViewById(R.id.end_time);
        noDisturbBox = (CheckBox) findViewById(R.id.no_distrub);
        companyList = (ListView) findViewById(R.id.company_list);
        companyLayout = (LinearLayout) findViewById(R.id.iscompany);
        noDisturbTimeLayout = (LinearLayout) findViewById(R.id.no_disturb_time);

        ImageView animation = (ImageView) findViewById(R.id.back_title);
        animation.setVisibility(View.VISIBLE);
        animation.setOnClickListener(this);
        findViewById(R.id.time_start).setOnClickListener(this);
        findViewById(R.id.time_end).setOnClickListener(this);

        // Keeps the company list from taking focus.
        companyList.setFocusable(false);
        companyList.setFocusableInTouchMode(false);

        companyAdapter = new CompanyAdapter(context);
        companyList.setAdapter(companyAdapter);

        playVoiceBox.setOnCheckedChangeListener(new SetupToggleListenerA(this));
        receiveMsgBox.setOnCheckedChangeListener(new SetupToggleListenerB(this));

        // Shows the stored times, or 00:00 and 08:00 when none have been saved yet.
        startTimeView.setText(PreferenceStore.getString("key_set_no_disturb_start", "00:00"));
        endTimeView.setText(PreferenceStore.getString("key_set_no_disturb_end", "08:00"));
        // The do-not-disturb listener is attached only after both labels are filled.
        noDisturbBox.setOnCheckedChangeListener(new SetupToggleListenerC(this));

        /** 获取个人设置数据 **/
        SetupCallbackA enterpriseCallback = new SetupCallbackA(this);
        // funID, params and parser are all set before sending, because the view model keeps them
        // from its previous use.
        enterpriseRequest.funID = URLCenter.eARFuncID.E_ENTERPRISE_LIST;
        enterpriseRequest.params.clear();
        enterpriseRequest.parserListener = enterpriseRequest.companyParser;
        enterpriseRequest.sendRequest(enterpriseCallback);
        SetupCallbackB setItemsCallback = new SetupCallbackB(this);
        setItemsRequest.funID = URLCenter.eARFuncID.E_USER_SETITEMS_LIST;
        setItemsRequest.params.clear();
        setItemsRequest.parserListener = setItemsRequest.settingParser;
        setItemsRequest.sendRequest(setItemsCallback);
    }

    /**
     * Reuses enterpriseRequest: clears params, sends only companyId, and sets parserListener to
     * null, so the response is not parsed as a company list. A later list fetch must set
     * companyParser again, as onCreate does.
     */
    public final void submitDefaultCompany(String companyId) {
        SetupCallbackC submitCallback = new SetupCallbackC(this);
        enterpriseRequest.params.clear();
        enterpriseRequest.params.put("companyId", companyId);
        enterpriseRequest.funID = URLCenter.eARFuncID.E_ENTERPRISE_DEFAULT_SUBMIT;
        enterpriseRequest.parserListener = null;
        enterpriseRequest.sendRequest(submitCallback);
    }

    /**
     * Does nothing when the activity is finishing, the fragment is null or the flag is empty;
     * exceptions from the transaction are dropped.
     */
    private void showFragment2(String flag, Fragment fragment) {
        try {
            if (isFinishing()) {
                return;
            }
            if (fragment == null || TextUtils.isEmpty(flag)) {
                return;
            }

            final FragmentTransaction ft = manager.beginTransaction();
            ft.setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out);
            // An existing fragment with the same tag is removed first, so opening the other time
            // picker replaces the open one instead of stacking on it.
            Fragment oldFragment = manager.findFragmentByTag(flag);
            if (null != oldFragment) {
                ft.remove(oldFragment);
            }
            // The back-stack entry lets Back close the picker; commitAllowingStateLoss avoids the
            // exception a plain commit throws after state has been saved.
            ft.addToBackStack(null);
            ft.replace(R.id.base_extra_layout, fragment, flag).commitAllowingStateLoss();
        } catch (Exception ex) {
        }
    }

    /**
     * Only "time" yields a fragment, a SetDateFragment with the callback attached; any other flag
     * returns null, which showFragment2 ignores.
     */
    private Fragment createFragment2(String flag, ValueCallback callback) {
        Fragment fragment = null;
        if (flag.equals("time")) {
            fragment = new SetDateFragment(context, flag);
            ((SetDateFragment) fragment).callback = callback;
        }
        return fragment;
    }

    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Builds the static description of public void onClick(View) used for each click's join
        // point.
        Factory factory = new Factory("MyUserSetup.java", MyUserSetup.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.activity.MyUserSetup", "android.view.View", "v", "", "void"), 337);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            int tagId = v.getId();
            if (R.id.back_title == tagId) {
                finish();
            } else if (R.id.time_start == tagId) {
                // Both time rows use the tag "time" and differ only in the observer handed to the
                // picker.
                String flag = "time";
                Fragment fragment = createFragment2(flag, new SetupObserverA(this));
                showFragment2(flag, fragment);
            } else if (R.id.time_end == tagId) {
                String flag = "time";
                Fragment fragment = createFragment2(flag, new SetupObserverB(this));
                showFragment2(flag, fragment);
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
