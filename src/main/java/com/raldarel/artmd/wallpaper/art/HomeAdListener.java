package com.raldarel.artmd.wallpaper.art;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
	final HomeActivity activity;

	HomeAdListener(final HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	public void a() {
		super.a();
	}

	@Override
	public void onAdFailedToLoad(final int i) {
		super.onAdFailedToLoad(i);
	}

	public void b() {
		super.b();
	}

	/**
	 * Loads the next interstitial ad when this callback fires, so one is ready for later pages.
	 */
	public void c() {
		this.activity.loadInterstitialAd();
	}

	public void d() {
		super.d();
	}
}
