/*
 * Share button handler: online, it shares the current image, via a permission check on newer
 * devices; offline, it shows a toast and logs.
 */
package com.raldarel.artmd.wallpaper.art;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class ShareImageClickListener implements View.OnClickListener {
	final HomeActivity activity;

	ShareImageClickListener(final HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	public void onClick(final View v) {
		if (AppUtils.isNetworkAvailable(this.activity)) {
			// LOLLIPOP_MR1 is API 22, so checkPermissionsForShare runs only from API 23, where
			// permissions are granted at run time.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
				this.activity.checkPermissionsForShare();
			} else {
				this.activity.shareCurrentImage();
			}
		} else {
			Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show();
			Log.d(HomeActivity.logTag, HomeActivity.currentStep + "No internet connection");
		}
	}
}
