/*
 * Looks up the ConnectivityManager from a Context and delegates to NetworkUtils. When the service
 * is not a ConnectivityManager, each method falls back to -1, false or "TYPE_UNKNOWN".
 */
package util

import android.content.Context
import android.net.ConnectivityManager

object NetworkChecker {

    fun getConnectionType(context: Context): Int {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // -1 covers both a missing service and no active network, so callers cannot tell them
        // apart.
        return connectivityManager?.run { NetworkUtils.getConnectionType(connectivityManager) } ?: -1
    }


    fun getConnectionTypeString(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // a missing connectivity service leaves the type null and falls through to "TYPE_UNKNOWN"
        val type = connectivityManager?.run { NetworkUtils.getConnectionType(connectivityManager) }
        // The -1 that NetworkUtils returns for no active network maps to "no connection". A null
        // type from a missing service does not match it and goes to the else branch.
        return when (type) {
            ConnectivityManager.TYPE_WIFI     -> "TYPE_WIFI"
            ConnectivityManager.TYPE_MOBILE   -> "TYPE_MOBILE"
            ConnectivityManager.TYPE_BLUETOOTH-> "TYPE_BLUETOOTH"
            -1                                -> "no connection"
            ConnectivityManager.TYPE_ETHERNET -> "TYPE_ETHERNET"
            ConnectivityManager.TYPE_WIMAX    -> "TYPE_WIMAX"
            else -> "TYPE_UNKNOWN"
        }
    }

    /**
     * Returns false both when the service is missing and when no wifi or cellular network is
     * active.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.run { NetworkUtils.isNetworkAvailable(connectivityManager) } ?: false
    }

    fun isWifiAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.run { NetworkUtils.isWifiAvailable(connectivityManager) } ?: false
    }

}
