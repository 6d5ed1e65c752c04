package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {
	final FirstActivity activity;

	SettingClickListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	/**
	 * Opens the settings screen from the header's settings button.
	 */
	public void onClick(final View v) {
		// This screen is not finished here, so Back from settings returns to the first screen.
		this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
	}
}
