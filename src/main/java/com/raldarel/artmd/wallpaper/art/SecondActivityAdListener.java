package com.raldarel.artmd.wallpaper.art;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for SecondActivity; only onAdClosed() does more than call super.
 */
class SecondActivityAdListener extends AdListener {
    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    // Requests the next interstitial ad.
    @Override
    public void onAdClosed() {
        this.activity.loadAds();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
