/*
 * Click handler for the row that SettingsActivity stores in menHairStyleLayout; it passes a fixed
 * store link to openUrl.
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class SettingsLinkClickListener5 implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsLinkClickListener5(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openUrl("https://play.google.com/store/apps/developer?id=DEV/APPS");
    }
}
