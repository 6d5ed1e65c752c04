/*
 * Save button handler: online, it saves the current image, via a storage permission check on newer
 * devices; offline, it shows a toast and logs.
 */
package com.raldarel.artmd.wallpaper.art;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class SaveImageClickListener implements View.OnClickListener {
	final HomeActivity activity;

	SaveImageClickListener(final HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		if (AppUtils.isNetworkAvailable(this.activity)) {
			// LOLLIPOP_MR1 is API 22, so the permission check path runs from API 23, where runtime
			// permissions apply.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
				this.activity.checkStoragePermissionForSave();
			} else {
				this.activity.saveImage();
			}
		} else {
			Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show();
			Log.d(HomeActivity.logTag, HomeActivity.currentStep + "No internet connection");
		}
	}
}
