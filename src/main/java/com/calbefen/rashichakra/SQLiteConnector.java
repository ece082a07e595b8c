/*
 * Reads rows from the SQLite database opened through SQLiteHelper and turns them into Rash objects
 * for the zodiac screen and Number objects for the numerology screen. Each query opens a readable
 * database, walks the cursor, then closes both. The cursor and database fields are reused by every
 * call.
 */
package com.calbefen.rashichakra;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class SQLiteConnector {

	private SQLiteHelper sqlHelper;
	private Cursor cursor;
	private SQLiteDatabase database;
	private String id;
	
	private static final String CATEGORY = "title";

	private String content,num;

	private static final String NUMEROLOGY_TABLE = "numerology";

	public SQLiteConnector(Context context) {
		sqlHelper = new SQLiteHelper(context);
	}

	// Returns the rows of the rashi table at the given position
	public ArrayList<Rash> getRashi(int position) {
		ArrayList<Rash> rashis = new ArrayList<Rash>();
		// position is joined into the SQL as a bare number.
		String selectQuery = "SELECT * FROM " + " rashi " + " WHERE position = "+position;
		Log.e(selectQuery, "");
		database = sqlHelper.getReadableDatabase();
		cursor = database.rawQuery(selectQuery, null);
		// An empty result skips the loop and returns an empty list.
		if (cursor.moveToFirst()) {
			do {
				// Columns are read by index (0 category, 1 content, 2 id, 3 position), so the
				// table's column order must stay fixed.
				Rash cur = new Rash(id, CATEGORY, content, String.valueOf(position));
				cur.setid(cursor.getString(2));
				cur.setcategory(cursor.getString(0));
				cur.setcontent(cursor.getString(1));
				cur.setposition(String.valueOf(cursor.getString(3)));
				rashis.add(cur);
			} while (cursor.moveToNext());
		}

		cursor.close();
		database.close();
		return rashis;
	}

	public ArrayList<Number> getContents(String numberId) {
		ArrayList<Number> numbers = new ArrayList<Number>();
		// numberId goes into the SQL without quotes, so it must be numeric text.
		String selectQuery = "SELECT  * FROM " + NUMEROLOGY_TABLE + " WHERE id = "
				+ numberId;
		Log.e(selectQuery, "Query");
		database = sqlHelper.getReadableDatabase();
		cursor = database.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				Number number = new Number(num, content);
				// Column 1 becomes the number and column 2 the content; column 0 is not read.
				number.setnumber(cursor.getString(1));
				number.setcontent(cursor.getString(2));
				numbers.add(number);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return numbers;
	}
}
