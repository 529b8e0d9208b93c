/*
 * Debug settings screen. It toggles four flags, shows the dynamic key state, opens the log and
 * environment screens, copies the app database to external storage, and can register a
 * data-generation listener. onCreate builds a LogViewRequest and binds each row to this activity.
 * Each check image is then set from one of debugConfig's boolean fields, or from whether
 * DynamicKeyManager holds a key. onClick branches on the clicked view id. The four toggles flip a
 * debugConfig field, mirror it into an EnvConfig static, and update the image and toast. Every
 * click ends with the join point being passed to OnClickAspectj.
 */
package com.ixratia.ucar.testdebug;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.ConfigManager;
import unnamed.DbManager;
import unnamed.DebugSetCallback;
import unnamed.DynamicKeyManager;
import unnamed.LogRequestCallback;
import unnamed.LogViewRequest;
import unnamed.Logger;
import unnamed.OnClickAspectj;
import unnamed.SqlStatements;

public class DebugSetActivity extends BaseActivity implements View.OnClickListener {
	// join point describing the execution of onClick, handed to the click aspect
	private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;
	/**
	 * Its running, loaded, failed and cancelled fields hold the four toggle states that this
	 * screen reads and flips.
	 */
	LogViewRequest debugConfig;//工具类

	private View isLogLayout;
	private ImageView isLogImg;
	private View isEntryptLayout;//加密
	private ImageView isEntryptImg;//加密
	private View gotoLogView;
	private View gotoCrashLogView;
	private View gotoChooseServiceView;
	private View isBuriedPointLayout;//埋点查看开关
	private ImageView isBuriedPointImg;// 埋点查看开关
	private View copyDatabaseView;//数据库拷贝到sdcard卡
	private View isRechargeDebugLayout;//充值签名
	private ImageView isRechargeDebugImg;//充值签名
	private View developerUseView;
	private View makePrimitiveBaseDataView;
	private View dynamicSwitchView;//模拟动态流程
	private ImageView dynamicSwitchImg;

	static {
		Factory factory = new Factory("DebugSetActivity.java", DebugSetActivity.class);
		// Created once per class; onClick only builds a join point from it.
		ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.testdebug.DebugSetActivity", "android.view.View", "v", "", "void"),
				117);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be initialised before the flag checks below read its fields.
		debugConfig = new LogViewRequest(this);
		debugConfig.init();

		setContentView(R.layout.activity_debugsets);

		isLogLayout = findViewById(R.id.is_log_layout);
		isLogImg = (ImageView) findViewById(R.id.is_log_img);
		isEntryptLayout = findViewById(R.id.is_entrypt_layout);//加密
		isEntryptImg = (ImageView) findViewById(R.id.is_entrypt_img);//加密
		gotoLogView = findViewById(R.id.goto_log);
		gotoCrashLogView = findViewById(R.id.goto_crashlog);
		gotoChooseServiceView = this.findViewById(R.id.goto_choose_service);
		copyDatabaseView = findViewById(R.id.copy_database_to_sdcard_layout);
		developerUseView = findViewById(R.id.developer_use);
		isRechargeDebugLayout = findViewById(R.id.is_recharge_debug_layout);
		isRechargeDebugImg = (ImageView) findViewById(R.id.is_recharge_debug_img);
		makePrimitiveBaseDataView = findViewById(R.id.make_primitive_base_data);
		dynamicSwitchImg = (ImageView) findViewById(R.id.dyanmic_switch_img);
		// These ids are used exactly as the layout spells them.
		dynamicSwitchView = findViewById(R.id.dyanmic_switch);

		//埋点查看开关
		isBuriedPointLayout = this.findViewById(R.id.is_buried_point_layout);
		isBuriedPointImg = (ImageView) this.findViewById(R.id.is_buried_point_img);

		isLogLayout.setOnClickListener(this);
		isEntryptLayout.setOnClickListener(this);//加密
		isBuriedPointLayout.setOnClickListener(this);// 埋点查看开关
		gotoLogView.setOnClickListener(this);
		gotoCrashLogView.setOnClickListener(this);
		gotoChooseServiceView.setOnClickListener(this);
		copyDatabaseView.setOnClickListener(this);
		developerUseView.setOnClickListener(this);
		isRechargeDebugLayout.setOnClickListener(this);
		makePrimitiveBaseDataView.setOnClickListener(this);
		dynamicSwitchView.setOnClickListener(this);

		// The images reflect the fields on debugConfig at screen open, not the EnvConfig statics
		// they are copied into.
		if (debugConfig.running)
			isLogImg.setBackgroundResource(R.drawable.ucar_check);
		else
			isLogImg.setBackgroundResource(R.drawable.ucar_uncheck);

		if (debugConfig.loaded)//加密
			isEntryptImg.setBackgroundResource(R.drawable.ucar_check);
		else
			isEntryptImg.setBackgroundResource(R.drawable.ucar_uncheck);

		if (debugConfig.failed)//埋点查看开关
			isBuriedPointImg.setBackgroundResource(R.drawable.ucar_check);
		else
			isBuriedPointImg.setBackgroundResource(R.drawable.ucar_uncheck);

		if (debugConfig.cancelled) {
			isRechargeDebugImg.setBackgroundResource(R.drawable.ucar_check);
		} else {
			isRechargeDebugImg.setBackgroundResource(R.drawable.ucar_uncheck);
		}

		// TextUtils.isEmpty treats both null and "" as empty, so either case shows the unchecked
		// image.
		if (!TextUtils.isEmpty(DynamicKeyManager.getDynamicKey())) {
			dynamicSwitchImg.setBackgroundResource(R.drawable.ucar_check);
		} else {
			dynamicSwitchImg.setBackgroundResource(R.drawable.ucar_uncheck);
		}

	}

	@Override
	public void onClick(View view) {
		// Created before the try, so the finally block always has it.
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
		try {
			switch (view.getId()) {

			case R.id.goto_log: {
				Intent intent = new Intent(DebugSetActivity.this, LogActivity.class);
				// Both log entries open LogActivity; they differ only in this "flag" extra, 0 here
				// and 1 for the crash log entry.
				intent.putExtra("flag", 0);
				startActivity(intent);
			}
				break;
			case R.id.is_log_layout:
				// Each toggle flips the field and then copies it into EnvConfig, so the two agree
				// after every click. For example, false becomes true, IS_DEBUG becomes true, and
				// the checked image and "on" toast follow.
				debugConfig.running = !debugConfig.running;
				EnvConfig.IS_DEBUG = debugConfig.running;
				if (debugConfig.running) {
					isLogImg.setBackgroundResource(R.drawable.ucar_check);
					showToast("开启Dubug模式");
				} else {
					isLogImg.setBackgroundResource(R.drawable.ucar_uncheck);
					showToast("关闭Dubug模式");
				}
				break;
			case R.id.is_entrypt_layout://加密
				// The same pattern applies here, kept in loaded and EnvConfig.IS_ENTRYPT.
				debugConfig.loaded = !debugConfig.loaded;
				EnvConfig.IS_ENTRYPT = debugConfig.loaded;
				if (debugConfig.loaded) {
					isEntryptImg.setBackgroundResource(R.drawable.ucar_check);
					showToast("开启加密");
				} else {
					isEntryptImg.setBackgroundResource(R.drawable.ucar_uncheck);
					showToast("关闭加密");
				}
				break;
			case R.id.is_buried_point_layout: //埋点查看开关
				// The same pattern applies here, kept in failed and EnvConfig.IS_BURIED_POINT.
				debugConfig.failed = !debugConfig.failed;
				EnvConfig.IS_BURIED_POINT = debugConfig.failed;
				if (debugConfig.failed) {
					isBuriedPointImg.setBackgroundResource(R.drawable.ucar_check);
					showToast("开启埋点查看开关");
				} else {
					isBuriedPointImg.setBackgroundResource(R.drawable.ucar_uncheck);
					showToast("关闭埋点查看开关");
				}
				break;
			case R.id.is_recharge_debug_layout://充值签名
				// The same pattern applies here, kept in cancelled and EnvConfig.IS_LOCK_PAY.
				debugConfig.cancelled = !debugConfig.cancelled;
				EnvConfig.IS_LOCK_PAY = debugConfig.cancelled;
				if (debugConfig.cancelled) {
					isRechargeDebugImg.setBackgroundResource(R.drawable.ucar_check);
					showToast("锁定支付状态");
				} else {
					isRechargeDebugImg.setBackgroundResource(R.drawable.ucar_uncheck);
					showToast("解锁支付状态");
				}
				break;
			case R.id.copy_database_to_sdcard_layout:
				DbManager.DbManagerHolder.getInstance();
				try {
					// When the source file is absent, only a debug line is logged and no toast
					// appears.
					File dbFile = new File(SqlStatements.getDbPath());
					if (dbFile.exists()) {
						try (FileInputStream input = new FileInputStream(dbFile)) {
							// Fixed target path. Any old copy is deleted before a new output
							// stream writes the file.
							File target = new File("/sdcard/ucar/ucar.db");
							if (target.exists()) {
								target.delete();
							}
							// Try-with-resources closes both streams even if the copy throws.
							// FileOutputStream throws FileNotFoundException if the target's folder
							// is missing, and that is caught below.
							try (FileOutputStream output = new FileOutputStream(target)) {
								DbManager.copyStream(input, output);
							}
						}
						// Reached only after both streams have closed without an exception.
						showToast("数据库已拷贝到SD卡");
					} else {
						Logger.debug("data 下的数据库文件不存在");
					}
				} catch (FileNotFoundException e) {
					// Failures are only printed, and the user gets no toast.
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			case R.id.goto_crashlog: {
				Intent intent = new Intent(DebugSetActivity.this, LogActivity.class);
				intent.putExtra("flag", 1);
				startActivity(intent);
			}
				break;
			case R.id.developer_use: {
				// Calls a static method, so debugConfig's state is not involved.
				LogViewRequest.clearLogs();
			}
				break;
			case R.id.goto_choose_service: {
				Intent intent = new Intent(DebugSetActivity.this, com.ixratia.ucar.testdebug.ChooseServiceActivity.class);
				startActivity(intent);
			}
				break;
			case R.id.make_primitive_base_data: {//生成原始数据
				// This click only registers the listener with ConfigManager; nothing is generated
				// inside this method.
				ConfigManager.getInstance().setListener(new LogRequestCallback(debugConfig, new DebugSetCallback(this)));
			}
				break;
			case R.id.dyanmic_switch:
				// The key itself is not changed here; the image and toast are refreshed from its
				// current value.
				if (!TextUtils.isEmpty(DynamicKeyManager.getDynamicKey())) {
					dynamicSwitchImg.setBackgroundResource(R.drawable.ucar_check);
					showToast(getString(R.string.dyanmic_key_opened));
				} else {
					dynamicSwitchImg.setBackgroundResource(R.drawable.ucar_uncheck);
					showToast(getString(R.string.dyanmic_key_closed));
				}
				break;
			}
		} finally {
			// Runs after every click, whichever branch ran or threw.
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
