/*
 * Shortens text: null becomes empty, and longer text is cut, e.g. ("abcdef", 3) gives "abc...".
 */
package com.zenvitec.buzzad.benefit.utils

object StringUtils {
    @JvmStatic
    fun ellipsis(
        origin: String?,
        endIndex: Int
    ): String {
        if (origin == null) {
            return ""
        }
        if (origin.length <= endIndex) {
            return origin
        }
        return origin.substring(0, endIndex).plus("...")
    }
}
