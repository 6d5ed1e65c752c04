/*
 * Click handler that opens the address in AppUtils.blogUrl through FirstActivity's openUrl method.
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class OpenConfiguredUrlListener implements View.OnClickListener {
	final FirstActivity activity;

	OpenConfiguredUrlListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	public void onClick(final View v) {
		this.activity.openUrl(AppUtils.blogUrl);
	}
}
