/*
 * Click handler that asks the owning FirstActivity to open a fixed developer store page through
 * its openUrl method.
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class DeveloperAppsListener implements View.OnClickListener {
	final FirstActivity activity;

	DeveloperAppsListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	public void onClick(final View v) {
		this.activity.openUrl("https://play.google.com/store/apps/developer?id=DEV/APPS");
	}
}
