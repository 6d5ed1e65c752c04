package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Star button of the category screen; opens the app's store page with a VIEW intent.
 */
class StarButtonClickListener implements View.OnClickListener {
    final SecondActivity activity;

    StarButtonClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the share buttons, this passes the store address as the intent's data URI rather
        // than as text.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.appStoreUrl)));
    }
}
