package com.lorvalix.patch.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.sdk.filedownload.FileDownloadService;
import com.lorvalix.stubserver.ApiServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EventBus;
import unnamed.MapEvent;
import unnamed.PatchFiles;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class PatchDataControllerTest {

	private ApiServer server;
	private Application app;
	private final Reports reports = new Reports();

	/** The monitor records the app makes, by event code. */
	public static final class Reports {
		final List<String> codes = new CopyOnWriteArrayList<String>();

		public void onEvent(MapEvent event) {
			codes.add(String.valueOf(event.map.get("event_event_code")));
		}
	}

	@Before
	public void setUp() throws Exception {
		server = StubHost.start();
		app = RuntimeEnvironment.getApplication();
		// a new process: no controller made yet
		Field instance = PatchDataController.class.getDeclaredField("INSTANCE");
		instance.setAccessible(true);
		instance.set(null, null);
		// what the system does on bindService: hand over the download service's binder
		FileDownloadService service = Robolectric.buildService(FileDownloadService.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.class), service.onBind(null));
		EventBus.getDefault().register(reports);
	}

	@After
	public void tearDown() {
		EventBus.getDefault().unregister(reports);
		server.stop();
	}

	private static byte[] patchJar() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry("classes.dex"));
		zip.write("dex\n035\0 patched classes".getBytes(StandardCharsets.UTF_8));
		zip.closeEntry();
		zip.close();
		return bytes.toByteArray();
	}

	/** The app starts again: its Application is attached as at a new start, then 15 s pass. */
	private void nextStart() {
		new UCarNewApp().attachBaseContext(app);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
	}

	/** The patch the server holds for this version is downloaded, kept, and loaded at the next start. */
	@Test
	public void aPatchIsDownloadedAndLoadedAtTheNextStart() throws Exception {
		byte[] jar = patchJar();
		Map<String, JSONObject> patches = server.shared("patches", ConcurrentHashMap::new);
		patches.put("1.0", new JSONObject().fluentPut("patchVersion", "p2").fluentPut("upgradeStrategy", 1).fluentPut("bytes", jar));

		PatchDataController.getInstance(app).checkPatchInfo();
		assertTrue(StubHost.await(() -> "p2".equals(PreferenceStore.getString("key_patch_version_id", ""))));
		File patch = PatchFiles.getPatchFile(app);
		assertArrayEquals(jar, Files.readAllBytes(patch.toPath()));
		assertEquals(1, PreferenceStore.getInt("key_patch_flag", 0));
		assertTrue(reports.codes.contains("CF_xzcgtj"));

		// verified, it goes to the loader (on the JVM the dex cannot join the class loader, so the
		// load is seen by its report)
		nextStart();
		assertTrue(reports.codes.contains("CF_zrtj"));
	}

	/** A patch file that does not verify (not a jar with classes.dex) is not loaded. */
	@Test
	public void aCorruptedPatchIsNotLoaded() throws Exception {
		File patch = PatchFiles.getPatchFile(app);
		Files.write(patch.toPath(), "PK not really a jar".getBytes(StandardCharsets.UTF_8));
		nextStart();
		assertFalse(reports.codes.contains("CF_zrtj"));
	}
}
