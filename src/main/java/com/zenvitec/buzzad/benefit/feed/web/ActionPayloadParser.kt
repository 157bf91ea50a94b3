/*
 * Turns a message string from the web page into a WebAction. parse first unwraps a message that
 * arrives as a quoted, escaped JSON string. It then reads name and requestId and picks the
 * WebAction subtype by name, reading a type-specific data field where one is needed. Most lookups
 * fall back to an empty string or false, and an unknown name gives WebAction.Unknown; only the
 * interstitial branch lets a JSONException escape. Interstitial entries are decoded one at a time
 * with kotlinx.serialization.
 */
package com.zenvitec.buzzad.benefit.feed.web

import com.zenvitec.buzzad.benefit.feed.interstitial.InterstitialAdDto
import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject

internal object ActionPayloadParser {

    /**
     * Lenient decoder for interstitial entries: unknown keys are ignored, and invalid or null
     * values for non-nullable fields fall back to their defaults instead of failing the entry.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        encodeDefaults = true
        isLenient = true
        coerceInputValues = true
    }

    @Throws(JSONException::class)
    fun parse(message: String): WebAction {
        // Matches a whole message of the form "{...}", which is a JSON object that was itself
        // encoded as a JSON string.
        val quotedJson = Regex("^\"\\{(.*)\\}\"$")
        // Quoted messages lose the outer quotes, then each backslash escape is decoded. For
        // example, the text "{\"name\":\"share\"}" with its outer quotes becomes {"name":"share"}.
        // Doing all escapes in one regex pass keeps a decoded backslash from being read again as
        // the start of another escape. Unquoted messages are used unchanged.
        val jsonString = if (!message.matches(quotedJson)) message else message
            .replace(quotedJson, "{$1}")
            .replace(Regex("\\\\[\"\\\\nt/r]")) {
                when (it.value) {
                    "\\\"" -> "\""
                    "\\n" -> "\n"
                    "\\r" -> "\r"
                    "\\t" -> "\t"
                    "\\\\" -> "\\"
                    "\\/" -> "/"
                    else -> it.value
                }
            }
        // Text that is not valid JSON becomes an empty object, so name is empty and the result is
        // WebAction.Unknown rather than an exception.
        val obj = try {
            JSONObject(jsonString)
        } catch (e: Exception) {
            JSONObject()
        }

        // A missing name reads as empty, which also ends in Unknown.
        val name = try {
            obj.getString("name") ?: ""
        } catch (e: Exception) {
            ""
        }

        // A missing requestId becomes an empty string, so every action still carries a non-null
        // id.
        val requestId = try {
            obj.getString("requestId") ?: ""
        } catch (e: Exception) {
            ""
        }

        return when (name) {
            "openPop" -> WebAction.OpenPop(requestId = requestId)

            "openExternalBrowser" -> {
                // Actions that carry a URL read data as a string, defaulting to empty when it is
                // absent.
                val data = try {
                    obj.getString("data") ?: ""
                } catch (e: Exception) {
                    ""
                }

                WebAction.OpenExternalBrowser(
                    requestId = requestId,
                    url = data,
                )
            }

            "openNewTab" -> {
                val data = try {
                    obj.getString("data") ?: ""
                } catch (e: Exception) {
                    ""
                }

                WebAction.OpenNewTab(
                    requestId = requestId,
                    url = data,
                )
            }

            "closeTab" -> WebAction.CloseTab(requestId = requestId)

            "share" -> {
                val data = try {
                    obj.getString("data") ?: ""
                } catch (e: Exception) {
                    ""
                }

                WebAction.Share(
                    requestId = requestId,
                    url = data,
                )
            }

            "toggleBuzzBanner" -> {
                val data = try {
                    // A missing or unreadable data field sets showBuzzBanner to false.
                    obj.getBoolean("data")
                } catch (e: Exception) {
                    false
                }

                WebAction.ToggleBuzzBanner(
                    requestId = requestId,
                    showBuzzBanner = data,
                )
            }

            "requestAdIdPermission" -> WebAction.RequestAdIdPermission(requestId = requestId)

            "openAdIdPermissionSetting" -> WebAction.OpenAdIdPermissionSetting(requestId = requestId)

            "openZenrovelInterstitialAd" -> {
                // Unlike the other branches, these lookups are not guarded: a missing data object
                // or interstitial_ads array throws a JSONException out of parse.
                val data = obj.getJSONObject("data")
                val interstitialAds = data.getJSONArray("interstitial_ads")

                val interstitialAdDtos = mutableListOf<InterstitialAdDto>()
                // Each entry is decoded on its own; one that fails is logged and skipped, so the
                // remaining entries still yield placements.
                for (index in 0 until interstitialAds.length()) {
                    try {
                        interstitialAdDtos.add(
                            json.decodeFromString<InterstitialAdDto>(
                                interstitialAds.getJSONObject(index).toString(),
                            ),
                        )
                    } catch (e: Exception) {
                        BuzzLog.d(TAG, "Failed to parse interstitial ad dto: $e")
                    }
                }

                // Entries with order 0 or less are dropped and the rest are sorted ascending. For
                // example, orders 3, 0, 1 give the placement of order 1, then that of order 3.
                // sortedBy is stable, so equal orders keep their array order.
                WebAction.OpenZenrovelInterstitialAd(
                    requestId = requestId,
                    orderedPlacementIdList = interstitialAdDtos
                        .filter { dto -> dto.order > 0 }
                        .sortedBy { dto -> dto.order }
                        .map { dto -> dto.placementId },
                )
            }

            else -> WebAction.Unknown
        }
    }

    private const val TAG = "ActionPayloadParser"
}
