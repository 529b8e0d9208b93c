/*
 * Presents the about screen: the app version title, an optional new-version notice, a confirmation
 * dialog for the about_call_phone prompt, the official website and an update prompt. The
 * "updateInfo" intent extra decides both whether the notice is shown in onCreate and whether the
 * version button opens the update flow or just shows a toast. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy. While registered, a BooleanHolder event sets its flag
 * and closes the screen. Clicks are ignored on rooted devices but still go through OnClickAspectj.
 */
package com.lorvalix.biz.mine.more.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.UpdateInfo;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.singledex.SingleDex;

import unnamed.AboutActionListener;
import unnamed.AboutCallback;
import unnamed.AboutDialogListener;
import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUpdateArgs;
import unnamed.AppUtils;
import unnamed.BooleanHolder;
import unnamed.DialogInfo;
import unnamed.EventBus;
import unnamed.HtmlTextUtil;
import unnamed.OnClickAspectj;
import unnamed.SimpleRequestViewModel;
import unnamed.UpdateHelper;

public class MyUserMoreAboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Keeps the most recent about_service confirmation dialog.
     */
    public AlertDialog myDialog;
    /**
     * Supplies the version title shown in morehelp_version.
     */
    SimpleRequestViewModel versionProvider;
    /**
     * Read from the intent. It may be null, and then no update is offered.
     */
    UpdateInfo updateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.myuser_more_about_layout);

        // Registration here is paired with unregister in onDestroy, so events stop after the
        // screen is destroyed.
        EventBus.getDefault().register(this);

        this.versionProvider = new SimpleRequestViewModel(context);

        // Title
        initTitle(R.string.guan_yu_wo_men);
        ImageView back = (ImageView) findViewById(R.id.back_title);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        ((TextView) findViewById(R.id.morehelp_version)).setText(versionProvider.getTitle());

        findViewById(R.id.version_update).setOnClickListener(this);

        updateInfo = (UpdateInfo) getIntent().getSerializableExtra("updateInfo");
        // The notice appears only when the extra exists and its upgrade flag is true; a missing
        // extra leaves the label hidden.
        if (null != updateInfo && updateInfo.upgrade == true) {
            TextView textView = (TextView) findViewById(R.id.update_new);
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format(getString(R.string.update_title_param),
                    HtmlTextUtil.formatVersion(updateInfo.newver)));
        }
    }

    @Override
    public void onClick(View arg0) {
        // Built before the try so the advice in finally runs after every click.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
        try {
            // On a rooted device no button does anything, but the advice still runs.
            if (!AppUtils.isDeviceRooted()) {

                int id = arg0.getId();
                if (id == R.id.back_title) {
                    finish();
                } else if (id == R.id.about_service) {
                    AboutDialogListener listener = new AboutDialogListener(this);
                    final DialogInfo dialogData = DialogInfo.create(
                            getString(R.string.about_call_phone),
                            getString(R.string.action_fangqi),
                            getString(R.string.action_sure));

                    // The dialog uses a listener bound to this activity, with "give up" and "sure"
                    // as its two buttons.
                    this.myDialog = new AlertDialogHelper().createDialog(context, dialogData, listener);
                } else if (id == R.id.about_web) {
                    // The share activity takes the page to open from "forwardurl" and its heading
                    // from "title".
                    Intent intent = new Intent(MyUserMoreAboutActivity.this, MyUserShareActivity.class);
                    intent.putExtra("forwardurl", "http://www.carservice.example");
                    intent.putExtra("title", context.getString(R.string.guan_fang_web));
                    startActivity(intent);
                } else if (id == R.id.version_update) {
                    // Same condition as the notice in onCreate: with no update available, only a
                    // toast is shown.
                    if (null != updateInfo && updateInfo.upgrade == true) {
                        AppUpdateArgs pUpdateArgs = new AppUpdateArgs(
                                getString(R.string.upgrade_title),
                                updateInfo.msg,
                                updateInfo.focus ? getString(R.string.update_quit) : getString(R.string.action_late),
                                getString(R.string.action_upgrade));
                        // UpdateHelper gets a callback and an action listener, both bound to this
                        // activity, and is then fed updateInfo.
                        new UpdateHelper(this, pUpdateArgs, new AboutCallback(this), new AboutActionListener(this)).bindUpdateInfo(updateInfo);
                    } else {
                        showToast(getString(R.string.update_tip));
                    }
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null holder is ignored. Otherwise the handler marks holder.enabled true before closing the
     * activity.
     */
    public void onEventMainThread(final BooleanHolder holder) {
        if (null != holder) {
            holder.enabled = true;
            finish();
        }
    }

    private void fade() {
        Class cls = SingleDex.class;
        System.out.println(cls);
    }

    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Static join-point metadata is built once at class load for onClick.
        Factory factory = new Factory("MyUserMoreAboutActivity.java", MyUserMoreAboutActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.activity.MyUserMoreAboutActivity", "android.view.View", "v", "", "void"),
                70);
    }
}
