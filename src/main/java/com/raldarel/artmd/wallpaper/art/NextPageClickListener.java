/*
 * Button handler that smoothly scrolls HomeActivity's pager forward to the page chosen by
 * offsetPosition(1).
 */
package com.raldarel.artmd.wallpaper.art;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
	final HomeActivity activity;

	NextPageClickListener(final HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.viewPager.setCurrentItem(this.activity.offsetPosition(1), true);
	}
}
