/*
 * Shows the images of one asset category in a ViewPager and lets the user save, share or set the
 * current image as wallpaper. onCreate starts loading the interstitial ad and reads the category
 * from the "patternkey" extra. loadImagesFromAssets then lists that category's asset folder into
 * imageNames and calls initUi, which wires the buttons and gives the pager an ImagePagerAdapter.
 * Save, share and set each open the asset at currentIndex, copy it into a new timestamped JPEG
 * under external storage, and then media-scan, share or offer it through a chooser.
 * checkStoragePermissionForSave and checkPermissionsForShare handle the storage permissions, and
 * onRequestPermissionsResult resumes saving or sharing once access is granted.
 */
package com.raldarel.artmd.wallpaper.art;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends AppCompatActivity {
    private ImagePagerAdapter imagePagerAdapter;
    private ImageButton previousButton;
    private ImageButton nextButton;
    /**
     * Assigned in onCreate before loadImagesFromAssets runs, so that initUi hands the adapter a
     * non-null context.
     */
    private Context context;
    private Button setButton;
    private Button saveButton;
    private Button shareButton;
    private LinearLayout bannerLayout;
    private AdView adView;
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    /**
     * viewPager stays null until initUi runs. imageNames holds bare asset file names without their
     * folder and stays null until loadImagesFromAssets. currentIndex is the index into imageNames
     * that save, share and set all read.
     */
    ViewPager viewPager = null;
    ArrayList imageNames = null;
    int currentIndex = 0;
    /**
     * Selects the asset folder: 1 is "loveimages", and 2 to 9 are "category2" to "category9".
     * onCreate overwrites it from the intent.
     */
    private int category = 1;


    int counter = 0;

    TextView countText;

    static String logTag = "HomeActivity";

    /**
     * Static, so it is shared by every instance. It labels the current phase in log lines and in
     * the error logs of loadImagesFromAssets and initUi.
     */
    static String currentStep = "";

    /**
     * Holds the path of the last copy made by shareCurrentImage, and is null until the first
     * share.
     */
    String imagePath = null;

    /**
     * Returns the pager's current item shifted by i. For example, if the current item is 4, an
     * argument of 1 gives 5 and -1 gives 3. No bounds check is made, so callers must keep the
     * result inside the adapter's range.
     */
    int offsetPosition(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private void openWithIntent(File file) {
        try {
            Uri picUri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.putExtra("mimeType", "image/*");
            intent.setDataAndType(picUri, "image/*");
            startActivity(Intent.createChooser(intent, "Set As"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte asset may arrive
     * as 1024, 1024 and 452 bytes. Neither stream is closed here; the callers close both in their
     * finally blocks.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    /**
     * Sends the image as EXTRA_STREAM with AppUtils.appStoreUrl as accompanying text, through a
     * chooser titled "Share Image".
     */
    private void shareImage(String imagePath) {
        try {
            Uri picUri = Uri.fromFile(new File(imagePath));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, picUri);
            intent.putExtra(Intent.EXTRA_TEXT, AppUtils.appStoreUrl);
            startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel has a null listener, so it only dismisses the dialog. Only OK runs
     * onPositiveListener.
     */
    private void showConfirmDialog(String message, DialogInterface.OnClickListener onPositiveListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", onPositiveListener)
                .setNegativeButton("Cancel", null)
                .create().show();
    }

    /**
     * Adds the permission to neededPermissions when it is not granted. It returns false only when
     * the permission is missing and the system says no rationale should be shown. It returns true
     * when the permission is granted or when a rationale is still due.
     */
    private boolean collectMissingPermission(List<String> neededPermissions, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(permission);
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    // Shows the interstitial ad when one of these page positions is reached.
    void showInterstitialForPage(int i) {

        if (i==2) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i==10) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i==18) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i==27) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i==35) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i==44) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i==54) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i==63) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i==71) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i ==81) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (i ==90) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }else if (i ==99) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
        else if (i ==109) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
        else if (i ==118) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }

    }

    /**
     * Stores the request in the adRequest field. interstitialAd must already exist, so onCreate
     * constructs it before calling this method.
     */
    final void loadInterstitialAd() {
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Lists one asset folder chosen by category and stores the names, then builds the UI. A
     * category outside 1 to 9 leaves imageNames null, and initUi's size call then throws and is
     * logged there.
     */
    private void loadImagesFromAssets() {
        currentStep = "fetchImagesFromAssertcall";
        android.util.Log.i(logTag, currentStep);
        String[] files = null;
        try {

            // Only the bare names are kept, so every later getAssets().open call must prefix the
            // same folder for the same category.
            if (category == 1) {
                files = getAssets().list("loveimages");
                android.util.Log.d(logTag, currentStep + " files1files1>>>" + files.length);
                imageNames = new ArrayList<String>(Arrays.asList(files));
                android.util.Log.d(logTag, currentStep + " files1>>>" + imageNames.size());
            } else if (category == 2) {
                files = getAssets().list("category2");
                android.util.Log.d(logTag, currentStep + " files1files1>>>" + files.length);
                imageNames = new ArrayList<String>(Arrays.asList(files));
                android.util.Log.d(logTag, currentStep + " files1>>>" + imageNames.size());
            } else if (category == 3) {
                files = getAssets().list("category3");
                android.util.Log.d(logTag, currentStep + " files1files1>>>" + files.length);
                imageNames = new ArrayList<String>(Arrays.asList(files));
                android.util.Log.d(logTag, currentStep + " files1>>>" + imageNames.size());
            } else if (category == 4) {
                files = getAssets().list("category4");
                android.util.Log.d(logTag, currentStep + " files1files1>>>" + files.length);
                imageNames = new ArrayList<String>(Arrays.asList(files));
                android.util.Log.d(logTag, currentStep + " files1>>>" + imageNames.size());
            } else if (category == 5) {
                files = getAssets().list("category5");
                android.util.Log.d(logTag, currentStep + " files1files1>>>" + files.length);
                imageNames = new ArrayList<String>(Arrays.asList(files));
                android.util.Log.d(logTag, currentStep + " files1>>>" + imageNames.size());
            } else if (category == 6) {
                files = getAssets().list("category6");
                android.util.Log.d(logTag, currentStep + " files1files1>>>" + files.length);
                imageNames = new ArrayList<String>(Arrays.asList(files));
                android.util.Log.d(logTag, currentStep + " files1>>>" + imageNames.size());
            } else if (category == 7) {
                files = getAssets().list("category7");
                android.util.Log.d(logTag, currentStep + " files1files1>>>" + files.length);
                imageNames = new ArrayList<String>(Arrays.asList(files));
                android.util.Log.d(logTag, currentStep + " files1>>>" + imageNames.size());
            } else if (category == 8) {
                files = getAssets().list("category8");
                android.util.Log.d(logTag, currentStep + " files1files1>>>" + files.length);
                imageNames = new ArrayList<String>(Arrays.asList(files));
                android.util.Log.d(logTag, currentStep + " files1>>>" + imageNames.size());
            } else if (category == 9) {
                files = getAssets().list("category9");
                android.util.Log.d(logTag, currentStep + " files1files1>>>" + files.length);
                imageNames = new ArrayList<String>(Arrays.asList(files));
                android.util.Log.d(logTag, currentStep + " files1>>>" + imageNames.size());
            }

            // initUi is called only after the list is filled, because the counter text and the
            // adapter read imageNames.
            initUi();
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.e(logTag, currentStep + " error " + e.toString());
        }
    }

    /**
     * Looks up the header, action and navigation views and attaches listener objects built with
     * this activity. It then creates the pager adapter and loads the banner. A failure at any step
     * skips the rest and is logged with currentStep.
     */
    private void initUi() {
        currentStep = "InitUI";
        android.util.Log.d(logTag, currentStep + " call ");

        try {
            countText = (TextView) findViewById(R.id.txtCountDown);
            // The counter starts at the first image. For example, a folder of 12 files shows "1 of
            // 12".
            countText.setText("1 of " + imageNames.size());
            TextView titleText = (TextView) findViewById(R.id.txtTitleMain);
            titleText.setText("");
            ImageButton btnBack = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            ImageButton imgBtnDownload = (ImageButton) findViewById(R.id.imgBtnDownload);
            ImageButton btnSetting = (ImageButton) findViewById(R.id.imgBtnSetting);
            shareButton = (Button) findViewById(R.id.imgBtnShare);
            shareButton.setOnClickListener(new ShareImageClickListener(this));


            // The header's setting button shares the share action with shareButton.
            btnSetting.setOnClickListener(new ShareImageClickListener(this));

            setButton = (Button) findViewById(R.id.imgBtnSet);
            setButton.setOnClickListener(new SetWallpaperClickListener(this));
            // The header's back button is given the same set-wallpaper listener as setButton.
            btnBack.setOnClickListener(new SetWallpaperClickListener(this));

            saveButton = (Button) findViewById(R.id.imgBtnSave);
            saveButton.setOnClickListener(new SaveImageClickListener(this));
            // The header's download button is given the same save listener as saveButton.
            imgBtnDownload.setOnClickListener(new SaveImageClickListener(this));

            nextButton = (ImageButton) findViewById(R.id.imgBtnNext);
            nextButton.setOnClickListener(new NextPageClickListener(this));


            previousButton = (ImageButton) findViewById(R.id.imgBtnPrevious);
            previousButton.setOnClickListener(new PreviousPageClickListener(this));
            viewPager = (ViewPager) findViewById(R.id.mViewPager);


            // The adapter receives the same name list and category that this activity uses to open
            // assets.
            imagePagerAdapter = new ImagePagerAdapter(context, imageNames, category);
            viewPager.setAdapter(imagePagerAdapter);
            viewPager.addOnPageChangeListener(new PageChangeListener(this));

            adView = (AdView) findViewById(R.id.ad_view);
            bannerLayout = (LinearLayout) findViewById(R.id.linBannerADHome);
            // Without a network the banner container is hidden and no ad request is made.
            if (AppUtils.isNetworkAvailable(HomeActivity.this)) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.e(logTag, currentStep + " error " + e.toString());
        }
    }

    /**
     * Copies the asset at currentIndex to a new file in external storage, then hands that file to
     * openWithIntent. Only IOException is caught and logged.
     */
    final void setWallpaperFromAsset() {
        InputStream in = null;
        OutputStream out = null;
        try {
            if (category == 1) {
                in = getAssets().open("loveimages/" + imageNames.get(currentIndex));
            } else if (category == 2) {
                in = getAssets().open("category2/" + imageNames.get(currentIndex));
            } else if (category == 3) {
                in = getAssets().open("category3/" + imageNames.get(currentIndex));
            } else if (category == 4) {
                in = getAssets().open("category4/" + imageNames.get(currentIndex));
            } else if (category == 5) {
                in = getAssets().open("category5/" + imageNames.get(currentIndex));
            } else if (category == 6) {
                in = getAssets().open("category6/" + imageNames.get(currentIndex));
            } else if (category == 7) {
                in = getAssets().open("category7/" + imageNames.get(currentIndex));
            } else if (category == 8) {
                in = getAssets().open("category8/" + imageNames.get(currentIndex));
            } else if (category == 9) {
                in = getAssets().open("category9/" + imageNames.get(currentIndex));
            }


            // The storage directory is created only if it is missing; mkdir creates a single
            // level.
            File storageLocation = new File(Environment.getExternalStorageDirectory() + "/./");
            if (!storageLocation.exists()) {
                storageLocation.mkdir();
            }
            // The millisecond timestamp gives each call a new file name, so earlier copies are
            // kept. Two calls in the same millisecond would produce the same name.
            File outFile = new File(storageLocation, "_" + System.currentTimeMillis() + ".jpeg");
            out = new FileOutputStream(outFile);
            copyStream(in, out);
            openWithIntent(outFile);
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        } finally {
            // Each stream is closed in its own try, so a failure closing the input does not stop
            // the output from being closed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * When write access is granted it saves at once. Otherwise it requests the permission with
     * code 1, which onRequestPermissionsResult matches to call saveImage. It returns false only
     * when the permission is missing and no rationale should be shown.
     */
    final boolean checkStoragePermissionForSave() {
        int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return false;
            }
        } else if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            saveImage();
        }
        return true;
    }

    /**
     * Only write access decides the branch: if it is granted, sharing runs directly even when read
     * access is missing. Otherwise a confirm dialog lists the permissions, and its OK listener
     * receives permissionsList. Both branches return true.
     */
    final boolean checkPermissionsForShare() {
        int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> permissionsNeeded = new ArrayList<String>();
        final List<String> permissionsList = new ArrayList<String>();
        if (!collectMissingPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!collectMissingPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // When both permissions still allow a rationale, the message names the missing ones.
            if (permissionsNeeded.isEmpty())
                permissionsNeeded.addAll(permissionsList);
            // get(0) always has an element here: write access is missing, so
            // collectMissingPermission has put it into permissionsList. For example, with both
            // permissions missing and neither needing a rationale, the message names
            // WRITE_EXTERNAL_STORAGE and then READ_EXTERNAL_STORAGE.
            String message = "You need to grant access to " + permissionsNeeded.get(0);
            for (int i = 1; i < permissionsNeeded.size(); i++)
                message = message + ", " + permissionsNeeded.get(i);
            showConfirmDialog(message,
                    new PermissionRequestDialogListener(this, permissionsList));
            return true;
        } else if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            shareCurrentImage();
        }
        return true;
    }

    /**
     * Copies the asset at currentIndex to a new "img_" file and media-scans it. It then shows the
     * interstitial if one is loaded and reports success. An IOException shows the failure toast
     * instead.
     */
    final void saveImage() {

        InputStream in = null;
        OutputStream out = null;
        try {
            // Category 1 reads "loveimages" and 2 to 9 their own "categoryN" folder, as elsewhere.
            if (category == 1) {
                in = getAssets().open("loveimages/" + imageNames.get(currentIndex));
            } else if (category == 2) {
                in = getAssets().open("category2/" + imageNames.get(currentIndex));
            } else if (category == 3) {
                in = getAssets().open("category3/" + imageNames.get(currentIndex));
            } else if (category == 4) {
                in = getAssets().open("category4/" + imageNames.get(currentIndex));
            } else if (category == 5) {
                in = getAssets().open("category5/" + imageNames.get(currentIndex));
            } else if (category == 6) {
                in = getAssets().open("category6/" + imageNames.get(currentIndex));
            } else if (category == 7) {
                in = getAssets().open("category7/" + imageNames.get(currentIndex));
            } else if (category == 8) {
                in = getAssets().open("category8/" + imageNames.get(currentIndex));
            } else if (category == 9) {
                in = getAssets().open("category9/" + imageNames.get(currentIndex));
            }

            File storageLocation = new File(Environment.getExternalStorageDirectory() + "//");
            if (!storageLocation.exists()) {
                storageLocation.mkdir();
            }
            File outFile = new File(storageLocation, "img_" + System.currentTimeMillis() + ".jpeg");
            out = new FileOutputStream(outFile);
            copyStream(in, out);
            // Passing null mime types lets the scanner infer the type from the file.
            // MediaScanListener receives the scan result.
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{outFile.getAbsolutePath()}, null,
                    new MediaScanListener(this));

            // The ad shows only if it has finished loading, and the save has completed by this
            // point either way.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }

            Toast.makeText(HomeActivity.this, "Image download Successfully", Toast.LENGTH_SHORT)
                    .show();
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
            Toast.makeText(HomeActivity.this, "Image download failed", Toast.LENGTH_SHORT).show();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Copies the asset at currentIndex to a new "img_" file in external storage and passes its
     * path to shareImage. Failures are only logged.
     */
    final void shareCurrentImage() {
        InputStream in = null;
        OutputStream out = null;
        try {
            File oldFile = new File(Environment.getExternalStorageDirectory() + "//");
            if (oldFile.exists()) {
                oldFile.delete();
            }
            if (category == 1) {
                in = getAssets().open("loveimages/" + imageNames.get(currentIndex));
            } else if (category == 2) {
                in = getAssets().open("category2/" + imageNames.get(currentIndex));
            } else if (category == 3) {
                in = getAssets().open("category3/" + imageNames.get(currentIndex));
            } else if (category == 4) {
                in = getAssets().open("category4/" + imageNames.get(currentIndex));
            } else if (category == 5) {
                in = getAssets().open("category5/" + imageNames.get(currentIndex));
            } else if (category == 6) {
                in = getAssets().open("category6/" + imageNames.get(currentIndex));
            } else if (category == 7) {
                in = getAssets().open("category7/" + imageNames.get(currentIndex));
            } else if (category == 8) {
                in = getAssets().open("category8/" + imageNames.get(currentIndex));
            } else if (category == 9) {
                in = getAssets().open("category9/" + imageNames.get(currentIndex));
            }

            File storageLocation = new File(Environment.getExternalStorageDirectory() + "//");
            if (!storageLocation.exists()) {
                storageLocation.mkdir();
            }
            File outFile = new File(storageLocation, "img_" + System.currentTimeMillis() + ".jpeg");
            out = new FileOutputStream(outFile);
            copyStream(in, out);
            // imagePath keeps the last shared file. shareImage sends it as a file:// Uri.
            imagePath = outFile.getAbsolutePath();
            shareImage(imagePath);

        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * Unlike the opening menu, back here finishes the activity normally.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * The layout is set before anything else, because loadImagesFromAssets leads to initUi, which
     * looks up its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        currentStep = "onCreate";
        try {
            // The interstitial is created and its listener attached before loadInterstitialAd,
            // which needs the instance to exist.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitialAd.setAdListener(new HomeAdListener(this));
            loadInterstitialAd();


            // context must be assigned before loadImagesFromAssets, because initUi passes it to
            // the adapter.
            context = this;
            // A missing "patternkey" extra falls back to category 1, the "loveimages" folder.
            category = getIntent().getIntExtra("patternkey", 1);
            loadImagesFromAssets();
        } catch (Exception e) {
            Log.e("tag", "Failed to get asset file list." + e.toString());
        }
    }

    /**
     * Resumes saving on code 1 or sharing on code 3 when access is granted, and otherwise shows a
     * denial toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Code 1 comes from checkStoragePermissionForSave. An empty grantResults, as on a
            // cancelled request, counts as denied.
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveImage();
                } else {
                    Toast.makeText(HomeActivity.this, "Permission Denied, You cannot download wallpaper.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                // Both permissions start as granted, so a permission that was not part of this
                // request does not block sharing. For example, a request for write access alone
                // that is granted leads to shareCurrentImage.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Each permission actually requested is overwritten with its real result from
                // grantResults.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    shareCurrentImage();
                } else {
                    Toast.makeText(HomeActivity.this, "Permission Denied, You cannot share wallpaper.", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

}
