/*
 * Turns an incoming deeplink Uri into a DeeplinkType so callers can decide which benefit hub
 * screen to open. The scheme, host and path are checked first. The path prefix then selects the
 * target, and only the feed path reads query parameters. A null, malformed or unrecognised link
 * never throws; it is logged and returned as Unknown.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.net.Uri
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object BuzzBenefitHubDeeplinkParser {
    sealed class DeeplinkType {
        object OpenFeed : DeeplinkType()
        object OpenLuckyBox : DeeplinkType()
        object OpenMissionPack : DeeplinkType()
        data class OpenWebBenefitHub(
            val page: String,
            val section: String?,
            val tab: String?,
        ) : DeeplinkType()
        @Deprecated("This was used in v5")
        data class OpenFilter(val filterName: String) : DeeplinkType()
        object Unknown : DeeplinkType()
    }

    fun parseDeeplink(deeplink: Uri?): DeeplinkType {
        if (deeplink == null) {
            BuzzLog.d(TAG, "Deeplink is null")
            return DeeplinkType.Unknown
        }

        val scheme = deeplink.scheme
        val host = deeplink.host
        val path = deeplink.path

        // All three must hold: the literal scheme, the host from ZenvitecSdkDeeplink, and a
        // non-null path.
        if (scheme != "buzzvilsdk" || host != ZenvitecSdkDeeplink.host || path == null) {
            BuzzLog.e(TAG, "Invalid deeplink: $deeplink")
            return DeeplinkType.Unknown
        }

        // This is a prefix test, so "/benefithubx" passes here but then matches no branch below
        // and ends as Unknown path.
        return if (path.startsWith("/benefithub")) {
            when {
                path.startsWith("/benefithub/feed") -> {
                    // Pairs split on "&" and the first "=", so "page=a&tab=b" gives {page=a,
                    // tab=b}. A pair without "=" uses the whole text as both key and value.
                    // Duplicate keys keep the last value.
                    val queryMap = deeplink.query?.split("&")?.associate {
                        val key = it.substringBefore("=")
                        val value = it.substringAfter("=")
                        key to value
                    } ?: emptyMap()

                    BuzzLog.d(TAG, "/benefithub/feed -> queryMap.size: ${queryMap.size}")
                    queryMap.entries.forEachIndexed { i, entry ->
                        BuzzLog.d(TAG, "\t$i: ${entry.key}=${entry.value}")
                    }

                    val page = queryMap["page"]
                    val section = queryMap["section"]
                    val tab = queryMap["tab"]
                    val filterName = queryMap["filter_name"]
                    // page takes precedence. A query with both page and filter_name yields
                    // OpenWebBenefitHub and ignores the filter.
                    when {
                        page != null -> DeeplinkType.OpenWebBenefitHub(
                            page = page,
                            section = section,
                            tab = tab,
                        )
                        filterName != null -> DeeplinkType.OpenFilter(
                            filterName = filterName,
                        )
                        else -> {
                            BuzzLog.e(TAG, "Unknown query keys")
                            DeeplinkType.Unknown
                        }
                    }
                }
                // The feed branch is checked first. daily_reward and lucky_box both open the lucky
                // box, and as prefixes they also match deeper paths such as
                // "/benefithub/lucky_box/x".
                path.startsWith("/benefithub/daily_reward") || path.startsWith("/benefithub/lucky_box") -> DeeplinkType.OpenLuckyBox
                path.startsWith("/benefithub/mission_pack") -> DeeplinkType.OpenMissionPack
                // This is an exact match, so "/benefithub/" with a trailing slash falls through to
                // Unknown.
                path == "/benefithub" -> DeeplinkType.OpenFeed
                else -> {
                    BuzzLog.e(TAG, "Unknown path: $path")
                    DeeplinkType.Unknown
                }
            }
        } else {
            BuzzLog.e(TAG, "Invalid deeplink: $deeplink")
            DeeplinkType.Unknown
        }
    }

    private const val TAG = "BuzzBenefitHubDeeplinkParser"
}
