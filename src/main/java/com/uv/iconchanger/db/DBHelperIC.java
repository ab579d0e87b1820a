/*
 * Stores each created icon record in one SQLite table. Each row has an autoincrement id plus text
 * columns for the app name, package name, icon file path and creation date. Rows are added with
 * insertMyCreation, read back in full by getMyCreationData and removed by id with deleteShortcut.
 */
package com.uv.iconchanger.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.uv.iconchanger.model.MyCreationModel;

import java.util.ArrayList;
import java.util.List;

public class DBHelperIC extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "IconChanger.db";
	public static final String ICON_CHANGER_TABLE_NAME = "tbl_iconChanger";
	public static final String ICON_CHANGER_COLUMN_ID = "id";
	public static final String ICON_CHANGER_APP_NAME = "app_name";
	public static final String ICON_CHANGER_PKG_NAME = "pkg_name";
	public static final String ICON_CHANGER_ICON_PATH="icon_path";
	public static final String ICON_CHANGER_CREATED_DATE="created_date";

	public DBHelperIC(Context context) {
		// This is schema version 1; raising the number runs onUpgrade, which drops the table along
		// with every saved record and then creates it again empty.
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table " + ICON_CHANGER_TABLE_NAME+" ("+ ICON_CHANGER_COLUMN_ID+" integer primary key AUTOINCREMENT, "
				+ ICON_CHANGER_APP_NAME + " text, "
				+ ICON_CHANGER_PKG_NAME + " text, "
				+ ICON_CHANGER_ICON_PATH + " text, "
				+ ICON_CHANGER_CREATED_DATE + " text"+")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + ICON_CHANGER_TABLE_NAME);
		onCreate(db);
	}

	public boolean insertMyCreation(MyCreationModel model) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(ICON_CHANGER_APP_NAME, model.getAppName());
		contentValues.put(ICON_CHANGER_PKG_NAME, model.getPackageName());
		contentValues.put(ICON_CHANGER_ICON_PATH, model.getLogoPath());
		contentValues.put(ICON_CHANGER_CREATED_DATE, model.getCreatedDate());
		// The id column is left out so SQLite assigns the next autoincrement value, and any id set
		// on the model is ignored.
		db.insert(ICON_CHANGER_TABLE_NAME, null, contentValues);
		return true;
	}

	public List<MyCreationModel> getMyCreationData() {
		SQLiteDatabase db = this.getWritableDatabase();
		List<MyCreationModel> modelList = new ArrayList<MyCreationModel>();
		// select * returns columns in the table's declared order, which the index-based reads
		// below rely on: 0 id, 1 app name, 2 package name, 3 icon path, 4 created date.
		Cursor cursor = db.rawQuery("select * from " + ICON_CHANGER_TABLE_NAME, null);
		// On an empty table isAfterLast is already true, so the loop never runs and an empty list
		// is returned.
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			MyCreationModel model = new MyCreationModel();
			int i = 0;

			// The integer id is read as text and parsed back into an int.
			model.setId(Integer.parseInt(cursor.getString(i++)));
			model.setAppName(cursor.getString(i++));
			model.setPackageName(cursor.getString(i++));
			model.setLogoPath(cursor.getString(i++));
			model.setCreatedDate(cursor.getString(i));

			modelList.add(model);
			cursor.moveToNext();
		}
		cursor.close();
		return modelList;
	}

	public Integer deleteShortcut(Integer id) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Returns the number of rows deleted, which is 0 when no row has that id; the id is passed
		// as a bound argument rather than pasted into the SQL.
		return db.delete(ICON_CHANGER_TABLE_NAME, ICON_CHANGER_COLUMN_ID + " = ? ", new String[]{Integer.toString(id)});
	}

}
