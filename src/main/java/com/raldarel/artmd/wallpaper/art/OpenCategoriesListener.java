package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;
import android.view.View;

class OpenCategoriesListener implements View.OnClickListener {
	final FirstActivity activity;

	OpenCategoriesListener(final FirstActivity firstActivity) {
		this.activity = firstActivity;
	}

	/**
	 * The category screen is started before this activity finishes, so it does not stay on the back
	 * stack.
	 */
	public void onClick(final View v) {
		this.activity.startActivity(new Intent(this.activity, SecondActivity.class));
		// Without this finish, Back from the category screen would return to this instance.
		this.activity.finish();
	}
}
