package com.dalbelia.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.dalbelia.bankcard.lisence.TimeService;
import com.ixratia.ucar.pilot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bank-card recognition runs up to its licence check, which no licence passes here: a
 * frame gives no card number but the refusal (-10401, no licence file), and the bank of a number
 * is refused the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardRecogUtilsTest {

	@Test
	public void theRecognitionIsRefusedByItsLicenceCheck() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		BankCardRecogUtils recogniser = new BankCardRecogUtils(app);
		Intent timer = shadowOf(app).getNextStartedService();
		assertEquals(TimeService.class.getName(), timer.getComponent().getClassName());

		int width = 640;
		int height = 480;
		String[] result = recogniser.getRecogResult(new byte[width * height * 3 / 2], width, height,
				new int[] {0, 0, width, height}, new int[16], new int[16], "dev-code");
		assertNull(result[1]);
		assertEquals("-10401", result[2]);

		String[] bank = recogniser.getBankInfo("dev-code", "6225881234567898");
		assertEquals("-1", bank[0]);
		assertEquals(app.getString(R.string.toast_code) + "-10401", bank[1]);
	}
}
