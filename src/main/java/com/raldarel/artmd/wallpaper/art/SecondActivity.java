/*
 * Shows nine category rows together with a banner ad and an interstitial ad. onCreate builds the
 * interstitial with a SecondActivityAdListener and requests it. initViews then finds the views,
 * wires the star, settings and category buttons, loads the banner only when
 * AppUtils.isNetworkAvailable reports a connection, and shows the interstitial if it has already
 * loaded. A category click opens HomeActivity with that row's number in "patternkey", and closing
 * an interstitial calls loadAds again.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends AppCompatActivity {
    /**
     * Package-visible and shared with SecondActivityAdListener through loadAds; it lives as long
     * as this activity.
     */
    InterstitialAd interstitialAd;
    private AdView adView;
    AdRequest adRequest;
    private LinearLayout bannerLayout;
    private LinearLayout category1Layout;
    private LinearLayout category2Layout;
    private LinearLayout category3Layout;
    private LinearLayout category4Layout;
    private LinearLayout category5Layout;
    private LinearLayout category6Layout;
    private LinearLayout category7Layout;
    private LinearLayout category8Layout;
    private LinearLayout category9Layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);
        // The listener is attached before the first load, so every later close of the ad triggers
        // a fresh request.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.interstitialAd.setAdListener(new SecondActivityAdListener(this));
        loadAds();
        initViews();
    }

    /**
     * Package-visible so that SecondActivityAdListener.onAdClosed can call it; each call builds a
     * new AdRequest, stores it in adRequest and starts another interstitial load.
     */
    final void loadAds() {
        this.adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(this.adRequest);
    }

    private void initViews() {
        // All lookups share one try, so a missing view or a bad cast skips every later step,
        // including the listeners and the ads, and only prints a stack trace.
        try {
            this.category1Layout = (LinearLayout) findViewById(R.id.linCategory1);
            this.category2Layout = (LinearLayout) findViewById(R.id.linCategory2);
            this.category3Layout = (LinearLayout) findViewById(R.id.linCategory3);
            this.category4Layout = (LinearLayout) findViewById(R.id.linCategory4);
            this.category5Layout = (LinearLayout) findViewById(R.id.linCategory5);
            this.category6Layout = (LinearLayout) findViewById(R.id.linCategory6);
            this.category7Layout = (LinearLayout) findViewById(R.id.linCategory7);
            this.category8Layout = (LinearLayout) findViewById(R.id.linCategory8);
            this.category9Layout = (LinearLayout) findViewById(R.id.linCategory9);
            ((TextView) findViewById(R.id.txtTitleMain)).setText("");
            // The layout's back-button id is reused here: it gets the star image and a
            // StarButtonClickListener instead of back behaviour.
            ImageButton btnBack = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            btnBack.setImageResource(R.drawable.star);
            btnBack.setOnClickListener(new StarButtonClickListener(this));
            ((ImageButton) findViewById(R.id.imgBtnDownload)).setVisibility(View.GONE);
            ((ImageButton) findViewById(R.id.imgBtnSetting)).setOnClickListener(new SettingsButtonClickListener(this));
            // Must run after the nine lookups above, because it dereferences each category field.
            setCategoryClickListeners();
            this.adView = (AdView) findViewById(R.id.ad_view);
            this.bannerLayout = (LinearLayout) findViewById(R.id.linBannerAD);
            // With no Wi-Fi or mobile connection, no banner request is made and its container is
            // hidden.
            if (AppUtils.isNetworkAvailable(this)) {
                this.adView.loadAd(new AdRequest.Builder().build());
            } else {
                this.bannerLayout.setVisibility(View.GONE);
            }
            // loadAd only starts an asynchronous request, so the interstitial appears here only if
            // that request has already finished by the time initViews runs.
            if (this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row N gets PatternClickListenerN, which sends patternkey N; if any field is null, the rows
     * after it get no listener.
     */
    private void setCategoryClickListeners() {
        try {
            this.category1Layout.setOnClickListener(new PatternClickListener1(this));
            this.category2Layout.setOnClickListener(new PatternClickListener2(this));
            this.category3Layout.setOnClickListener(new PatternClickListener3(this));
            this.category4Layout.setOnClickListener(new PatternClickListener4(this));
            this.category5Layout.setOnClickListener(new PatternClickListener5(this));
            this.category6Layout.setOnClickListener(new PatternClickListener6(this));
            this.category7Layout.setOnClickListener(new PatternClickListener7(this));
            this.category8Layout.setOnClickListener(new PatternClickListener8(this));
            this.category9Layout.setOnClickListener(new PatternClickListener9(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts FirstActivity and finishes this screen without calling super, so back never simply
     * pops to the previous activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }
}
