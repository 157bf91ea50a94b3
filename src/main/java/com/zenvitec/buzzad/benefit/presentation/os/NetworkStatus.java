/*
 * Each call asks ConnectivityManager again for the active network's capabilities and keeps nothing
 * between calls; isConnected and isWifiConnected both come from getNetworkType.
 */
package com.zenvitec.buzzad.benefit.presentation.os;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.annotation.Nullable;

/**
 * The device's current network, read when asked: whether it is connected, whether over wifi, and
 * the kind of network ("wifi", "cellular", "ethernet", "other"; null with no connection).
 */
public class NetworkStatus {

    private final Context context;

    public NetworkStatus(Context context) {
        // Only the application context is kept, so this object does not hold on to the context it
        // was given.
        this.context = context.getApplicationContext();
    }

    @Nullable
    private NetworkCapabilities capabilities() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            return manager.getNetworkCapabilities(manager.getActiveNetwork());
        } catch (SecurityException e) {
            return null;
        }
    }

    @Nullable
    public String getNetworkType() {
        NetworkCapabilities capabilities = capabilities();
        // A network that lacks the internet capability counts as not connected.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return null;
        }
        // Wifi is checked first, so a network with both wifi and cellular transports reports wifi.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }

    public boolean isConnected() {
        return getNetworkType() != null;
    }

    public boolean isWifiConnected() {
        return "wifi".equals(getNetworkType());
    }
}
