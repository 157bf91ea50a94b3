/*
 * Reads connection state from a ConnectivityManager. On newer API levels it uses the active
 * network's NetworkCapabilities, and on older ones the legacy activeNetworkInfo.
 */
package util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils {
    fun getConnectionType(connectivityManager: ConnectivityManager): Int {
        // Legacy ConnectivityManager type constant of the active network, or -1 when there is no
        // active network info.
        return connectivityManager.activeNetworkInfo?.type ?: -1
    }

    fun isNetworkAvailable(connectivityManager: ConnectivityManager): Boolean {
        // From Q on, only wifi or cellular transport counts, so an active ethernet-only network
        // reports false. Below Q, any connected active network counts.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false
        } else {
            val networkInfo =
                connectivityManager.activeNetworkInfo   // <- deprecated api level 29 ( Build.VERSION_CODES.Q)
            networkInfo?.isConnected ?: false
        }
    }

    fun isWifiAvailable(connectivityManager: ConnectivityManager): Boolean {
        // The switch to capabilities happens at P here, not Q. Below P, only a legacy type equal
        // to TYPE_WIFI counts.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: false
        } else {
            val networkInfo =
                connectivityManager.activeNetworkInfo   // <- deprecated api level 29 ( Build.VERSION_CODES.Q)
            networkInfo?.run {
                type == ConnectivityManager.TYPE_WIFI
            } ?: false
        }
    }
}
