package com.calbefen.rashichakra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uses a ready-made database shipped in assets. It is copied into the app's databases folder on
 * first use.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

	@SuppressLint("SdCardPath")
	private static String DB_PATH = "/data/data/com.calbefen.rashichakra/databases/";

	private static String DB_NAME = "xyz.sqlite";

	private SQLiteDatabase myDataBase;

	private final Context myContext;
	/**
	 * The asset is copied only when the file is missing. Raising VERSION alone does not replace an
	 * existing copy.
	 */
	private static int VERSION = 1;

	
	public SQLiteHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
		this.myContext = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
		try {
			createDatabase();
		} catch (IOException e) {
			// A failed copy becomes an Error, so the screen cannot go on without its data.
			throw new Error("Unable to create database");
		}
	}

	public void createDatabase() throws IOException {

		boolean dbExist = checkDataBase();

		if (dbExist) {
			System.out.println("DB EXIST");
		} else {

			// Creating an empty database first makes sure the databases folder exists before
			// FileOutputStream writes into it.
			this.getReadableDatabase();

			// The helper is closed so the file can be overwritten while no connection is open.
			this.close();
			copyDataBase();
		}
	}

	// Copies your database from your local assets-folder to the just created
	// empty database in the system folder, from where it can be accessed and
	// handled. This is done by transfering bytestream.
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		Log.e("Alex " + outFileName, "Hello Alex");
		
		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop. Each write copies only the bytes
		// actually read.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();

		myOutput.close();
		myInput.close();

	}

	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;

		try {
			String myPath = DB_PATH + DB_NAME;

			Log.e(myPath, "Path");
			// A read-only open is just an existence test. Any SQLiteException is taken to mean the
			// file is absent.
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {
			System.out.println("Database does't exist yet.");
		}

		if (checkDB != null) {
			checkDB.close();
		}

		return checkDB != null;
	}

	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();
		super.close();
	}

	/**
	 * Empty because the schema and data come from the copied asset, not from SQL run here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
