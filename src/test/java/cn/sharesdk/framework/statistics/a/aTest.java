/*
 * Sets four fields of a record, inserts its text and time into table_message through one helper,
 * then reads the table through a second helper to check the row was written.
 */
package cn.sharesdk.framework.statistics.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.sharesdk.framework.statistics.b.d;

import com.ixratia.ucar.application.UCarNewApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled ShareSDK statistics: records wait in sharesdk.db until they are reported. */
@RunWith(RobolectricTestRunner.class)
public class aTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	@Test
	public void aRecordIsKeptInTheStatisticsDatabase() {
		Application app = RuntimeEnvironment.getApplication();
		d record = new d();
		record.e = 1700000000000L;
		record.f = "device-1";
		record.a = "wechat";
		record.b = 2;
		assertTrue(record.a(app));
		record.b(app);

		a helper = new a(app);
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		// post_time stores e as text, here "1700000000000".
		values.put("post_time", String.valueOf(record.e));
		values.put("message_data", record.toString());
		db.insert("table_message", null, values);
		helper.close();

		// A new helper shows the row outlived the close of the first.
		a reader = new a(app);
		Cursor cursor = reader.getReadableDatabase().query("table_message", null, null, null, null, null, null);
		assertTrue(cursor.moveToFirst());
		// The stored text starts with e and f and ends with a and b, each field ending in a bar;
		// the fields left unset appear as null or 0 between them.
		assertEquals("1700000000000|device-1|null|null|0|null|0|null|null|wechat|2|",
				cursor.getString(cursor.getColumnIndex("message_data")));
		cursor.close();
		reader.close();
	}
}
