package cn.sharesdk.framework.statistics.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.edog.ELibrary;

public class a extends SQLiteOpenHelper {
    static { ELibrary.getLibrary().i1("MTUzMQ=="); }

	public a(Context context) {
		// Uses the application context so the helper does not hold an activity; file sharesdk.db,
		// schema version 1.
		super(context.getApplicationContext(), "sharesdk.db", null, 1);
	}

	public void close() {
		super.close();
	}

	/**
	 * One table of the statistics records waiting to be reported: when each was made and its text.
	 */
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists table_message (_id integer primary key autoincrement, "
				+ "post_time text not null, message_data text not null)");
	}

	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

	/**
	 * Waiting records are only statistics: an old table is dropped and made anew.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists table_message");
		onCreate(db);
	}

}
