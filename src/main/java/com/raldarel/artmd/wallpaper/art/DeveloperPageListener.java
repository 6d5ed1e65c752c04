/*
 * Click handler that has FirstActivity open a fixed developer store page; the clicked view is not
 * used.
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class DeveloperPageListener implements View.OnClickListener {
	final FirstActivity activity;

	DeveloperPageListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	public void onClick(final View v) {
		this.activity.openUrl("https://play.google.com/store/apps/developer?id=DEV/APPS");
	}
}
