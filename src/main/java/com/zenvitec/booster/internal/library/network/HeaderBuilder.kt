package com.zenvitec.booster.internal.library.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.network.di.UnitId
import com.zenvitec.lib.header.UuidUtil
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Builds request headers; the static part is computed once per instance and reused.
 */
class HeaderBuilder internal constructor(
    private val sdkVersionName: String,
    private val sdkBuildNumber: Int,
    @UnitId private val unitId: String?,
    private val authorizationTokenManager: AuthorizationTokenManager,
) {
    // Built once; the Authorization header is added fresh on every call.
    private var defaultHeaders: HashMap<String, String>? = null

    /**
     * Returns a new map each call, so callers may change it without touching the cached headers.
     */
    fun getHeaders(context: Context): Map<String, String> {
        var headers = defaultHeaders
        // The check and assignment are not synchronized; two threads may both build the map, which
        // costs extra work but gives the same values.
        if (headers == null) {
            headers = commonHeaders(context, HeaderKey.BOOSTER_SDK_NAME, sdkVersionName, sdkBuildNumber)
            unitId?.let {
                headers[HeaderKey.UnitId.toString()] = it
            }

            defaultHeaders = headers
        }

        // Authorization is read each call so a token stored after the first request is still
        // picked up.
        val result = HashMap(headers)
        result[HeaderKey.Authorization.toString()] = authorizationTokenManager.authorization

        return result
    }

    companion object {
        /**
         * The headers every SDK request carries: device UUID, app name and version, OS version,
         * the sending SDK's version and build number, timezone and locale. The package info is
         * read once.
         */
        fun commonHeaders(
            context: Context,
            sdkName: String,
            sdkVersionName: String,
            sdkBuildNumber: Int,
        ): HashMap<String, String> {
            val headers = HashMap<String, String>()
            val packageInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }

            headers[HeaderKey.BuzzUUID.toString()] = UuidUtil.getUuid(context)
            headers[HeaderKey.AppName.toString()] = context.packageName
            headers[HeaderKey.AppVersion.toString()] = packageInfo.versionName ?: ""
            // API 28 added longVersionCode; older devices only have the int versionCode.
            headers[HeaderKey.AppVersionCode.toString()] =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode.toString()
                } else {
                    packageInfo.versionCode.toString()
                }
            headers[HeaderKey.OsVersion.toString()] = Build.VERSION.SDK_INT.toString()
            headers[HeaderKey.SdkVersion.forSdk(sdkName)] = sdkVersionName
            headers[HeaderKey.SdkBuildNumber.forSdk(sdkName)] = sdkBuildNumber.toString()
            // Timezone and locale are captured on first build, so a later device setting change is
            // not seen by the caller that keeps the map.
            headers[HeaderKey.Timezone.toString()] = TimeZone.getDefault().id
            headers[HeaderKey.Locale.toString()] =
                "${Locale.getDefault().language}-${Locale.getDefault().country}"
            return headers
        }
    }
}
