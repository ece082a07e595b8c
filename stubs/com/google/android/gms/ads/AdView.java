// Stand-in for the ads SDK: no ad is ever served here, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Fails every load at once, inside the call; the real AdView requests an ad and reports later.
	 */
	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onAdFailedToLoad(3); // 3: the request got no ad
		}
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
