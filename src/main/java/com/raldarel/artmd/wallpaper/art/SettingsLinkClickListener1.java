/*
 * Click handler for the row that SettingsActivity stores in photoCreatorLayout; it passes a fixed
 * store link to SettingsActivity.openUrl.
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class SettingsLinkClickListener1 implements View.OnClickListener {
    final SettingsActivity settingsActivity;

    SettingsLinkClickListener1(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        this.settingsActivity.openUrl("https://play.google.com/store/apps/developer?id=DEV/APPS");
    }
}
