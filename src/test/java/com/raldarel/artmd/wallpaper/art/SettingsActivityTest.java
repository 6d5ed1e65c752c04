/*
 * Robolectric tests for the settings screen, opened through the start screen's header settings
 * button. They check the toolbar and the version text, that each promo row opens the developer
 * page shared with FirstActivityTest, that the review, more apps, share and email rows start the
 * expected intents, and that the back button finishes the screen.
 */
package com.raldarel.artmd.wallpaper.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity open() {
        FirstActivity first = Screens.start(true);
        first.findViewById(R.id.imgBtnSetting).performClick();
        return Screens.next(first, SettingsActivity.class);
    }

    @Test
    public void showsToolbarAndVersionName() {
        SettingsActivity settings = open();
        assertNotNull(settings.getSupportActionBar());
        assertEquals("V 1.0", ((TextView) settings.findViewById(R.id.txtVersionDisplay)).getText().toString());
    }

    @Test
    public void promoRowsReviewAndMoreAppsOpenTheirPages() {
        SettingsActivity settings = open();
        int[] promos = {R.id.linPhotoCreatorSettings, R.id.linPhotoEditorWigs, R.id.linPhotoCollageSettings,
                R.id.linFancyBlouseSettings, R.id.linMenHairStyleSettings};
        // Each click must start its own VIEW intent, since viewed takes one started intent per
        // call.
        for (int promo : promos) {
            settings.findViewById(promo).performClick();
            assertEquals(FirstActivityTest.DEVELOPER_PAGE, Screens.viewed(settings));
        }
        settings.findViewById(R.id.relwritereview).performClick();
        assertEquals(AppUtils.appStoreUrl, Screens.viewed(settings));
        settings.findViewById(R.id.relMoreApps).performClick();
        assertEquals(AppUtils.moreAppsUrl, Screens.viewed(settings));
    }

    @Test
    public void shareAppSendsTheStoreLinkAndEmailUsOpensAMailMessage() {
        SettingsActivity settings = open();
        // Only the action and text are checked here, not the MIME type the start screen's share
        // test also checks.
        settings.findViewById(R.id.linShareApp).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AppUtils.appStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.relemailus).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the mailto scheme is checked, so the address inside can change without failing this
        // test.
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void backButtonLeaves() {
        SettingsActivity settings = open();
        // The back control here is a view click, not a system back press.
        settings.findViewById(R.id.imgBtnBack_setting).performClick();
        assertTrue(settings.isFinishing());
    }
}
