/*
 * Holds shared link strings, set once in the static initializer, and a connectivity check.
 * SecondActivity calls the check before requesting its banner ad, and SettingsActivity reads
 * appStoreUrl and moreAppsUrl for its review, share and more-apps actions.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {
    /**
     * Public and non-final, so any class can reassign these; the static block below only gives
     * their starting values.
     */
    public static String appStoreUrl;
    public static String blogUrl;
    public static String facebookUrl;
    public static String moreAppsUrl;

    static {
        facebookUrl = "https://social.example/app-page";
        blogUrl = "https://blog.example/";
        // appStoreUrl and moreAppsUrl hold the same link, so the review, share and more-apps
        // actions in SettingsActivity all open one store page.
        appStoreUrl = "https://play.google.com/store/apps/developer?id=DEV/APPS";
        moreAppsUrl = "https://play.google.com/store/apps/developer?id=DEV/APPS";
    }

    // True when either a Wi-Fi or a mobile network is connected.
    public static boolean isNetworkAvailable(Context mContext) {
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        // Type names are compared case-insensitively, and any other network type counts as
        // unavailable.
        for (NetworkInfo netInfo : ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI") && netInfo.isConnected()) {
                wifiAvailable = true;
            }
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE") && netInfo.isConnected()) {
                mobileAvailable = true;
            }
        }
        // The flags are only ever set to true, so one connected entry is enough; an empty network
        // list leaves both false.
        return wifiAvailable || mobileAvailable;
    }
}
