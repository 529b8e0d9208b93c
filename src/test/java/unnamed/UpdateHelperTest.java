/*
 * Walks through the in-app update with the stub server. A logged-in member opens the More screen,
 * whose request fetches the update info, and the About page reports the new version. Confirming
 * the dialog starts a download through FileDownloadService, which the shadow binds to an instance
 * built in setUp. The test waits for notification 1000 to carry a content intent, checks that the
 * downloaded file matches the server's APK byte for byte, and then runs the install screen.
 * tearDown stops the server.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.login.LoginSteps;
import com.lorvalix.base.cache.insideupdate.UpdateInstallActivity;
import com.lorvalix.biz.mine.more.activity.MyUserMoreAboutActivity;
import com.lorvalix.biz.mine.more.activity.MyUserMoreActivity;
import com.lorvalix.sdk.filedownload.FileDownloadService;
import com.lorvalix.stubserver.ApiServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateHelperTest {

	private ApiServer server;
	private Application app;

	@Before
	public void setUp() {
		server = StubHost.start();
		app = RuntimeEnvironment.getApplication();
		// the device has shared storage, and binding the download service gives its binder
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		FileDownloadService service = Robolectric.buildService(FileDownloadService.class).create().get();
		// Any bindService to FileDownloadService now returns the binder of the instance created
		// here, because Robolectric does not start services on its own.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.class), service.onBind(null));
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The app finds the newer version the server holds, downloads it and asks to install it. */
	@Test
	public void aNewerVersionIsDownloadedAndOfferedForInstall() throws Exception {
		LoginSteps.login(server, "13800000019");
		MyUserMoreActivity more = Robolectric.buildActivity(MyUserMoreActivity.class).setup().get();
		// Waits for the update info to arrive before opening the About page, which reads it.
		assertTrue(StubHost.await(() -> more.userInfoRequest.getUpdateInfo() != null));
		Thread.sleep(600);
		more.findViewById(R.id.morehelp_aboutus).performClick();
		// The About page is built from the intent that More started, so it receives the same
		// extras.
		Intent about = shadowOf(more).getNextStartedActivity();
		MyUserMoreAboutActivity aboutPage = Robolectric.buildActivity(MyUserMoreAboutActivity.class, about).setup().get();
		assertEquals("发现新版本V2.0.0", ((TextView) aboutPage.findViewById(R.id.update_new)).getText().toString());

		aboutPage.findViewById(R.id.version_update).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.update_confirm).performClick();

		// downloaded, the notification asks to install it
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification can exist before it has a content intent, so presence alone does not
		// mean the download finished.
		assertTrue(StubHost.await(() -> {
			Notification shown = shadowOf(notifications).getNotification(1000);
			return shown != null && shown.contentIntent != null;
		}));
		Notification shown = shadowOf(notifications).getNotification(1000);
		assertEquals(app.getString(R.string.update_download_pre_install), shadowOf(shown).getContentTitle().toString());
		// The PendingIntent's saved intent carries the path of the downloaded APK.
		Intent install = shadowOf(shown.contentIntent).getSavedIntent();
		File apk = new File(install.getStringExtra("apkPath"));
		InputStream served = new URL(server.url() + "/download/ucar.apk").openStream();
		// A byte-for-byte match with a fresh fetch from the server shows that the download is
		// complete and unaltered.
		assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
		served.close();

		// tapped, it hands the APK to the system's installer
		UpdateInstallActivity installer = Robolectric.buildActivity(UpdateInstallActivity.class, install).setup().get();
		Intent view = shadowOf(installer).getNextStartedActivity();
		assertNotNull(view);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/vnd.android.package-archive", view.getType());
		// The APK is offered to the installer through a content URI, with the package-archive MIME
		// type.
		assertEquals("content", view.getData().getScheme());
		assertTrue(installer.isFinishing());
	}
}
