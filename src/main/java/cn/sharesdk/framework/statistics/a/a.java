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
	}

	public void onCreate(SQLiteDatabase db) {
	}

	public void onOpen(SQLiteDatabase db) {
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
