package com.calbefen.rashichakra;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

/**
 * Runs the read queries against the database prepared by SQLiteHelper. Each call opens the
 * database and closes it again before returning.
 */
public class SQLiteConnector {

	private SQLiteHelper sqlHelper;
	private Cursor cursor;
	private SQLiteDatabase database;
	private String id;
	
	private static final String CATEGORY = "title";

	private String content,num;

	private static final String TABLE_RECORD2 = "numerology";

	public SQLiteConnector(Context context) {
		sqlHelper = new SQLiteHelper(context);
	}

	// Returns the rows of the rashi table at the given position
	public ArrayList<Rash> getRashi(int a) {
		ArrayList<Rash> ca = new ArrayList<Rash>();
		// a is joined into the SQL as a bare number.
		String selectQuery = "SELECT * FROM " + " rashi " + " WHERE position = "+a;
		Log.e(selectQuery + "", "");
		database = sqlHelper.getReadableDatabase();
		cursor = database.rawQuery(selectQuery, null);
		// With no matching rows, an empty list is returned.
		if (cursor.moveToFirst()) {
			do {
				// The constructor values are only placeholders. The setters below take the real
				// values from the columns, by their index in the SELECT * order.
				Rash cur = new Rash(id, CATEGORY, content, String.valueOf(a));
				cur.setid(cursor.getString(2));
				cur.setcategory(cursor.getString(0));
				cur.setcontent(cursor.getString(1));
				cur.setposition(String.valueOf(cursor.getString(3)));
				ca.add(cur);
			} while (cursor.moveToNext());
		}

		cursor.close();
		database.close();
		return ca;
	}

	public ArrayList<Number> getContents(String id2) {
		ArrayList<Number> hn = new ArrayList<Number>();
		// id2 goes into the SQL without quotes, so it must be numeric text.
		String selectQuery = "SELECT  * FROM " + TABLE_RECORD2 + " WHERE id = "
				+ id2;
		Log.e(selectQuery + "", "Query");
		database = sqlHelper.getReadableDatabase();
		cursor = database.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				Number hun = new Number(num, content);
				// Column 1 holds the number and column 2 the content. Column 0 is skipped.
				hun.setnumber(cursor.getString(1));
				hun.setcontent(cursor.getString(2));
				hn.add(hun);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return hn;
	}
}
