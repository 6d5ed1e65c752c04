/*
 * Click handler that asks FirstActivity to show its rate dialog; the clicked view is not used.
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class ShowRateDialogListener implements View.OnClickListener {
	final FirstActivity activity;

	ShowRateDialogListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	public void onClick(final View v) {
		this.activity.showRateDialog();
	}
}
