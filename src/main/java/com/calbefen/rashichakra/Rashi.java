/*
 * Presents twelve zodiac images and opens Detail for the one tapped. The image's index, 0 to 11,
 * is passed as the "position" extra, which Detail uses to query its rows. The activity registers
 * itself as click listener for every image and routes clicks by view id. An options menu adds an
 * About item that opens the About screen.
 */
package com.calbefen.rashichakra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

public class Rashi extends Activity implements View.OnClickListener {
	/**
	 * One image per sign, in the order that onClick maps to positions 0 to 11.
	 */
	ImageView aries, taurus, gemini, cancer, leo, virgo, libra, scorpio, sagittarius,
			capricorn, aquarius, pisces;
	private GridView gridView;
	private Intent intent;
	private static final int ABOUT = Menu.FIRST + 1;

	public static final String EXTRA_TAB_TO_OPEN = "1";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The grid layout must contain all twelve image ids below, since a view that findViewById
		// cannot find is null and its setOnClickListener call throws.
		setContentView(R.layout.grid);

		aries = (ImageView) findViewById(R.id.aries_tv);
		taurus = (ImageView) findViewById(R.id.tauras_tv);
		gemini = (ImageView) findViewById(R.id.gemini_tv);
		cancer = (ImageView) findViewById(R.id.cancer_tv);
		leo = (ImageView) findViewById(R.id.leo_tv);
		virgo = (ImageView) findViewById(R.id.virgo_tv);
		libra = (ImageView) findViewById(R.id.libra_tv);
		scorpio = (ImageView) findViewById(R.id.scorpio_tv);
		sagittarius = (ImageView) findViewById(R.id.sagi_tv);
		capricorn = (ImageView) findViewById(R.id.cap_tv);
		aquarius = (ImageView) findViewById(R.id.auq_tv);
		pisces = (ImageView) findViewById(R.id.pisces_tv);

		aries.setOnClickListener(this);
		taurus.setOnClickListener(this);
		gemini.setOnClickListener(this);
		cancer.setOnClickListener(this);
		leo.setOnClickListener(this);
		virgo.setOnClickListener(this);
		libra.setOnClickListener(this);
		scorpio.setOnClickListener(this);
		sagittarius.setOnClickListener(this);
		capricorn.setOnClickListener(this);
		aquarius.setOnClickListener(this);
		pisces.setOnClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds an item with id ABOUT, then the items inflated from R.menu.numdetail.
		menu.add(0, ABOUT, 0, "Add").setTitle("About Us").setAlphabeticShortcut('a');
		getMenuInflater().inflate(R.menu.numdetail, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Only the ABOUT id is handled here; any other item goes to the default handling.
		switch (item.getItemId()) {

		case ABOUT:
			startActivity(new Intent(this, About.class));
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}

	}

	@Override
	public void onClick(View v) {
		// Each image id maps to a fixed index, aries 0, taurus 1 and so on to pisces 11. These
		// numbers are the position values Detail looks up in the rashi table. Clicks from any
		// other view fall to default and start nothing.
		switch (v.getId()){
			case R.id.aries_tv:
				intent = new Intent(this, Detail.class);
				// Every branch puts a fresh intent into the shared field and starts Detail
				// immediately.
				intent.putExtra("position", 0);
				startActivity(intent);
				break;
			case R.id.tauras_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 1);
				startActivity(intent);
				break;
			case R.id.gemini_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 2);
				startActivity(intent);
				break;
			case R.id.cancer_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 3);
				startActivity(intent);
				break;
			case R.id.leo_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 4);
				startActivity(intent);
				break;
			case R.id.virgo_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 5);
				startActivity(intent);
				break;
			case R.id.libra_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 6);
				startActivity(intent);
				break;
			case R.id.scorpio_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 7);
				startActivity(intent);
				break;
			case R.id.sagi_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 8);
				startActivity(intent);
				break;
			case R.id.cap_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 9);
				startActivity(intent);
				break;
			case R.id.auq_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 10);
				startActivity(intent);
				break;
			case R.id.pisces_tv:
				intent = new Intent(this, Detail.class);
				intent.putExtra("position", 11);
				startActivity(intent);
				break;
			default:
				break;
		}
	}
}
