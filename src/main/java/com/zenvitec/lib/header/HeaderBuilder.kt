package com.zenvitec.lib.header

import android.content.Context
import com.zenvitec.booster.internal.library.network.HeaderKey
import com.zenvitec.booster.internal.library.network.HeaderBuilder as BoosterHeaderBuilder

/**
 * Default request headers of the benefit SDK and its config client: who sends (app id, SDK name,
 * version and build) and from which device, app and locale. The set and its key names are the
 * booster's (HeaderKey), with this SDK's name in the SDK keys and the app id added.
 */
class HeaderBuilder(
    private val appId: String,
    private val sdkName: String,
    private val sdkVersionName: String,
    private val sdkBuildNumber: Int,
) {
    fun buildDefaultHeaders(context: Context): Map<String, String> =
        BoosterHeaderBuilder.commonHeaders(context, sdkName, sdkVersionName, sdkBuildNumber).apply {
            put(HeaderKey.BuzzAppId.toString(), appId)
        }
}
