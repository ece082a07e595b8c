/*
 * Activity that only puts the about layout on screen; it keeps no state and reads no extras.
 */
package com.calbefen.rashichakra;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows a short text about the app. Every "About Us" menu item opens it.
 */
public class About extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
