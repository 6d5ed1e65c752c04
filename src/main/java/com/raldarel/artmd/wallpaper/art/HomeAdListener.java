/*
 * Ad event callback for HomeActivity that defers to the base AdListener for load, fail, open and
 * leave events.
 */
package com.raldarel.artmd.wallpaper.art;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
	final HomeActivity activity;

	HomeAdListener(final HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}

	@Override
	public void onAdFailedToLoad(final int i) {
		super.onAdFailedToLoad(i);
	}

	@Override
	public void onAdOpened() {
		super.onAdOpened();
	}

	@Override
	public void onAdClosed() {
		// The base method is not called here; each time an ad closes,
		// HomeActivity.loadInterstitialAd starts a new load.
		this.activity.loadInterstitialAd();
	}

	@Override
	public void onAdLeftApplication() {
		super.onAdLeftApplication();
	}
}
