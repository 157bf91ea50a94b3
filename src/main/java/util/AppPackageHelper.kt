/*
 * Package queries built on AppNotificationHelper.isInstalledApp, plus a pass that writes installed
 * version codes into caller-supplied bundles keyed by their "pkg" entry.
 */
package util

import android.content.Context
import android.os.Bundle

object AppPackageHelper {

    fun isInstalledApp(appContext: Context, packageName: String): Boolean =
        with(AppNotificationHelper) { appContext.isInstalledApp(packageName) }

    @Suppress("DEPRECATION")
    fun getPackageVersion(appContext: Context, itemList: ArrayList<Bundle>) {
        itemList.forEach {
            it.remove("versionCode")
        }

        val pkgs = appContext.packageManager?.getInstalledPackages(0) ?: return

        pkgs.forEach {
            if (it.versionName == null) return@forEach

            itemList.find { bundle ->
                it.packageName == bundle.getString("pkg")
            }?.putInt("versionCode", it.versionCode)
        }
    }

    fun getInstalledApp(context: Context, packages: Array<String>?): String? =
        if (packages.isNullOrEmpty()) null
        else packages.find { with(AppNotificationHelper) { context.isInstalledApp(it) } }
}
