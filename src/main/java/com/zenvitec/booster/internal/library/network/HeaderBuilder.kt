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
            headers = HashMap()

            headers[HeaderKey.BuzzUUID.toString()] = UuidUtil.getUuid(context)
            headers[HeaderKey.AppName.toString()] = context.packageName
            headers[HeaderKey.AppVersion.toString()] =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    ).versionName ?: ""
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                }
            // API 28 added longVersionCode; older devices only have the int versionCode.
            headers[HeaderKey.AppVersionCode.toString()] =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        it.longVersionCode.toString()
                    } else {
                        it.versionCode.toString()
                    }
                }
            headers[HeaderKey.OsVersion.toString()] = Build.VERSION.SDK_INT.toString()
            headers[HeaderKey.SdkVersion.toString()] = sdkVersionName
            headers[HeaderKey.SdkBuildNumber.toString()] = sdkBuildNumber.toString()
            // Timezone and locale are captured on first build, so a later device setting change is
            // not seen by this instance.
            headers[HeaderKey.Timezone.toString()] = TimeZone.getDefault().id
            unitId?.let {
                headers[HeaderKey.UnitId.toString()] = it
            }

            headers[HeaderKey.Locale.toString()] =
                "${Locale.getDefault().language}-${Locale.getDefault().country}"

            defaultHeaders = headers
        }

        // Authorization is read each call so a token stored after the first request is still
        // picked up.
        val result = HashMap(headers)
        result[HeaderKey.Authorization.toString()] = authorizationTokenManager.authorization

        return result
    }

    /**
     * toString returns the wire header name, so the enum constant names can be changed without
     * changing what is sent.
     */
    enum class HeaderKey(private val key: String) {
        Authorization("Authorization"),
        BuzzUUID("Buzz-UUID"),
        AppName("app_name"),
        AppVersion("app_version"),
        AppVersionCode("app_version_code"),
        OsVersion("os_version"),
        SdkVersion("BuzzBooster-SDK-Version"),
        SdkBuildNumber("BuzzBooster-SDK-Build-Number"),
        Timezone("timezone"),
        UnitId("unitId"),
        Locale("locale");

        override fun toString() = key
    }
}
