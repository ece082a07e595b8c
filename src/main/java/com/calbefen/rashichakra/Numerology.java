/*
 * Turns the date chosen in a DatePicker into one numerology digit and opens Numdetail with it as
 * the "sum" extra. onClick joins day, month and year into one integer, and calculateSum reduces it
 * to a single digit by repeated digit summing.
 */
package com.calbefen.rashichakra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public class Numerology extends Activity implements View.OnClickListener {

	private DatePicker picker;
	private Button calc;
	private int mYear;
	private int mMonth;
	private int mDay;
	private TextView text;
	private int k;
	private int remainder;
	private int total;
	private int sum;
	private int total1;
	private int remainder1;
	private int remainder2;
	private int grand;
	private int result;
	private Intent intent;
	private static final int ABOUT = Menu.FIRST + 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.numerology);
		text = (TextView) findViewById(R.id.name);
		// The view is hidden but still used to hold the digit string.
		text.setVisibility(View.INVISIBLE);
		picker = (DatePicker) findViewById(R.id.datePicker1);
		calc = (Button) findViewById(R.id.calculate);
		calc.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int day = picker.getDayOfMonth();
		// DatePicker months start at 0, hence the +1 when the digits are built.
		int month = picker.getMonth();
		int year = picker.getYear();

		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month, day);
		mYear = calendar.get(Calendar.YEAR);
		mMonth = calendar.get(Calendar.MONTH);
		mDay = calendar.get(Calendar.DAY_OF_MONTH);
		// Joins the parts without separators, e.g. 5 March 1990 gives "531990"; at most 8 digits,
		// so parseInt stays within int range.
		text.setText("" + mDay + (mMonth + 1) + mYear);
		k = Integer.parseInt(text.getText().toString());
		sum = 0;

		result = calculateSum(k, sum);
		intent = new Intent(this, Numdetail.class);
		intent.putExtra("sum", result);
		startActivity(intent);

	}

	/**
	 * Adds the last digit to the running sum and recurses on the remaining digits; once none
	 * remain, a total of 10 or more is summed again from zero. For 531990 the digits give 27, then
	 * 2+7 gives 9, so any positive input returns 1 to 9.
	 */
	private int calculateSum(int k, int sum) {
		remainder = k % 10;
		total = sum + remainder;
		k = k / 10;
		if (k >= 1) {
			total = calculateSum(k, total);

		} else if (total >= 10) {
			total = calculateSum(total, 0);

		}
		return total;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, ABOUT, 0, "Add").setTitle("About Us")
				.setAlphabeticShortcut('a');
		getMenuInflater().inflate(R.menu.numdetail, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case ABOUT:
			startActivity(new Intent(this, About.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}
}
