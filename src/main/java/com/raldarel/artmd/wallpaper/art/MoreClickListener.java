/*
 * Click handler that keeps its FirstActivity and, on each click, passes AppUtils.moreAppsUrl to
 * that activity's openUrl.
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
	final FirstActivity activity;

	MoreClickListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	/**
	 * Opens the more-apps page.
	 */
	public void onClick(final View v) {
		this.activity.openUrl(AppUtils.moreAppsUrl);
	}
}
