/*
 * Robolectric tests for the image pager, HomeActivity, reached as a user reaches it: the start
 * screen, the category screen, then a category row whose intent builds the pager. They check
 * paging and its counter, the save, share and set-as actions with their permission requests and
 * written files, the denied and offline messages, the reload of interstitial requests after a
 * close, and pinch zoom and panning. Helpers send synthetic multi-touch events, draw frames so a
 * smooth scroll can end, and read asset bytes for comparison.
 */
package com.raldarel.artmd.wallpaper.art;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Opens the category screen with a network connected, clicks the given row, then builds the
     * pager from the intent that row started.
     */
    static HomeActivity open(int row) {
        SecondActivity second = SecondActivityTest.open(true);
        second.findViewById(row).performClick();
        return Screens.next(second, HomeActivity.class);
    }

    /** Lets a smooth page change run to its end, drawing frames as a device does. */
    static void settle(HomeActivity home) {
        View decor = home.getWindow().getDecorView();
        // An off-screen bitmap the size of the window gives draw a target, and drawing is what
        // lets the pager's scroller advance.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms, 960 ms in all, give the page change time to end before the
        // counter is read.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.invalidate();
            decor.draw(canvas);
        }
    }

    private static String count(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.txtCountDown)).getText().toString();
    }

    @Test
    public void pagerListsTheCategoryAndNextAndPreviousMoveOnePage() throws Exception {
        HomeActivity home = open(R.id.linCategory1);
        // The pager holds one page per file in the category's asset folder; row 1 maps to
        // loveimages, as the set-as test also shows.
        assertEquals(home.getAssets().list("loveimages").length, home.viewPager.getAdapter().getCount());
        assertEquals("1 of 3", count(home));

        home.findViewById(R.id.imgBtnNext).performClick();
        // Without settling, the scroll may still be running when the counter is read.
        settle(home);
        assertEquals("2 of 3", count(home));
        assertEquals(1, home.currentIndex);

        home.findViewById(R.id.imgBtnPrevious).performClick();
        settle(home);
        assertEquals("1 of 3", count(home));
        assertEquals(0, home.currentIndex);
    }

    @Test
    public void saveAsksThePermissionThenWritesScansAndSaysSo() throws Exception {
        HomeActivity home = open(R.id.linCategory3);
        home.findViewById(R.id.imgBtnSave).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Save uses request code 1 and asks for write access alone; share uses code 3 and also
        // asks for read access.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // The grant is recorded first so any check made inside the handler passes, then the result
        // is delivered by hand as the system would.
        shadowOf(home.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PERMISSION_GRANTED});
        // The first path handed to the media scanner names the saved file.
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(Environment.getExternalStorageDirectory(), saved.getParentFile());
        // The name is img_, digits and .jpeg, e.g. img_1234.jpeg.
        assertTrue(saved.getName().matches("img_\\d+\\.jpeg"));
        // The saved file must equal the first asset of category 3 byte for byte.
        assertArrayEquals(asset(home, "category3/" + home.imageNames.get(0)), Files.readAllBytes(saved.toPath()));
        assertEquals("Image download Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAsksThroughItsDialogThenSendsTheWrittenImage() throws Exception {
        HomeActivity home = open(R.id.linCategory2);
        home.findViewById(R.id.imgBtnShare).performClick();
        // Share first shows its own dialog, and the positive button leads on to the permission
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, request.requestedPermissions);

        shadowOf(home.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // With both permissions granted, the image is written and sent inside a chooser as a file
        // stream.
        home.onRequestPermissionsResult(3, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        Intent share = chosen(home, Intent.ACTION_SEND);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", stream.getScheme());
        assertArrayEquals(asset(home, "category2/" + home.imageNames.get(0)), Files.readAllBytes(new File(stream.getPath()).toPath()));
    }

    @Test
    public void shareAfterAnEarlierDenialStillAsksThroughItsDialog() {
        HomeActivity home = open(R.id.linCategory1);
        // Even where the system would show a rationale after an earlier denial, share still goes
        // through its own dialog and requests code 3.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        home.findViewById(R.id.imgBtnShare).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void setOpensTheSetAsChooserWithTheWrittenImage() throws Exception {
        HomeActivity home = open(R.id.linCategory1);
        home.findViewById(R.id.imgBtnSet).performClick();
        // One click on set starts a chooser around ATTACH_DATA whose data is the written file,
        // byte-equal to the first loveimages asset.
        Intent attach = chosen(home, Intent.ACTION_ATTACH_DATA);
        assertEquals("file", attach.getData().getScheme());
        assertArrayEquals(asset(home, "loveimages/" + home.imageNames.get(0)), Files.readAllBytes(new File(attach.getData().getPath()).toPath()));
    }

    @Test
    public void deniedAndOfflinePathsSayWhy() {
        HomeActivity home = open(R.id.linCategory1);
        home.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PERMISSION_DENIED});
        assertEquals("Permission Denied, You cannot download wallpaper.", ShadowToast.getTextOfLatestToast());
        // For code 3 a single denied entry is enough for the share message, though the other entry
        // is granted.
        home.onRequestPermissionsResult(3, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                new int[]{PERMISSION_DENIED, PERMISSION_GRANTED});
        assertEquals("Permission Denied, You cannot share wallpaper.", ShadowToast.getTextOfLatestToast());

        // Going offline after the screen is open makes save report no connection and request no
        // permission at all.
        Networks.set(false);
        home.findViewById(R.id.imgBtnSave).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void closingAnInterstitialLoadsTheNext() {
        HomeActivity home = open(R.id.linCategory1);
        // The request held before the close; after onAdClosed the activity must hold a different
        // one, built for the next interstitial.
        AdRequest shown = home.adRequest;
        new HomeAdListener(home).onAdClosed();
        assertNotSame(shown, home.adRequest);

        SecondActivity second = SecondActivityTest.open(true);
        shown = second.adRequest;
        new SecondActivityAdListener(second).onAdClosed();
        assertNotSame(shown, second.adRequest);
    }

    @Test
    public void pinchZoomsUpToItsMaximumAndADragPansWithinTheLimits() {
        HomeActivity home = open(R.id.linCategory1);
        ZoomableImageView zoom = (ZoomableImageView) home.viewPager.getChildAt(0).findViewById(R.id.imgTouchZoom);
        touch(zoom, MotionEvent.ACTION_DOWN, 60);
        // A second finger lands at x 260, its pointer index 1 packed into the action's index bits;
        // two fingers down put the view in mode 2.
        touch(zoom, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260);
        assertEquals(2, zoom.mode);
        // Spreading the fingers from 200 apart to 240 and then 400 apart doubles their span, so
        // zoom passes 1.5 but stays under the maximum.
        touch(zoom, MotionEvent.ACTION_MOVE, 40, 280);
        touch(zoom, MotionEvent.ACTION_MOVE, 20, 420);
        assertTrue(zoom.currentZoom > 1.5f && zoom.currentZoom < zoom.maxZoom);
        // A span of 4000 would far exceed the maximum, so zoom is clamped to exactly maxZoom.
        touch(zoom, MotionEvent.ACTION_MOVE, 0, 4000);
        assertEquals(zoom.maxZoom, zoom.currentZoom, 0f);
        // Lifting the second finger returns mode to 0 and ends the pinch.
        touch(zoom, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 4000);
        assertEquals(0, zoom.mode);
        touch(zoom, MotionEvent.ACTION_UP, 0);

        // A one-finger drag at full zoom: moving right by 2900 cannot pull the image past its left
        // edge, so translation stays 0, while moving far left stops at -maxTransX.
        touch(zoom, MotionEvent.ACTION_DOWN, 100);
        touch(zoom, MotionEvent.ACTION_MOVE, 3000);
        assertEquals(0f, translationX(zoom), 0f);
        touch(zoom, MotionEvent.ACTION_MOVE, -9000);
        assertEquals(-zoom.maxTransX, translationX(zoom), 0.01f);
        touch(zoom, MotionEvent.ACTION_UP, -9000);
    }

    /**
     * Event time shared by all touch calls; each event comes 20 ms after the one before, so the
     * view sees them in order.
     */
    private static long time;

    /** Sends one event to the view, with a pointer at each x on the view's middle row. */
    private static void touch(View view, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = view.getHeight() / 2f;
        }
        time += 20;
        // Down time 0, no meta or button state, precision 1 on both axes, and zero device, edge
        // flags, source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static float translationX(ZoomableImageView zoom) {
        float[] values = new float[9];
        zoom.matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /** The intent inside the chooser that home started last. */
    private static Intent chosen(HomeActivity home, String action) {
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Fails unless the last started intent is a chooser wrapping an intent with the given
        // action.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, inner.getAction());
        return inner;
    }

    /**
     * Reads a whole asset into memory in 1 KB chunks so a written file can be compared byte for
     * byte.
     */
    static byte[] asset(HomeActivity home, String path) throws Exception {
        try (InputStream in = home.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
