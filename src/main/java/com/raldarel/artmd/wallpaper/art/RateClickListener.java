package com.raldarel.artmd.wallpaper.art;

import android.view.View;

/**
 * Rate tile of the first screen. It opens the store page through FirstActivity.
 */
class RateClickListener implements View.OnClickListener {
	final FirstActivity activity;

	RateClickListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	/**
	 * Opens the app's store page to rate it.
	 */
	public void onClick(final View v) {
		this.activity.openUrl(AppUtils.appStoreUrl);
	}
}
