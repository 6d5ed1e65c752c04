package com.raldarel.artmd.wallpaper.art;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Follows the app from screen to screen as it starts them. */
final class Screens {

    private Screens() {
    }

    /** Starts the start screen with a network in the given state, as the splash does. */
    static FirstActivity start(boolean connected) {
        Networks.set(connected);
        // setup runs the full start-up and makes the window visible, so views can take clicks.
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    /** The intent that from started last; it must name type. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns, so each call looks at a different
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen of type that from started last, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The recorded intent is passed on, so the new screen sees its extras, such as patternkey.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The VIEW intent that from started last; returns its address. */
    static String viewed(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
