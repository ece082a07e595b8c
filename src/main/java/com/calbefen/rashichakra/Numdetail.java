/*
 * Shows the numerology text stored for one number in a list with a banner ad. The number arrives
 * as the "sum" extra from Numerology. onCreate loads the banner, passes the number as text to
 * SQLiteConnector.getContents and attaches the adapter directly on the UI thread. Each bound row
 * shows the entry's content, and the activity's heading view shows its number.
 */
package com.calbefen.rashichakra;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

public class Numdetail extends ListActivity {

	private ListViewAdapter adapter;
	private int sum;
	private TextView title;
	private SQLiteConnector sqlconnect;
	private ListView lv;
	private AdView adView;
	private AdRequest adRequest;
	private static final int ABOUT = Menu.FIRST + 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.numdetail);

		Bundle extras = getIntent().getExtras();
		// Extras must exist; a missing "sum" key gives 0, which then becomes the id searched for.
		sum = extras.getInt("sum");
		adView = (AdView) this.findViewById(R.id.ad);
		// Initiate a generic request to load it with an ad
		adRequest = new AdRequest.Builder().build();

		// The banner is shown only after an ad loads and is set to GONE on failure.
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
		// String.valueOf turns, e.g., 9 into "9", which getContents places unquoted in its WHERE
		// clause.
		adapter = new ListViewAdapter(this, sqlconnect.getContents(String.valueOf(sum)));
		lv.setAdapter(adapter);
	}

	public class ListViewAdapter extends BaseAdapter {
		private List<Number> list = null;
		Context mContext;
		LayoutInflater inflater;
		/**
		 * A separate copy of the items taken at construction; getCount, getItem and getView read
		 * list, so they see later changes to the list passed in.
		 */
		private ArrayList<Number> arraylist;

		public ListViewAdapter(Context context, List<Number> rank) {
			mContext = context;
			this.list = rank;
			inflater = LayoutInflater.from(mContext);
			this.arraylist = new ArrayList<Number>();
			this.arraylist.addAll(rank);
		}

		public class ViewHolder {
			TextView rank;
			TextView title;

		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Number getItem(int position) {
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
			// Inflates a row only when no recycled view is offered, and caches its text views in a
			// ViewHolder tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.list, null);
				holder.rank = (TextView) convertView.findViewById(R.id.name);
				holder.title = (TextView) convertView.findViewById(R.id.ca);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();

			}

			holder.rank.setText(list.get(position).getcontent());
			// Targets the activity's heading rather than the row, so the heading shows the number
			// of the last bound row.
			title.setText(list.get(position).getnumber());
			return convertView;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the About item ahead of the items inflated from R.menu.numdetail.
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
