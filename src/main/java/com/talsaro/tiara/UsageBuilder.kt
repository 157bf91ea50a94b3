/*
 * Collects optional usage measurements as nullable strings and turns them into a Usage, forwarding
 * only the values that were set.
 */
package com.talsaro.tiara

import com.kakao.tiara.data.Usage

data class UsageBuilder(
    var duration: String? = null,
    var scrollPercent: String? = null,
    var scrollHeight: String? = null,
    var scrollTop: String? = null,
    var scrollInnerHeight: String? = null,
    var scrollBottom: String? = null,
) {
    /**
     * Not a constructor property, so the data class's equals, hashCode and copy ignore it, and
     * copy() starts with a new builder.
     */
    private val builder = Usage.Builder()

    fun build(): Usage {
        duration?.let { builder.duration(it) }
        scrollPercent?.let { builder.scrollPercent(it) }
        scrollHeight?.let { builder.scrollHeight(it) }
        scrollTop?.let { builder.scrollTop(it) }
        scrollInnerHeight?.let { builder.scrollInnerHeight(it) }
        scrollBottom?.let { builder.scrollBottom(it) }

        return builder.build()
    }
}
