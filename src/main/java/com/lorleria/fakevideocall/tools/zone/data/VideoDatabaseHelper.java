/*
 * Stores call entries (name, number, image bytes, video string) in one SQLite table, dbtable, and
 * reads them back as VideoEntry objects. insertEntry, updateEntry and deleteEntry write rows,
 * while getEntryCount and getAllEntries read them. Updates match rows by _id, and deletes match by
 * number plus name. Raising the version drops the table and recreates it empty.
 */
package com.lorleria.fakevideocall.tools.zone.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoDatabaseHelper extends SQLiteOpenHelper {

	private static String DB_NAME = "PrankVideoCall";
	/**
	 * Changing DB_VERSION from 1 makes SQLiteOpenHelper call onUpgrade, which drops every stored
	 * row.
	 */
	private static int DB_VERSION = 1;
	private static final String TABLE_NAME = "dbtable";
	public static final String ID_COLUMN = "_id";
	public static final String NAME_COLUMN = "_name";
	public static final String NUMBER_COLUMN = "_number";
	public static final String IMAGE_COLUMN = "_image";
	public static final String VIDEO_COLUMN = "_video";
	public static final String NAME_ALIAS = "name";
	public static final String NUMBER_ALIAS = "number";

	static Context context = null;

	public VideoDatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		// Opening here runs onCreate on first use, so the table exists before any update or delete.
		getWritableDatabase();
	}

	// add data to the table

	public void insertEntry(VideoEntry videoEntry) {
		// Closing at the end closes the handle getWritableDatabase returns, so updateEntry and
		// deleteEntry ask it for an open one.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(NAME_COLUMN, videoEntry.getName());
		values.put(NUMBER_COLUMN, videoEntry.getNumber());
		values.put(IMAGE_COLUMN, videoEntry.getImage());
		values.put(VIDEO_COLUMN, videoEntry.getVideo());
		db.insert(TABLE_NAME, null, values);
		db.close();

	}

	/**
	 * Overwrites all four data columns of the row whose _id equals _id. It returns true whether or
	 * not a row matched, because the count that update returns is discarded.
	 */
	public boolean updateEntry(final int _id, String _name, String _number,
			byte[] _image, String _video) {

		ContentValues args = new ContentValues();
		args.put(NAME_COLUMN, _name);
		args.put(NUMBER_COLUMN, _number);
		args.put(IMAGE_COLUMN, _image);
		args.put(VIDEO_COLUMN, _video);

		getWritableDatabase().update(TABLE_NAME, args, ID_COLUMN + "=" + _id, null);

		return true;
	}

	/**
	 * Removes every row whose number and name both match, so duplicate entries are deleted
	 * together. The values are bound as arguments and are not spliced into the SQL.
	 */
	public void deleteEntry(String number, String name) {
		String sql = "DELETE FROM dbtable WHERE _number= ? AND _name= ?";
		getWritableDatabase().execSQL(sql, new Object[] { number, name });

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order here fixes the indexes that getAllEntries reads: 1 is name, 2 is number, 3
		// is image and 4 is video.
		String query = "CREATE TABLE dbtable(_id INTEGER PRIMARY KEY,_name TEXT,_number TEXT,_image BLOB,_video TEXT)";
		db.execSQL(query);

	}

	public int getEntryCount() {
		// Counts by loading every row and taking the cursor's row count, so an empty table gives
		// 0.
		String countQuery = "SELECT  * FROM " + TABLE_NAME;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	// get data from table

	public List getAllEntries() {

		List videoDataList = new ArrayList();
		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// moveToFirst is false on an empty table, so the list comes back empty rather than null.
		// The _id at index 0 is not copied into the entry.
		if (cursor.moveToFirst()) {
			do {

				VideoEntry videoEntry = new VideoEntry();
				videoEntry.setName(cursor.getString(1));
				videoEntry.setNumber(cursor.getString(2));
				videoEntry.setImage(cursor.getBlob(3));
				videoEntry.setVideo(cursor.getString(4));

				videoDataList.add(videoEntry);

			} while (cursor.moveToNext());
		}
		cursor.close();
		return videoDataList;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

}
