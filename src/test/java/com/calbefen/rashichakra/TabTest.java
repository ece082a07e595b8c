/*
 * Robolectric tests of the launcher screen: the Tab host with a Rashi tab of twelve sign images
 * and a Numerology tab with a date picker, plus the About Us menu entry. chooseAboutUs feeds a
 * RoboMenu through the activity's own onCreateOptionsMenu and onOptionsItemSelected, then reads
 * the started intent; NumerologyTest reuses it. Tab colours are read from each tab view's
 * ColorDrawable background.
 */
package com.calbefen.rashichakra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class TabTest {

	/**
	 * Sign image ids in order from Aries to Pisces; index i matches the position extra that
	 * DetailTest expects (Leo 4, Pisces 11).
	 */
	private static final int[] SIGNS = { R.id.aries_tv, R.id.tauras_tv, R.id.gemini_tv, R.id.cancer_tv,
			R.id.leo_tv, R.id.virgo_tv, R.id.libra_tv, R.id.scorpio_tv, R.id.sagi_tv, R.id.cap_tv,
			R.id.auq_tv, R.id.pisces_tv };

	/** Chooses "About Us" in the activity's options menu and gives the intent it started. */
	static Intent chooseAboutUs(Activity activity) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if ("About Us".equals(item.getTitle().toString())) {
				activity.onOptionsItemSelected(item);
			}
		}
		// Gives null if no item is titled About Us or selecting it started nothing; every matching
		// item is selected, not just the first.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static int colour(TabWidget tabs, int i) {
		// Fails with ClassCastException if a tab background is not a plain colour.
		return ((ColorDrawable) tabs.getChildAt(i).getBackground()).getColor();
	}

	@Test
	public void startShowsTwoTabsWithSignsAndDatePicker() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.calbefen.rashichakra");
		assertEquals(Tab.class.getName(), launch.getComponent().getClassName());
		Tab tab = Robolectric.buildActivity(Tab.class, launch).setup().get();
		TabWidget tabs = tab.getTabWidget();
		assertEquals(2, tabs.getTabCount());
		assertEquals("Rashi", ((TextView) tabs.getChildAt(0).findViewById(android.R.id.title)).getText());
		assertEquals("Numerology", ((TextView) tabs.getChildAt(1).findViewById(android.R.id.title)).getText());
		// The selected tab shows 0xFFD62C18 and the other 0xFFEC6455; after switching tabs the two
		// colours must swap.
		assertEquals(0xFFD62C18, colour(tabs, 0));
		assertEquals(0xFFEC6455, colour(tabs, 1));
		// getCurrentActivity is the child activity running inside the selected tab, not Tab
		// itself.
		Activity rashi = tab.getCurrentActivity();
		assertTrue(rashi instanceof Rashi);
		for (int id : SIGNS) {
			assertTrue(rashi.findViewById(id) instanceof ImageView);
		}

		tabs.getChildAt(1).performClick();
		assertEquals(0xFFEC6455, colour(tabs, 0));
		assertEquals(0xFFD62C18, colour(tabs, 1));
		Activity numerology = tab.getCurrentActivity();
		assertTrue(numerology instanceof Numerology);
		assertTrue(numerology.findViewById(R.id.datePicker1) instanceof DatePicker);
		assertEquals("Calculate", ((Button) numerology.findViewById(R.id.calculate)).getText());
	}

	@Test
	public void aboutUsOpensAbout() {
		Tab tab = Robolectric.buildActivity(Tab.class).setup().get();
		Intent intent = chooseAboutUs(tab.getCurrentActivity());
		assertEquals(About.class.getName(), intent.getComponent().getClassName());
		About about = Robolectric.buildActivity(About.class, intent).setup().get();
		// The about layout's root is the first child of the content frame and is expected to be
		// the TextView itself.
		ViewGroup content = (ViewGroup) about.findViewById(android.R.id.content);
		TextView text = (TextView) content.getChildAt(0);
		assertTrue(text.getText().toString().startsWith("Rashichakra shows the twelve signs"));
	}
}
