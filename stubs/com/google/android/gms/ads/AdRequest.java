// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain request that the
// project's code builds and hands to loadAd. There is no ad server behind it.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
