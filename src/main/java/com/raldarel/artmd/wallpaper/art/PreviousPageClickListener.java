/*
 * Button handler that smoothly scrolls HomeActivity's pager back to the page chosen by
 * offsetPosition(-1).
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
	final HomeActivity activity;

	PreviousPageClickListener(final HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.viewPager.setCurrentItem(this.activity.offsetPosition(-1), true);
	}
}
