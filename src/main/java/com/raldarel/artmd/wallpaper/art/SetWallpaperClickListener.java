/*
 * Button handler that asks HomeActivity to set the wallpaper through its setWallpaperFromAsset
 * method.
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class SetWallpaperClickListener implements View.OnClickListener {
	final HomeActivity activity;

	SetWallpaperClickListener(final HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	public void onClick(View v) {
		this.activity.setWallpaperFromAsset();
	}
}
