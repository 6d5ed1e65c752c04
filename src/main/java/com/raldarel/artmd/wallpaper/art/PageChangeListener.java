/*
 * Follows HomeActivity's pager: selecting a page may show an interstitial and updates the counter
 * text, while scrolling records the current index.
 */
package com.raldarel.artmd.wallpaper.art;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final HomeActivity activity;

	PageChangeListener(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(final int position) {
		this.activity.showInterstitialForPage(position);
		// Positions are zero-based, so selecting position 0 with 12 image names shows "1 of 12".
		this.activity.countText.setText((position + 1) + " of " + this.activity.imageNames.size());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// This runs on every scroll frame, so currentIndex also changes mid-drag.
		this.activity.currentIndex = position;
		Log.d(HomeActivity.logTag, HomeActivity.currentStep + "onPageScrolled >" + this.activity.currentIndex);
	}

	@Override
	public void onPageScrollStateChanged(final int state) {
	}
}
