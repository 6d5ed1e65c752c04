/*
 * Click handler that delegates to FirstActivity.openUrl with a constant developer store page
 * address on every click.
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class DeveloperSiteListener implements View.OnClickListener {
	final FirstActivity activity;

	DeveloperSiteListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	public void onClick(final View v) {
		this.activity.openUrl("https://play.google.com/store/apps/developer?id=DEV/APPS");
	}
}
