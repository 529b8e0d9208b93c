/*
 * Shows the splash layout, posts the start-up work to the handler, and moves on once: to the guide
 * on first open, otherwise to the main map. jumpNext holds that choice and the single-jump guard.
 * The static helpers let the runnables and the image callback outside the class reach the private
 * views and navigation. Both destinations finish the splash.
 */
package com.ixratia.ucar.activity.pilot;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.homepage.activity.MainMapActivity;

import unnamed.ImageLoader;
import unnamed.SplashNextRunnable;
import unnamed.SplashStartRunnable;
import unnamed.SplashImageCallback;
import unnamed.AppLaunchState;
import unnamed.SplashLoadRunnable;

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

	/**
	 * An empty or null url loads nothing, leaving the image the layout already has.
	 */
	public static void loadSplashImage(SplashActivity activity, String url) {
		if (!TextUtils.isEmpty(url)) {
			ImageLoader.getInstance().load(url, new SplashImageCallback(activity));
		}
	}

	// 只跳转一次；delayed 为 true 时延迟 3 秒再跳转
	public static void jumpNext(SplashActivity activity, boolean delayed) {
		// The flag is set before any branch, so only the first call of jumpNext acts, until
		// resetJumpHandled clears it.
		if (!activity.jumpHandled) {
			activity.jumpHandled = true;
			if (AppLaunchState.getInstance().isFirstOpen()) {
				if (delayed) {
					// The runnable is posted on the activity's handler to run after 3000 ms
					// instead of navigating right away.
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
	 * Clears the guard so the next jumpNext call acts again, and always returns false.
	 */
	public static boolean resetJumpHandled(SplashActivity activity) {
		activity.jumpHandled = false;
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		splashImage = (ImageView) findViewById(R.id.splash_image);
		countdownView = (TextView) findViewById(R.id.splash_countdown);
		// The start-up work runs once the splash is on screen.
		handler.post(new SplashLoadRunnable(this));
 	}

	@Override
	public void checkNetworkAndShowError() {
	}

	@Override
	public void onNetworkDlgDismiss() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void openMainPage() {
		// finish keeps the splash off the back stack, so Back on the next page does not return
		// here.
		startActivity(new Intent(this, MainMapActivity.class));
		finish();
	}

	private void openGuidePage() {
		startActivity(new Intent(this, GuideActivity.class));
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back does not leave the splash: it goes on by itself.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	private void fade() {
	}

}
