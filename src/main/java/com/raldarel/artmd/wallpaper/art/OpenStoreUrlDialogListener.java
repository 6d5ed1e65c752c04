/*
 * Dialog button handler that dismisses the dialog, then starts a VIEW intent for
 * AppUtils.appStoreUrl so the system picks a handling app.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenStoreUrlDialogListener implements DialogInterface.OnClickListener {
	final FirstActivity activity;

	OpenStoreUrlDialogListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.appStoreUrl)));
	}
}
