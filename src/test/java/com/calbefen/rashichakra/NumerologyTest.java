/*
 * Robolectric tests of the Numerology flow. calculate sets the DatePicker, clicks Calculate and
 * checks that a Numdetail intent was started, whose "sum" extra is the birth date reduced to one
 * digit. The first test goes through the Tab host and then opens Numdetail from that intent; the
 * second builds Numerology alone.
 */
package com.calbefen.rashichakra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumerologyTest {

	/** Picks the date in the Numerology screen, presses Calculate and gives the intent it started. */
	private static Intent calculate(Activity numerology, int year, int month, int day) {
		((DatePicker) numerology.findViewById(R.id.datePicker1)).updateDate(year, month, day);
		numerology.findViewById(R.id.calculate).performClick();
		Intent intent = shadowOf(numerology).getNextStartedActivity();
		assertEquals(Numdetail.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void birthDateListsEntriesOfItsNumber() {
		Tab tab = Robolectric.buildActivity(Tab.class).setup().get();
		tab.getTabWidget().getChildAt(1).performClick();
		Intent intent = calculate(tab.getCurrentActivity(), 1990, 2, 5);
		// March 5, 1990: the digits 1, 9, 9, 0, 3 and 5 add to 27, and 2 + 7 gives 9.
		assertEquals(9, intent.getIntExtra("sum", -1));

		Numdetail numdetail = Robolectric.buildActivity(Numdetail.class, intent).setup().get();
		ListView list = numdetail.getListView();
		assertEquals(2, list.getChildCount());
		assertEquals("Number 9 is the helper.", ((TextView) list.getChildAt(0)).getText().toString());
		assertEquals("Those with number 9 are generous.", ((TextView) list.getChildAt(1)).getText().toString());
		assertEquals("Number 9", ((TextView) numdetail.findViewById(R.id.ca)).getText().toString());
		assertEquals(View.GONE, numdetail.findViewById(R.id.ad).getVisibility());
		// The options menu of Numdetail must also offer About Us.
		assertEquals(About.class.getName(), TabTest.chooseAboutUs(numdetail).getComponent().getClassName());
	}

	@Test
	public void digitSumOfTenIsReducedAgain() {
		Numerology numerology = Robolectric.buildActivity(Numerology.class).setup().get();
		// January 1, 2006: the digits add to 10, which is not a single digit, so it is reduced
		// again to 1 + 0 = 1.
		assertEquals(1, calculate(numerology, 2006, 0, 1).getIntExtra("sum", -1));
	}
}
