/*
 * Tests the profile edit screen for a member logged in on the stub server. It covers saving a new
 * name and gender and uploading a cropped avatar that comes back through onActivityResult. It also
 * covers the crop screen closing with a tip when it has no output to write to.
 */
package com.lorvalix.biz.mine.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.login.LoginSteps;
import com.ixratia.ucar.crop.CropImageActivity;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.stubserver.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyUserEditInfoTest {

	private ApiServer server;
	private JSONObject member;
	private MyUserEditInfo activity;

	@Before
	public void setUp() {
		server = StubHost.start();
		member = LoginSteps.login(server, "13800000021");
		activity = Robolectric.buildActivity(MyUserEditInfo.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** A new name and the gender are saved on the server, and the screen closes. */
	@Test
	public void theEditsAreSaved() {
		((EditText) activity.findViewById(R.id.name)).setText("张小明");
		// The woman choice is expected to be saved as sex 2.
		activity.findViewById(R.id.woman).performClick();
		activity.findViewById(R.id.title_save).performClick();
		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals("张小明", member.getString("name"));
		assertEquals(2, member.getIntValue("sex"));
		// The new name also reaches the app's cached Account, not only the server.
		assertEquals("张小明", PilotApp.getAccount().name);
	}

	/** The cropped avatar goes up as a multipart part and shows as the head. */
	@Test
	@SuppressWarnings("unchecked")
	public void theCroppedAvatarIsUploaded() throws Exception {
		File file = new File(activity.getCacheDir(), "cropped.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// An 8 by 8 JPEG at quality 90 makes a small real file whose length the upload is
			// compared with.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		Intent data = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		// The result is delivered by calling onActivityResult directly, with request code 103 and
		// the file's Uri under EXTRA_OUTPUT.
		activity.onActivityResult(103, Activity.RESULT_OK, data);
		assertTrue(StubHost.await(() -> !member.getString("picUrl").isEmpty()));
		Map<String, byte[]> images = (Map<String, byte[]>) server.state.get("memberImages");
		// Only the first entry in memberImages is checked, so the test relies on this upload being
		// the only image stored.
		assertEquals(file.length(), images.values().iterator().next().length);
	}

	/** A crop with nowhere to save to says so and closes. */
	@Test
	public void aCropWithNoOutputSaysSoAndCloses() throws Exception {
		File file = new File(activity.getCacheDir(), "picked.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// The Intent carries the picked image as its data but has no EXTRA_OUTPUT, which is the
		// case under test.
		CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, new Intent().setData(Uri.fromFile(file))).setup().get();
		crop.findViewById(R.id.crop_confirm).performClick();
		assertTrue(StubHost.await(crop::isFinishing));
		assertEquals(crop.getString(R.string.myuser_edit_info_upload_no_save_path), ShadowToast.getTextOfLatestToast());
	}
}
