package com.ixratia.ucar.activity.pilot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.PictureLoader;
import unnamed.SplashNextRunnable;
import unnamed.SplashStartRunnable;
import unnamed.SplashImageCallback;
import unnamed.AppLaunchState;

public class SplashActivity extends BaseActivity {
	private ImageView splashImage;
	private TextView countdownView;
	private boolean jumpHandled = false;

	static {
		ELibrary.getLibrary().i1("MjIwMg==");
	}

	public static void launchMainPage(SplashActivity activity) {
		activity.openMainPage();
	}

	public static void loadSplashImage(SplashActivity activity, String url) {
		// A null or empty url loads nothing and leaves the current splash image.
		if (!TextUtils.isEmpty(url)) {
			PictureLoader.getInstance().load(url, new SplashImageCallback(activity));
		}
	}

	// 只跳转一次；delayed 为 true 时延迟 3 秒再跳转
	public static void jumpNext(SplashActivity activity, boolean delayed) {
		// The flag makes this run only once. Later calls, for example an immediate one after a
		// delayed one, are ignored until resetJumpHandled clears it.
		if (!activity.jumpHandled) {
			activity.jumpHandled = true;
			// A first open goes to the guide page, otherwise to the main page. When delayed is
			// true, either target is posted through the handler after 3000 ms.
			if (AppLaunchState.getInstance().isFirstOpen()) {
				if (delayed) {
					activity.handler.postDelayed(new SplashStartRunnable(activity), 3000L);
				} else {
					activity.openGuidePage();
				}
			} else if (delayed) {
				activity.handler.postDelayed(new SplashNextRunnable(activity), 3000L);
			} else {
				activity.openMainPage();
			}
		}
	}

	public static void launchGuidePage(SplashActivity activity) {
		activity.openGuidePage();
	}

	public static ImageView getSplashImage(SplashActivity activity) {
		return activity.splashImage;
	}

	public static TextView getCountdownView(SplashActivity activity) {
		return activity.countdownView;
	}

	/**
	 * Always returns false. Clearing the flag lets the next jumpNext call go through.
	 */
	public static boolean resetJumpHandled(SplashActivity activity) {
		activity.jumpHandled = false;
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

 	}

	@Override
	protected void checkNetworkAndShowError() {
	}

	@Override
	protected void onNetworkDlgDismiss() {
	}

	@Override
	protected void onDestroy() {

	}

	private void openMainPage() {

	}

	private void openGuidePage() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	private void fade() {
	}

}
