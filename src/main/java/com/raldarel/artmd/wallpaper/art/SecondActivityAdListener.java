package com.raldarel.artmd.wallpaper.art;

import com.google.android.gms.ads.a_2;

/**
 * Ad callbacks for SecondActivity; only c() does more than call super.
 */
class SecondActivityAdListener extends a_2 {
    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(int i) {
        super.a(i);
    }

    @Override
    public void b() {
        super.b();
    }

    // Requests the next interstitial ad.
    @Override
    public void c() {
        this.activity.loadAds();
    }

    @Override
    public void d() {
        super.d();
    }
}
