package com.lorvalix.sdk.filedownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.ixratia.ucar.StubHost;
import com.lorvalix.stubserver.ApiServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DownloadPreferences;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadServiceTest {

	private ApiServer server;
	private Application app;

	/** What a caller of the download service hears. */
	static final class Heard extends FileDownloadCallbackInterface {
		final List<String> events = new CopyOnWriteArrayList<String>();
		volatile long total;

		@Override
		public void onStart(DownloadFileConfiguration config) {
			events.add("start");
		}

		@Override
		public void onProgress(long cur, long total) {
			this.total = total;
		}

		@Override
		public void onFailure() {
			events.add("failure");
		}

		@Override
		public void onComplete() {
			events.add("complete");
		}
	}

	@Before
	public void setUp() {
		server = StubHost.start();
		app = RuntimeEnvironment.getApplication();
		// what the system does on bindService: hand over the service's binder
		FileDownloadService service = Robolectric.buildService(FileDownloadService.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.class), service.onBind(null));
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private byte[] served(String path) throws Exception {
		InputStream in = new URL(server.url() + path).openStream();
		try {
			return in.readAllBytes();
		} finally {
			in.close();
		}
	}

	/** The service downloads a file in the background and tells its caller how it goes. */
	@Test
	public void aFileIsDownloadedInTheBackground() throws Exception {
		File target = new File(app.getCacheDir(), "update/ucar.apk");
		Heard heard = new Heard();
		new FileDownloadManager(app, heard).download(new DownloadFileConfiguration(target.getPath(), server.url() + "/download/ucar.apk", false));
		assertTrue(StubHost.await(() -> heard.events.contains("complete")));
		byte[] expected = served("/download/ucar.apk");
		assertArrayEquals(expected, Files.readAllBytes(target.toPath()));
		assertEquals(List.of("start", "complete"), heard.events);
		assertEquals(expected.length, heard.total);
		// nothing left to do: the service said so and the manager let it go
		assertNull(FileDownloadManager.sService);
		assertTrue(DownloadPreferences.isEmpty(app));
	}

	/** A download that fails is told as such, leaves no file and is not taken up again. */
	@Test
	public void aFailedDownloadLeavesNothing() {
		File target = new File(app.getCacheDir(), "missing.apk");
		Heard heard = new Heard();
		// no patch is held for this version: the server answers 404
		new FileDownloadManager(app, heard).download(new DownloadFileConfiguration(target.getPath(), server.url() + "/download/patch.jar?appVersion=0.1", false));
		assertTrue(StubHost.await(() -> heard.events.contains("failure")));
		assertFalse(target.exists());
		assertTrue(DownloadPreferences.isEmpty(app));
	}

	/** The downloads the service kept go on when it is made again (after the process was killed). */
	@Test
	public void keptDownloadsGoOnAfterARestart() {
		File target = new File(app.getCacheDir(), "kept.apk");
		DownloadPreferences.saveDownload(app, server.url() + "/download/ucar.apk", target.getPath(), false);
		Robolectric.buildService(FileDownloadService.class).create();
		assertTrue(StubHost.await(() -> target.length() == UPDATE_SIZE));
		assertTrue(StubHost.await(() -> DownloadPreferences.isEmpty(app)));
	}

	private static final long UPDATE_SIZE = 256 * 1024;
}
