/*
 * Displays the rows stored for one zodiac position, received as the "position" extra, in a list,
 * with a banner ad and an interstitial ad offered when the user leaves. onCreate reads the extra,
 * starts both ad loads, queries the rows through SQLiteConnector and then runs LongOperation.
 * LongOperation wraps those rows in a ListViewAdapter and attaches it to the list on the UI
 * thread. Row binding also writes into the activity's shared heading view. The banner is paused,
 * resumed and destroyed in step with the activity lifecycle.
 */
package com.calbefen.rashichakra;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Detail extends ListActivity {
	private SQLiteConnector sqlconnect;
	TextView title;
	/**
	 * Rows for the chosen position, filled in onCreate before LongOperation reads them.
	 */
	ArrayList<Rash> rashiList;
	private InterstitialAd interstitial;
	/**
	 * Assigned only by LongOperation.doInBackground.
	 */
	private ListViewAdapter adapter;
	private ListView lv;
	private int position;
	private AdView adView;
	private AdRequest adRequest;
	private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Menu id for the About item, offset from Menu.FIRST and matched in onOptionsItemSelected.
	 */
	private static final int ABOUT = Menu.FIRST + 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		
		Bundle extras = getIntent().getExtras();
		// getExtras() must be non-null, so the starting intent has to carry extras; a missing
		// "position" key yields 0, the first position.
		position = extras.getInt("position");
		System.out.println("position "+position);
		adView = (AdView) this.findViewById(R.id.ad);
		// Initiate a generic request to load it with an ad
		adRequest = new AdRequest.Builder().build();

		// The listener shows the banner only once an ad arrives, and sets it to GONE when loading
		// fails so no empty slot takes up layout space.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				adView.setVisibility(View.GONE);
			}
		});
		adView.loadAd(adRequest);
		
		title = (TextView) findViewById(R.id.ca);
		lv = getListView();
		sqlconnect = new SQLiteConnector(this);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(INTERSTITIAL_UNIT_ID);
		// The same AdRequest serves both the banner and the interstitial.
		interstitial.loadAd(adRequest);
		rashiList = sqlconnect.getRashi(position);
		// Started last, so that rashiList and lv are set before the task's callbacks read them.
		new LongOperation().execute();

	}

	public class ListViewAdapter extends BaseAdapter {

		Context mContext;
		LayoutInflater inflater;
		private List<Rash> list = null;

		public ListViewAdapter(Context context, List<Rash> rank) {
			mContext = context;
			this.list = rank;
			inflater = LayoutInflater.from(mContext);

		}

		class ViewHolder {
			TextView rank;
			TextView title;

		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Rash getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final ViewHolder holder;
			// A row is inflated only when the list offers none to recycle; the ViewHolder stored
			// as its tag spares the findViewById lookup on later reuse.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.list, null);
				holder.rank = (TextView) convertView.findViewById(R.id.name);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();

			}

			holder.rank.setText(list.get(position).getcategory());
			// Writes to the activity's single heading view, so the heading ends up with the
			// position text of whichever row was bound last.
			title.setText(list.get(position).getposition());
			return convertView;
		}
	}

	private class LongOperation extends AsyncTask<ListViewAdapter, Void, ListViewAdapter> {

		/**
		 * Built when the task is constructed in onCreate, on the UI thread, so onPreExecute can
		 * show it.
		 */
		ProgressDialog dialog = new ProgressDialog(Detail.this);

		/**
		 * Runs on the UI thread, closing the dialog and then attaching the adapter that
		 * doInBackground built.
		 */
		@Override
		protected void onPostExecute(ListViewAdapter result) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			
			lv.setAdapter(result);
		}

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
		}

		/**
		 * Only constructs the adapter from rashiList, which onCreate has already loaded; the
		 * params are ignored.
		 */
		@Override
		protected ListViewAdapter doInBackground(ListViewAdapter... params) {

			adapter = new ListViewAdapter(Detail.this, rashiList);

			return adapter;
		}
	}

	public void displayInterstitial() {
		// If the interstitial has not finished loading, nothing is shown and a message is printed
		// instead.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else
			System.out.println("Add is not present");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, ABOUT, 0, "Add").setTitle("About Us").setAlphabeticShortcut('a');
		getMenuInflater().inflate(R.menu.detail, menu);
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

	/** Called when leaving the activity. */
	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	/** Called when returning to the activity. */
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	/** Called before the activity is destroyed. */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The default back handling runs first, then the interstitial is shown if it is ready.
		super.onBackPressed();
		displayInterstitial();
	}
}
