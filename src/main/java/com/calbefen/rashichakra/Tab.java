/*
 * Hosts the app's two screens, Rashi and Numerology, as tabs, each backed by its own activity
 * through an intent. onCreate initializes the Mobile Ads SDK, adds the tabs and fixes their
 * heights. It then calls setTabColor once, and again on every tab change, so the selected tab's
 * background stands apart from the other.
 */
package com.calbefen.rashichakra;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

public class Tab extends TabActivity {

	private TabHost tabHost;
	private TextView tv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taba);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");	
		this.tabHost = this.getTabHost();

		// Tab for Rashi
		TabHost.TabSpec rashiSpec = this.tabHost.newTabSpec("Rashi");
		rashiSpec.setIndicator("Rashi");
		Intent rashiIntent = new Intent(getApplicationContext(), Rashi.class);
		rashiSpec.setContent(rashiIntent);

		// Tab for Numerology
		TabHost.TabSpec numerologySpec = this.tabHost.newTabSpec("Numerology");
		numerologySpec.setIndicator("Numerology");
		Intent numerologyIntent = new Intent(getApplicationContext(),
				Numerology.class);
		numerologySpec.setContent(numerologyIntent);

		// Add order sets the indices: Rashi is tab 0 and Numerology tab 1, which setTabColor
		// relies on.
		this.tabHost.addTab(rashiSpec);
		this.tabHost.addTab(numerologySpec);
		// Layout heights are in pixels, so both tabs are 80 px tall whatever the screen density.
		this.tabHost.getTabWidget().getChildAt(0).getLayoutParams().height = 80;
		this.tabHost.getTabWidget().getChildAt(1).getLayoutParams().height = 80;

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				setTabColor(tabHost);

			}
		});
		setTabColor(tabHost);
	}

	/**
	 * Styles both tab titles alike, centered with white text, and colors the backgrounds of tabs 0
	 * and 1 by which index is current; it expects exactly two tabs.
	 */
	public void setTabColor(TabHost tabHost) {
		// After the loop, tv holds tab 0's title view.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tv = (TextView) tabHost.getTabWidget().getChildAt(0)
					.findViewById(android.R.id.title);
		}
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(5, 5, 5, 7);
		tv.setTextColor(Color.parseColor("#ffffff"));

		tv = (TextView) tabHost.getTabWidget().getChildAt(1)
				.findViewById(android.R.id.title);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(5, 5, 5, 7);
		tv.setTextColor(Color.parseColor("#ffffff"));

		if (tabHost.getCurrentTab() == 0) {

			tabHost.getTabWidget().getChildAt(0)
					.setBackgroundColor(Color.parseColor("#D62C18")); // selected
			tabHost.getTabWidget().getChildAt(1)
					.setBackgroundColor(Color.parseColor("#EC6455")); // unselected

		} else {
			tabHost.getTabWidget().getChildAt(0)
					.setBackgroundColor(Color.parseColor("#EC6455")); // unselected
			tabHost.getTabWidget().getChildAt(1)
					.setBackgroundColor(Color.parseColor("#D62C18")); // selected
		}
	}
}
