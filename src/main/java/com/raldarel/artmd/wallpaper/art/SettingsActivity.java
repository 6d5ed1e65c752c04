/*
 * Runs the settings screen. onCreate sets the layout and toolbar, then initUI finds each row,
 * attaches its listener and shows the app's version name. Five promotional rows each get their own
 * SettingsLinkClickListener, which calls openUrl with a store link. The share, back, review, email
 * and more-apps views go to this activity's onClick, which switches on the view id. Most steps sit
 * inside try blocks, so an exception there is printed and logged with the static status label
 * instead of propagating.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Settings screen. One onClick handles write-review, back, share, email-us and more-apps; the
 * five promo rows use their own listeners.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    private static String logTag;
    /**
     * Holds the name of the method last entered and prefixes the log lines; being static, it is
     * shared across instances.
     */
    private static String status;
    private ImageButton backButton;
    private RelativeLayout writeReviewLayout;
    private RelativeLayout emailUsLayout;
    private RelativeLayout moreAppsLayout;
    private TextView versionText;
    private LinearLayout shareAppLayout;
    private LinearLayout photoCreatorLayout;
    private LinearLayout photoCollageLayout;
    private LinearLayout fancyBlouseLayout;
    private LinearLayout menHairStyleLayout;
    private LinearLayout photoEditorWigsLayout;

    static {
        logTag = SettingsActivity.class.getSimpleName();
        status = "";
    }

    /**
     * Package-visible for SettingsLinkClickListener1 to 5; it opens the given URL through an
     * ACTION_VIEW intent. It has no try of its own, so an exception from startActivity is not
     * caught here.
     */
    void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void initUI() {
        status = "InitUI";
        Log.i(logTag, status);
        // One try covers all wiring, so a view missing from the layout stops every listener and
        // lookup after it.
        try {
            this.photoCreatorLayout = (LinearLayout) findViewById(R.id.linPhotoCreatorSettings);
            this.photoCreatorLayout.setOnClickListener(new SettingsLinkClickListener1(this));
            this.photoEditorWigsLayout = (LinearLayout) findViewById(R.id.linPhotoEditorWigs);
            this.photoEditorWigsLayout.setOnClickListener(new SettingsLinkClickListener2(this));
            this.photoCollageLayout = (LinearLayout) findViewById(R.id.linPhotoCollageSettings);
            this.photoCollageLayout.setOnClickListener(new SettingsLinkClickListener3(this));
            this.fancyBlouseLayout = (LinearLayout) findViewById(R.id.linFancyBlouseSettings);
            this.fancyBlouseLayout.setOnClickListener(new SettingsLinkClickListener4(this));
            this.menHairStyleLayout = (LinearLayout) findViewById(R.id.linMenHairStyleSettings);
            this.menHairStyleLayout.setOnClickListener(new SettingsLinkClickListener5(this));
            this.shareAppLayout = (LinearLayout) findViewById(R.id.linShareApp);
            this.shareAppLayout.setOnClickListener(this);
            this.backButton = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            this.backButton.setOnClickListener(this);
            ((ImageButton) findViewById(R.id.imgBtnSetting)).setVisibility(View.GONE);
            this.writeReviewLayout = (RelativeLayout) findViewById(R.id.relwritereview);
            this.writeReviewLayout.setOnClickListener(this);
            this.emailUsLayout = (RelativeLayout) findViewById(R.id.relemailus);
            this.emailUsLayout.setOnClickListener(this);
            this.moreAppsLayout = (RelativeLayout) findViewById(R.id.relMoreApps);
            this.moreAppsLayout.setOnClickListener(this);
            this.versionText = (TextView) findViewById(R.id.txtVersionDisplay);
            // Looks up this app's own package; a lookup failure is caught below and leaves the
            // version text unset.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // For example, a versionName of 1.2 shows as "V 1.2".
            this.versionText.setText("V " + pInfo.versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(logTag, status + " error " + ex.toString());
        }
    }

    @Override
    public void onClick(View v) {
        Intent sharingIntent;
        status = "onClick";
        Log.i(logTag, status);
        try {
            // Views without a matching case fall through the switch and do nothing.
            switch (v.getId()) {
                case R.id.relwritereview:
                    // Review and more-apps both open AppUtils links, which start out holding the
                    // same store page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.appStoreUrl)));
                    break;
                case R.id.imgBtnBack_setting:
                    // Delegates to onBackPressed, so this button behaves exactly like the system
                    // back key.
                    onBackPressed();
                    break;
                case R.id.linShareApp:
                    // Sends the store link as plain text with an empty subject, and starts the
                    // intent directly rather than through a chooser.
                    sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.appStoreUrl);
                    startActivity(sharingIntent);
                    break;
                case R.id.relemailus:
                    // No address is given, so the mail app opens a new message for the user to
                    // address.
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
                    break;
                case R.id.relMoreApps:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.moreAppsUrl)));
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(logTag, status + " error " + ex.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView runs outside the try, so a layout inflation error is not caught here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        status = "onCreate";
        Log.i(logTag, status);
        try {
            // The toolbar is set inside the same try as initUI, so a failure here also skips all
            // UI wiring.
            setSupportActionBar((Toolbar) findViewById(R.id.toolbarmain));
            initUI();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(logTag, status + " error " + ex.toString());
        }
    }
}
