/*
 * Dialog button handler that closes the dialog and then finishes FirstActivity, ending that screen
 * whichever button was pressed.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final FirstActivity activity;

	ExitDialogListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		// The dialog is dismissed before the activity finishes.
		dialog.dismiss();
		this.activity.finish();
	}
}
