// Stand-in for the ads SDK: no ad is ever served here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	/**
	 * Does nothing here; the real call starts the ads SDK.
	 */
	public static void initialize(Context context, String applicationCode) {
	}
}
