package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final FirstActivity activity;

	ShareClickListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	/**
	 * Shares the store link as plain text, as the settings screen's share row does.
	 */
	public void onClick(final View v) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.appStoreUrl);
		// This is started directly rather than through a chooser. The tests read this SEND intent
		// as the next started activity.
		this.activity.startActivity(sharingIntent);
	}
}
