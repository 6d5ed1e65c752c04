/*
 * Robolectric tests that drive the start screen, FirstActivity, by clicking its views and checking
 * the intents it starts in the shadow's queue of started activities. Each test begins with
 * Screens.start, which sets the network state before the activity is built, so the banner and
 * every click see that state. Screens.viewed and Screens.started each take the next started
 * intent, so a test's checks must follow its clicks in the same order.
 */
package com.raldarel.artmd.wallpaper.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * Every promo tile must open this page, and SettingsActivityTest compares its promo rows
     * against it too.
     */
    static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=DEV/APPS";

    @Test
    public void startOpensTheCategoryScreenAndFinishes() {
        FirstActivity first = Screens.start(true);
        first.findViewById(R.id.linStart).performClick();
        Screens.started(first, SecondActivity.class);
        assertTrue(first.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLinkAsText() {
        FirstActivity first = Screens.start(true);
        first.findViewById(R.id.linShare).performClick();
        Intent share = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(AppUtils.appStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateMorePrivacyAndDeveloperTilesOpenTheirPages() {
        FirstActivity first = Screens.start(true);
        first.findViewById(R.id.linRate).performClick();
        assertEquals(AppUtils.appStoreUrl, Screens.viewed(first));
        first.findViewById(R.id.linMore).performClick();
        assertEquals(AppUtils.moreAppsUrl, Screens.viewed(first));
        first.findViewById(R.id.txtPrivacyPolicy).performClick();
        assertEquals(AppUtils.blogUrl, Screens.viewed(first));
        int[] tiles = {R.id.linChristmasCraft, R.id.linNewyear, R.id.linPhotoCollage, R.id.linBlouseGallery,
                R.id.linPhotoCreator, R.id.linPhotoEdiotrWIG, R.id.linFlowersrangoli};
        for (int tile : tiles) {
            first.findViewById(tile).performClick();
            assertEquals(DEVELOPER_PAGE, Screens.viewed(first));
        }
    }

    @Test
    public void headerSettingsButtonOpensSettings() {
        FirstActivity first = Screens.start(true);
        first.findViewById(R.id.imgBtnSetting).performClick();
        Screens.started(first, SettingsActivity.class);
    }

    @Test
    public void backShowsRateDialogWhoseRateOpensStoreAndExitFinishes() {
        FirstActivity first = Screens.start(true);
        first.onBackPressed();
        // The negative button is the rate choice and the positive button is exit, as the two
        // halves of this test show.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog posts its button handling to the main looper, so idling runs it before the
        // started intent or the finishing flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppUtils.appStoreUrl, Screens.viewed(first));
        // Choosing rate leaves the screen open, so a second back press can show the dialog again.
        assertFalse(first.isFinishing());

        first.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
    }

    @Test
    public void bannerIsHiddenWithoutNetworkAndShownWithOne() {
        // Each screen is built after its own network state is set, so one offline build and one
        // online build compare the two banner states.
        assertEquals(View.GONE, Screens.start(false).findViewById(R.id.linBannerAD).getVisibility());
        assertEquals(View.VISIBLE, Screens.start(true).findViewById(R.id.linBannerAD).getVisibility());
    }
}
