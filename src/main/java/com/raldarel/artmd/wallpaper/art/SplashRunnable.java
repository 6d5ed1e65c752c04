/*
 * When run, it starts FirstActivity from the held SplashActivity and then finishes that activity,
 * so back cannot return to it.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;

class SplashRunnable implements Runnable {
    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
        this.activity.finish();
    }
}
