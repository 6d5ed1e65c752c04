/*
 * Robolectric tests for the category screen, reached by building the start screen and following
 * its start intent. They check that each of the nine rows starts the pager with its one-based
 * position as the patternkey extra, that the star, settings and back controls reach their screens,
 * and that banners here and on the pager are hidden offline.
 */
package com.raldarel.artmd.wallpaper.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    /**
     * HomeActivityTest uses this too, opening the pager from the screen it returns.
     */
    static SecondActivity open(boolean connected) {
        FirstActivity first = Screens.start(connected);
        first.findViewById(R.id.linStart).performClick();
        return Screens.next(first, SecondActivity.class);
    }

    @Test
    public void eachCategoryRowOpensThePagerWithItsPatternKey() {
        SecondActivity second = open(true);
        int[] rows = {R.id.linCategory1, R.id.linCategory2, R.id.linCategory3, R.id.linCategory4, R.id.linCategory5,
                R.id.linCategory6, R.id.linCategory7, R.id.linCategory8, R.id.linCategory9};
        for (int i = 0; i < rows.length; i++) {
            second.findViewById(rows[i]).performClick();
            Intent intent = Screens.started(second, HomeActivity.class);
            // Row i carries patternkey i + 1, e.g. the first row 1 and the ninth row 9; 0 is the
            // default if the extra is absent.
            assertEquals(i + 1, intent.getIntExtra("patternkey", 0));
        }
    }

    @Test
    public void starOpensStoreSettingsOpensSettingsAndBackReturnsToStart() {
        SecondActivity second = open(true);
        second.findViewById(R.id.imgBtnBack_setting).performClick();
        assertEquals(AppUtils.appStoreUrl, Screens.viewed(second));
        second.findViewById(R.id.imgBtnSetting).performClick();
        Screens.started(second, SettingsActivity.class);
        second.onBackPressed();
        Screens.started(second, FirstActivity.class);
        assertTrue(second.isFinishing());
    }

    @Test
    public void bannersAreHiddenWithoutNetwork() {
        SecondActivity second = open(false);
        assertEquals(View.GONE, second.findViewById(R.id.linBannerAD).getVisibility());
        second.findViewById(R.id.linCategory1).performClick();
        HomeActivity home = Screens.next(second, HomeActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.linBannerADHome).getVisibility());
    }
}
