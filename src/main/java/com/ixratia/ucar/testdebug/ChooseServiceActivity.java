/*
 * Debug screen for pointing the app at a different server, either one of six preset environments
 * or a custom host URL. onCreate loads the saved custom URL and the current level, then checks the
 * matching radio button. A ServiceRadioListener then writes each new choice back through
 * setEnvLevel. Nothing is applied until a button is clicked. The commit button copies the
 * EnvConfig addresses for envLevel into PilotApp and resets cached state, while the custom button
 * stores and applies the typed URL. Every click ends by passing a join point to OnClickAspectj.
 */
package com.ixratia.ucar.testdebug;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CityRepository;
import unnamed.ClientMonitor;
import unnamed.ConfigManager;
import unnamed.CouponInfo;
import unnamed.Logger;
import unnamed.LogViewRequest;
import unnamed.OnClickAspectj;
import unnamed.PollConfig;
import unnamed.PreferenceStore;
import unnamed.ServiceRadioListener;

public class ChooseServiceActivity extends BaseActivity implements View.OnClickListener {
	// join point describing the execution of onClick, handed to the click aspect
	private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;
	LogViewRequest debugConfig;//工具类
	private Button commitButton;
	private Button customCommitButton;
	private TextView currentServerUrlView;
	private RadioGroup radioGroup;
	private EditText customHostUrlEdit;
	private int envLevel = 0;

	static {
		Factory factory = new Factory("ChooseServiceActivity.java", ChooseServiceActivity.class);
		// Built once when the class loads, so each click only needs Factory.makeJP to create its
		// join point.
		ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.testdebug.ChooseServiceActivity", "android.view.View", "v", "",
				"void"), 108);
	}

	// lets the radio group listener store the selected level
	public static int setEnvLevel(ChooseServiceActivity activity, int level) {
		// Only the field changes here; the environment is applied later, when the commit click
		// reads envLevel.
		activity.envLevel = level;
		return level;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created and initialised before the views are bound, because the custom URL read below is
		// kept in its logName field.
		debugConfig = new LogViewRequest(this);
		debugConfig.init();

		setContentView(R.layout.activity_choose_service);

		commitButton = (Button) findViewById(R.id.commit);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);

		//自定义域名
		customHostUrlEdit = (EditText) findViewById(R.id.custom_host_url_editview);
		debugConfig.logName = PreferenceStore.getString("customhosturl", "http://");
		customHostUrlEdit.setText(debugConfig.logName);

		customCommitButton = (Button) findViewById(R.id.custom_commit);
		currentServerUrlView = (TextView) findViewById(R.id.current_server_url);

		commitButton.setOnClickListener(this);
		customCommitButton.setOnClickListener(this);
		currentServerUrlView.setText(PilotApp.getDomain());

		// Levels 1 to 5 map to radio1 to radio5. Level 0, or any other value such as 7, leaves
		// radio0 checked.
		envLevel = LogViewRequest.getLogLevel();
		int envId = R.id.radio0;// 测试环境
		if (envLevel == 1) {
			envId = R.id.radio1;
		} else if (envLevel == 2) {
			envId = R.id.radio2;
		} else if (envLevel == 3) {
			envId = R.id.radio3;
		} else if (envLevel == 4) {
			envId = R.id.radio4;
		} else if (envLevel == 5) {
			envId = R.id.radio5;
		}
		radioGroup.check(envId);

		// Attached after check(), so the preselection above does not call the listener or rewrite
		// envLevel.
		radioGroup.setOnCheckedChangeListener(new ServiceRadioListener(this));

	}

	@Override
	public void onClick(View v) {
		// Made before the try so the finally block can always pass it to the advice.
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
		try {
			switch (v.getId()) {

			case R.id.custom_commit:
				//自定义域名
				String hostTmp = customHostUrlEdit.getText().toString();
				if (!hostTmp.equals("http://") && hostTmp.startsWith("http://")) {
					debugConfig.logName = hostTmp;
					Logger.debug("customhosturl: " + debugConfig.logName);
					PreferenceStore.putString("customhosturl", debugConfig.logName);
					// The URL is saved and set as the API host before hostUrlModel is cleared and
					// debugConfig reloads.
					PilotApp.setApiHost(debugConfig.logName);

					debugConfig.app.hostUrlModel = null;

					debugConfig.reload();
				} else {
					// On rejection nothing is saved and the current host stays in place.
					debugConfig.onTips(1, debugConfig.context.getString(R.string.custom_url_error));
				}

				break;
			case R.id.commit:

				// A level outside 0 to 5 shows no toast but is still applied below.
				if (envLevel == 0) {
					showToast("测试环境");
				} else if (envLevel == 1) {
					showToast("预生产环境");
				} else if (envLevel == 2) {
					showToast("生产环境");
				} else if (envLevel == 3) {
					showToast("第二套测试环境");
				} else if (envLevel == 4) {
					showToast("第三套测试环境");
				} else if (envLevel == 5) {
					showToast("仿冒服务器环境");
				}
				// developLevel is set before reloadEnvConfig runs, and the EnvConfig address
				// fields are read only after that call.
				EnvConfig.developLevel = envLevel;
				EnvConfig.reloadEnvConfig();
				PilotApp.setDnsBaseIp(EnvConfig.DNS_BASE_IP);
				PilotApp.setApiHost(EnvConfig.BASE_URL);
				PilotApp.setPushHost(EnvConfig.PUSH_URL);
				PilotApp.setMonitorHost(EnvConfig.MONITOR_URL);
				PilotApp.setWebUrl(EnvConfig.WEB_URL);
				PilotApp.setLbsUrl(EnvConfig.LBS_URL);

				// Reads each value back from PilotApp, so the log shows what was actually stored.
				Logger.debug("================= change env ====================");
				Logger.debug(PilotApp.getDnsBaseIp());
				Logger.debug(PilotApp.getDomain());
				Logger.debug(PilotApp.getPushHost());
				Logger.debug(PilotApp.getMonitorHost());
				Logger.debug(PilotApp.getWebUrl());
				Logger.debug(PilotApp.getLbsUrl());
				Logger.debug("=============== end change env ==================");

				// Drops cached host and polling state: monitoring stops, both timestamps become
				// "", and the city repository refreshes.
				debugConfig.app.hostUrlModel = null;
				ClientMonitor.shutdownMonitoring();
				PollConfig.PollConfigHolder.getInstance().timeStamp = "";
				CouponInfo.CouponInfoHolder.getInstance().timeStamp = "";
				CityRepository.CityRepositoryHolder.getInstance().refresh();

				ConfigManager.getInstance().refresh();
				// The chosen level is saved under "envflag" between the ConfigManager refresh and
				// init.
				PreferenceStore.putInt("envflag", envLevel);
				debugConfig.reload();
				ConfigManager.getInstance().init();
				ConfigManager.clear();

				break;
			}
		} finally {
			// Runs after every click, including ids with no case and branches that throw.
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
