/*
 * Gson-mapped splash creative. Its only logic turns the duration string into a Long, and it never
 * throws.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage

data class CreativeSplash(
    @SerializedName("splash_image") var splashImage: UrlImage? = null,
    @SerializedName("logo") var logo: UrlImage? = null,
    @SerializedName("video") var video: Video? = null,
    @SerializedName("background") var background: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("header") var header: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("duration") var duration: String? = null

): CommonClass() {

    /// duration 문자열을 숫자로 변환한 뒤 1000을 곱해 반환. 비어 있거나 변환 실패 시 0.
    val durationLong: Long
        get() {
            // A null or empty duration becomes null here, so the chain falls to the final 0L. For
            // example, "2.5" becomes 2500 and "" becomes 0.
            return duration?.let { value ->
                when (value.isNotEmpty()) {
                    true -> value
                    else -> null
                }
            }?.let {
                try {
                    (it.toFloat() * 1000).toLong()
                } catch (e: Exception) {
                    // Non-numeric text such as "abc" returns 0 instead of raising the exception.
                    0L
                }
            } ?: 0L
        }
}
