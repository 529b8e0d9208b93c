/*
 * Broadcast receiver built with a caller-supplied Context and holding a mode-auth file operator,
 * its result and two directories under external storage; the system calls onReceive for each
 * matching broadcast.
 */
package com.dalbelia.bankcard.lisence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;

import com.edog.ELibrary;
import com.dalbelia.bankcard.ModeAuthFileOperate;
import com.dalbelia.bankcard.ModeAuthFileResult;

/** 功能：时间监听 监听系统时间的的改变
 */

public class DataChangeReceiver extends BroadcastReceiver {

	static {
		ELibrary.getLibrary().i1("MjcxNw==");
	}

	private ModeAuthFileResult mafr = new ModeAuthFileResult();
	private ModeAuthFileOperate mafo = new ModeAuthFileOperate();
	/**
	 * Must stay above the path fields, because field initializers run in textual order and both
	 * paths call common.getSDPath().
	 */
	private Common common = new Common();
	/**
	 * Fixed at construction; with storage unmounted, String.valueOf turns the null into "null",
	 * giving "null/AndroidWT/BandCard/".
	 */
	private String authmodePath = String.valueOf(common.getSDPath()) + "/AndroidWT/BandCard/";
	private String rootPath = String.valueOf(common.getSDPath()) + "/AndroidWT/";
	private Context context1;

	public DataChangeReceiver(Context context1) {
		this.context1 = context1;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	private void WriteNewStartTimeToLSC(String startTime, int type) {
	}

	private String readAssetFile(AssetManager manager, String fileName) {
		return null;
	}

	private String readSDCardFile() {
		return null;
	}
}
