/*
 * Serves as the app's opening menu. onCreate inflates the layout and calls initViews. initViews
 * finds the header views and menu rows, loads a banner ad only when AppUtils reports a network,
 * and then has setClickListeners give each row its own listener object built with this activity.
 * The back key is routed to showRateDialog, so this screen is not closed by back directly. Setup
 * failures are caught and printed, so a missing view stops the remaining setup steps but does not
 * crash the screen.
 */
package com.raldarel.artmd.wallpaper.art;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FirstActivity extends AppCompatActivity {

    private LinearLayout shareLayout;
    private LinearLayout moreLayout;
    private LinearLayout rateLayout;
    private LinearLayout startLayout;

    private LinearLayout blouseGalleryLayout;
    private LinearLayout flowersRangoliLayout;
    private LinearLayout photoEditorLayout;
    private LinearLayout photoCreatorLayout;
    private LinearLayout christmasCraftLayout;
    private LinearLayout newYearLayout;

    private TextView privacyPolicyText;


    private LinearLayout photoCollageLayout;

    private LinearLayout bannerLayout;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);

        initViews();

    }

    /**
     * Parses webUrl into a Uri and starts an ACTION_VIEW intent for it. There is no guard here, so
     * if no installed app can handle the Uri, startActivity throws ActivityNotFoundException to
     * the caller.
     */
    void openUrl(String webUrl) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        startActivity(browserIntent);
    }

    /**
     * All lookups run inside one try block. A failure at any step, such as a view missing from
     * first_activity, skips every later step, including the ad load and setClickListeners.
     */
    private void initViews() {
        try {

            moreLayout = (LinearLayout) findViewById(R.id.linMore);
            shareLayout = (LinearLayout) findViewById(R.id.linShare);
            rateLayout = (LinearLayout) findViewById(R.id.linRate);
            startLayout = (LinearLayout) findViewById(R.id.linStart);

            christmasCraftLayout = (LinearLayout) findViewById(R.id.linChristmasCraft);
            newYearLayout = (LinearLayout) findViewById(R.id.linNewyear);
            photoCollageLayout = (LinearLayout) findViewById(R.id.linPhotoCollage);

            blouseGalleryLayout = (LinearLayout) findViewById(R.id.linBlouseGallery);
            photoCreatorLayout = (LinearLayout) findViewById(R.id.linPhotoCreator);
            photoEditorLayout = (LinearLayout) findViewById(R.id.linPhotoEdiotrWIG);
            flowersRangoliLayout = (LinearLayout) findViewById(R.id.linFlowersrangoli);
            privacyPolicyText = (TextView) findViewById(R.id.txtPrivacyPolicy);

            TextView titleText = (TextView) findViewById(R.id.txtTitleMain);
            titleText.setText("");
            ImageButton btnBack = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            // The listener is attached before the button is hidden on the next line, so it has an
            // effect only if the button is made visible again.
            btnBack.setOnClickListener(new ShowRateDialogListener(this));
            btnBack.setVisibility(View.GONE);
            ImageButton imgBtnDownload = (ImageButton) findViewById(R.id.imgBtnDownload);
            imgBtnDownload.setVisibility(View.GONE);

            ImageButton btnSetting = (ImageButton) findViewById(R.id.imgBtnSetting);
            // The header's setting button is reused with the like drawable and its own listener.
            btnSetting.setImageResource(R.drawable.like);
            btnSetting.setOnClickListener(new SettingClickListener(this));


            adView = (AdView) findViewById(R.id.ad_view);

            bannerLayout = (LinearLayout) findViewById(R.id.linBannerAD);
            // Without a network no ad request is built, and the whole banner container is hidden
            // instead of leaving an empty slot.
            if (AppUtils.isNetworkAvailable(FirstActivity.this)) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }

            // This must run after all the findViewById assignments above, because
            // setClickListeners dereferences those fields.
            setClickListeners();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The negative button is labelled "Rate" and the positive one "Exit". Each gets a listener
     * built with this activity, and any builder or show failure is only printed.
     */
    final void showRateDialog() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(FirstActivity.this);
            alertDialog.setTitle(R.string.app_name);
            alertDialog.setMessage("Love this app ?\n" + "please take a moment to rate it.\n" + "Thanks for your support!");

            alertDialog.setNegativeButton("Rate", new OpenStoreUrlDialogListener(this));
            alertDialog.setPositiveButton("Exit", new ExitDialogListener(this));
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null row field throws inside the try, and that leaves this row and every row after it
     * without a listener.
     */
    private void setClickListeners() {
        try {
            photoCreatorLayout.setOnClickListener(new DeveloperAppsListener(this));
            christmasCraftLayout.setOnClickListener(new DeveloperProfileListener(this));
            newYearLayout.setOnClickListener(new DeveloperHomeListener(this));
            privacyPolicyText.setOnClickListener(new OpenConfiguredUrlListener(this));
            flowersRangoliLayout.setOnClickListener(new DeveloperLinkListener(this));
            photoEditorLayout.setOnClickListener(new DeveloperPageListener(this));
            photoCollageLayout.setOnClickListener(new DeveloperSiteListener(this));
            blouseGalleryLayout.setOnClickListener(new DeveloperStoreListener(this));
            startLayout.setOnClickListener(new OpenCategoriesListener(this));
            rateLayout.setOnClickListener(new RateClickListener(this));
            moreLayout.setOnClickListener(new MoreClickListener(this));
            shareLayout.setOnClickListener(new ShareClickListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super.onBackPressed is not called, so pressing back shows the rate dialog instead of
     * finishing the activity.
     */
    @Override
    public void onBackPressed() {
        showRateDialog();
    }


}
