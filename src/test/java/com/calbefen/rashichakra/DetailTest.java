/*
 * Robolectric tests that open the sign detail screen the way a user does and check what it lists,
 * and that the bundled database is copied only once. tapSign drives the Tab host, checks the
 * started intent and builds Detail from it. Positions count from Aries at 0, so Leo is 4 and
 * Pisces 11.
 */
package com.calbefen.rashichakra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

	/** Taps the sign in the Rashi tab and shows the Detail that it starts. */
	private static Detail tapSign(int id, int position) {
		Tab tab = Robolectric.buildActivity(Tab.class).setup().get();
		tab.getCurrentActivity().findViewById(id).performClick();
		Intent intent = shadowOf((Activity) tab).getNextStartedActivity();
		assertEquals(Detail.class.getName(), intent.getComponent().getClassName());
		assertEquals(position, intent.getIntExtra("position", -1));
		// Makes any AsyncTask that Detail starts run on the calling thread, so its loading
		// finishes during setup instead of on a background executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Detail detail = Robolectric.buildActivity(Detail.class, intent).setup().get();
		// Runs work posted to the main thread, such as the task's post-execute step, so the list
		// is filled and the dialog dismissed before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return detail;
	}

	private static String shown(ListView list, int i) {
		return ((TextView) list.getChildAt(i)).getText().toString();
	}

	@Test
	public void tappingASignListsItsRows() {
		Detail detail = tapSign(R.id.leo_tv, 4);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Loading...", shadowOf((ProgressDialog) dialog).getMessage().toString());
		assertFalse(dialog.isShowing());
		ListView list = detail.getListView();
		assertEquals(2, list.getChildCount());
		assertEquals("Leo: element Fire", shown(list, 0));
		assertEquals("Leo: ruled by Sun", shown(list, 1));
		assertEquals("4", ((TextView) detail.findViewById(R.id.ca)).getText().toString());
		// Expected hidden because no ad loads in these tests.
		assertEquals(View.GONE, detail.findViewById(R.id.ad).getVisibility());
		detail.onBackPressed();
		assertTrue(detail.isFinishing());

		list = tapSign(R.id.pisces_tv, 11).getListView();
		assertEquals("Pisces: element Water", shown(list, 0));
		assertEquals("Pisces: ruled by Jupiter", shown(list, 1));
	}

	@Test
	public void assetIsCopiedOnlyOnce() {
		Context context = RuntimeEnvironment.getApplication();
		// Constructing the helper copies the asset database into the app's database folder, which
		// the test then opens directly.
		new SQLiteHelper(context);
		String path = context.getDatabasePath("xyz.sqlite").getPath();
		SQLiteDatabase copy = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		copy.delete("rashi", "position = ?", new String[] { "4" });
		copy.close();
		// Leo's rows (position 4) were deleted from the copy, and a fresh connector still finds
		// none, so the asset was not copied over it again; position 5 keeps its 2 rows.
		assertEquals(0, new SQLiteConnector(context).getRashi(4).size());
		assertEquals(2, new SQLiteConnector(context).getRashi(5).size());
	}
}
