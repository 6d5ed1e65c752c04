package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;
import android.view.View;

/**
 * Settings button of the category screen; opens the settings screen.
 */
class SettingsButtonClickListener implements View.OnClickListener {
    final SecondActivity activity;

    SettingsButtonClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The category screen is not finished, so Back from settings returns to it.
        this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
    }
}
