package com.zenvitec.lib.header

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.Locale
import java.util.TimeZone

/**
 * Default request headers of the benefit SDK and its config client: who sends (app id, SDK name,
 * version and build) and from which device, app and locale.
 */
class HeaderBuilder(
    private val appId: String,
    private val sdkName: String,
    private val sdkVersionName: String,
    private val sdkBuildNumber: Int,
) {
    fun buildDefaultHeaders(context: Context): Map<String, String> {
        val packageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        val versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        return hashMapOf(
            "Buzz-App-ID" to appId,
            "Buzz-UUID" to UuidUtil.getUuid(context),
            "app_name" to context.packageName,
            "app_version" to (packageInfo.versionName ?: ""),
            "app_version_code" to versionCode.toString(),
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "$sdkName-SDK-Version" to sdkVersionName,
            "$sdkName-SDK-Build-Number" to sdkBuildNumber.toString(),
            "timezone" to TimeZone.getDefault().id,
            "locale" to "${Locale.getDefault().language}-${Locale.getDefault().country}",
        )
    }
}
