package com.ixratia.ucar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.lorvalix.stubserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: Robolectric hosts the app. It starts the API replacement on a loopback port
 * and points the app at it (StubHost), then starts the launcher Activity that the manifest
 * names, with the Application it declares, lets the main looper run so the app goes on by itself,
 * and prints each screen it reaches (the Activity and the texts of its visible views), writing the
 * last one to target/screen.png. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		Intent intent = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		ApiServer server = StubHost.start();
		System.out.println("API replacement at " + server.url());
		Activity activity = start(intent);
		for (int step = 0; step < 5 && activity != null; step++) {
			print(activity);
			Intent next = null;
			// the app's own delays run on the main looper; its requests on their own threads
			for (int i = 0; i < 100 && next == null; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(20);
				next = shadowOf(activity).getNextStartedActivity();
			}
			if (next == null) {
				break;
			}
			System.out.println("-> " + activity.getClass().getSimpleName() + " starts " + next.getComponent().getClassName());
			Activity started = start(next);
			if (started == null) {
				break;
			}
			activity = started;
		}
		screenshot(activity);
		System.out.println("The app asked the API replacement: " + server.paths());
	}

	private static Activity start(Intent intent) {
		try {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			System.out.println("   " + intent.getComponent().getClassName() + " is not in the build yet: the start ends here.");
			return null;
		}
	}

	private static void print(Activity activity) {
		System.out.println("== Screen: " + activity.getClass().getName());
		printTexts(activity.getWindow().getDecorView());
	}

	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void screenshot(Activity activity) {
		View root = activity.getWindow().getDecorView();
		try {
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
			Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File("target/screen.png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("   screen written to " + file.getPath());
		} catch (Throwable e) {
			System.out.println("   no screenshot: " + e);
		}
	}
}
