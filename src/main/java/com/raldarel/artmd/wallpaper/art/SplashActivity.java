package com.raldarel.artmd.wallpaper.art;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher: after a short delay SplashRunnable opens FirstActivity and finishes this screen.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * The delay is 2000 ms. The tests idle the main looper by exactly this constant, so change it
     * only here.
     */
    static final long SPLASH_DELAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().postDelayed(new SplashRunnable(this), SPLASH_DELAY_MILLIS);
    }
}
