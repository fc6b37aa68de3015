/*
 * Opens escore.db at version 1, whose soft table maps a package name to an app id.
 */
package com.dorvarex.escore.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @ClassName: DatabaseHelper
 * @Description: 已安装软件记录（包名，应用ID）
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public SQLiteDatabase database;

	public DatabaseHelper(Context context) {
		super(context, "escore.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE soft (packageName TEXT PRIMARY KEY, appId TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * helper.database must be opened first, as PackageReceiver does. The packageName primary key
	 * with CONFLICT_REPLACE makes a repeated insert overwrite the row.
	 */
	public static void insertSoft(DatabaseHelper helper, String packageName, String appId) {
		ContentValues values = new ContentValues();
		values.put("packageName", packageName);
		values.put("appId", appId);
		helper.database.insertWithOnConflict("soft", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
