/*
 * Dialog button handler that asks HomeActivity to request every permission in items, with request
 * code 3.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestDialogListener implements DialogInterface.OnClickListener {
	final List<String> items;
	final HomeActivity activity;

	PermissionRequestDialogListener(final HomeActivity homeActivity, final List<String> list) {
		this.activity = homeActivity;
		this.items = list;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		// The list is copied into a String array of exactly its size for requestPermissions.
		this.activity.requestPermissions(this.items.toArray(new String[this.items.size()]), 3);
	}
}
