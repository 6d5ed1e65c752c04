/*
 * Runs the app from its launch intent inside Robolectric and prints the views of the splash and of
 * the screen it then opens, asserting nothing. The launcher is built, the main looper is advanced
 * by the splash delay, and the intent the splash started is built and printed the same way. print
 * walks each window's views depth first, indenting two spaces per level and marking views that
 * take a click or are gone.
 */
package com.raldarel.artmd.wallpaper.art;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app in Robolectric from its launcher, as a device
 * would, and prints each screen it reaches with its views and whether they take a click.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Connected first, so the printed screens show their online state, such as visible
        // banners.
        Networks.set(true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MILLIS));
        System.out.println("splash finished: " + splash.isFinishing());
        open(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name, so the screen opened is whatever
        // that intent names.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        return activity;
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither an id nor text are left out of the output but still walked, so their
        // children print one level deeper.
        if (view.getId() != View.NO_ID || !text.isEmpty()) {
            String name = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) + " " : "";
            System.out.println(indent + name + view.getClass().getSimpleName() + text
                    + (view.hasOnClickListeners() ? " [click]" : "")
                    + (view.getVisibility() == View.GONE ? " [gone]" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
