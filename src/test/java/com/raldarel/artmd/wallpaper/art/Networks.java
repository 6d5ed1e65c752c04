/*
 * Sets one process-wide network state for a test: set replaces the Wi-Fi and mobile entries of the
 * application's connectivity service, so it must run before a screen is built or an action checks
 * the network.
 */
package com.raldarel.artmd.wallpaper.art;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Names Robolectric's Wi-Fi and mobile networks as a device does (AppUtils.isNetworkAvailable
 * compares their type names), connected or not.
 */
final class Networks {

    private Networks() {
    }

    static void set(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        name(manager, ConnectivityManager.TYPE_WIFI, "WIFI", connected);
        name(manager, ConnectivityManager.TYPE_MOBILE, "MOBILE", connected);
    }

    private static void name(ConnectivityManager manager, int type, String typeName, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // newInstance takes no type name argument, so the name is written into the field by
        // reflection.
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        shadowOf(manager).setNetworkInfo(type, info);
    }
}
