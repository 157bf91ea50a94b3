/*
 * Converts a priority-content response into overlay content and provides a built-in local default.
 * Response deeplinks are forced under the SDK deeplink prefix, and both the local default and any
 * link that fails to parse share one lazily parsed default URI pointing at the benefit hub.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import android.net.Uri
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink

internal data class NativeOverlayContent (
    val description : String,
    val imageUrl : String,
    val deeplink : Uri,
    val contentType: String,
){
    companion object {
        /**
         * Parsed once, on first access, and reused by the local default and the parse fallback.
         */
        private val defaultDeeplinkUri: Uri by lazy {
            Uri.parse(ZenvitecSdkDeeplink.prefix + "/benefithub")
        }

        val localDefault: NativeOverlayContent by lazy {
            NativeOverlayContent(
                description = "놓칠 뻔한 적립 기회\n바로 확인!",
                imageUrl = "",
                deeplink = defaultDeeplinkUri,
                contentType = "local_default"
            )
        }

        /**
         * For example, a response deeplink "points" becomes prefix + "/points", while a link
         * already starting with the prefix passes through unchanged.
         */
        fun fromPriorityContentResponse(response: PriorityContentResponse): NativeOverlayContent {
            // deeplink가 벅지앱 프리픽스를 가지고 있지 않으면 붙여줌
            val buzzAppDeeplink = if (response.deeplink.startsWith(ZenvitecSdkDeeplink.prefix)) {
                response.deeplink
            } else {
                "${ZenvitecSdkDeeplink.prefix}/${response.deeplink}"
            }

            // Any exception thrown while parsing yields the default URI instead of failing the
            // whole conversion.
            val uri = try {
                Uri.parse(buzzAppDeeplink)
            } catch (e: Exception) {
                defaultDeeplinkUri
            }
            return NativeOverlayContent(
                description = response.description,
                imageUrl = response.imageUrl,
                deeplink = uri,
                contentType = response.contentType,
            )
        }
    }
}
