/*
 * Receives the media scanner's completion callback and only writes a verbose log entry naming the
 * scanned path and its content Uri.
 */
package com.raldarel.artmd.wallpaper.art;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	final HomeActivity activity;

	MediaScanListener(final HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	public void onScanCompleted(final String path, final Uri uri) {
		Log.v(HomeActivity.logTag, "file " + path + " was scanned seccessfully: " + uri);
	}
}
