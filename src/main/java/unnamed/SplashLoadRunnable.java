package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;
import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.lorvalix.UCARDeviceSDK.interact.CInteractClient;
import com.lorvalix.UCARDeviceSDK.monitor.CMonitorClient;
import com.lorvalix.UCARDeviceSDK.monitor.DeviceInfo;
import com.lorvalix.UCARDeviceSDK.monitor.EventIdGenerator;
import com.lorvalix.UCARDeviceSDK.push.CPushClient;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.patch.controller.PatchDataController;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Startup work for the splash screen. It then either moves on at once or shows the splash picture
 * first.
 */
public final class SplashLoadRunnable
implements Runnable
{
final SplashActivity activity;
static
{
	ELibrary.getLibrary().i1("MzI1Ng==");
}
public SplashLoadRunnable(SplashActivity activitya)
{
	super();
	activity = activitya;
}
@Override
public final void run()
{
	AppLaunchState.getInstance().markLaunched();
	DnsUtils.initDns();
	// The base data: what the local store keeps, then what the server has newer (as
	// InvokeTransferActivity does for a start from a link).
	ConfigManager.getInstance();
	ConfigManager.init();
	ConfigManager.clear();
	PromotionManager.reset();
	PromotionManager.getInstance().refresh();
	JsonParser.install();
	ClientMonitor.initMonitoring();
	// the push channel: notifications and order status from the push server
	CPushClient.init(EnvConfig.PUSH_URL, String.valueOf(EnvConfig.PUSH_PORT), PilotApp.getDeviceId_2(), activity.app, null, new byte[0], null, 0);
	// the monitor channel (to the monitor host) and the interactive channel (on the push host, as
	// the app names no other for it)
	DeviceInfo deviceInfo = new DeviceInfo();
	deviceInfo.imei = PilotApp.getDeviceId_2();
	deviceInfo.userType = "M";
	deviceInfo.appVersion = EnvConfig.APPVERSION;
	CMonitorClient.init(EventIdGenerator.nextEventId(), "", PilotApp.getDeviceId_2(), activity.app, null, EnvConfig.MONITOR_URL, EnvConfig.MONITOR_PORT, deviceInfo);
	CInteractClient.init(PilotApp.getDeviceId_2(), activity.app, null, EnvConfig.PUSH_URL, EnvConfig.PUSH_PORT);
	GatekeeperClient client = new GatekeeperClient(activity.app.getApplicationContext());
	client.result = client.getResult();
	// The URL is batchControlUrl followed by
	// "uid=..&mapiVersion=..&appVersion=..&moduleNames=a,b", so batchControlUrl must already end
	// in "?" or "&". Values are appended without URL encoding.
	StringBuffer buffer = new StringBuffer(client.batchControlUrl);
	buffer.append("uid=").append(client.uid);
	buffer.append("&mapiVersion=").append(client.minVersion);
	buffer.append("&appVersion=").append(client.appVersion);
	buffer.append("&moduleNames=");
	ArrayList<String> moduleNames = ModuleFlagStore.getModuleNames();
	int k = 0;
	while (k < moduleNames.size())
	{
		String str = moduleNames.get(k);
		// The comma goes only between names. Example: modules ["a","b"] give "moduleNames=a,b".
		if (k != 0) {
			buffer.append(",");
		}
		buffer.append(str);
		boolean b = GatekeeperClient.isFlagEnabled(str);
		// The flag map is created on first need. Each module's current flag is stored under its
		// name, and a duplicate name overwrites the earlier one.
		if (ModuleFlagStore.moduleFlags == null)
		{
			ModuleFlagStore.moduleFlags = new HashMap<>();
		}
		ModuleFlagStore.moduleFlags.put(str, Boolean.valueOf(b));
		++k;
	}
	Logger.debug("Gatekeeper AllModules 请求参数："+buffer);
	Request request = new StringRequest(buffer.toString(), new GatekeeperAllModulesListener(client, moduleNames), new GatekeeperErrorHandler(client));
	request.retryPolicy = new RetryPolicy(10000, 0, 3.0F);
	// The request is queued only when the client has a result. Otherwise it is built but never
	// sent.
	if (client.result != null)
	{
		client.result.add(request);
	}
	// The place search's engine has its own switch, asked through /lbscontrol; once it is stored
	// the next SZZCMapLBSService.getInstance reads it.
	client.queryModule(SZZCMapLBSService.LBS_SDK_Key, SZZCMapLBSService::releaseInstance);
	String picSec = PreferenceStore.getString("key_loading_pic_sec", "");
	// With no stored picture or on first open, it moves on at once. Otherwise it shows the picture
	// and moves on after 4000 ms.
	if ((TextUtils.isEmpty(picSec)) || (AppLaunchState.getInstance().isFirstOpen()))
	{
		SplashActivity.jumpNext(activity, true);
	}else{
		SplashActivity.loadSplashImage(activity, picSec);
		ImageLoader.getMainHandler().postDelayed(new SplashDelayRunnable(this), 4000L);
	}
	// The patch check runs on both paths, after navigation has been started or scheduled.
	PatchDataController.getInstance(ImageLoader.getContext()).checkPatchInfo();
}

private void fade() {}
}
