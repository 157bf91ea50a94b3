/*
 * Lists WebView failure kinds with numeric codes and maps a code or a name back to its kind,
 * returning UNKNOWN when nothing matches.
 */
package com.zenvitec.buzzad.benefit.feed.web

enum class WebViewError(val errorCode: Int) {
    INVALID_URL(1000),

    // Render process errors
    RENDER_PROCESS_CRASH(2000),
    RENDER_PROCESS_KILLED_BY_SYSTEM(2001),
    RENDER_PROCESS_GONE(2002),

    UNKNOWN(-1),
    ;

    companion object {
        /**
         * Each map is built on first lookup. Names are uppercased before matching, so
         * "render_process_gone" resolves to RENDER_PROCESS_GONE.
         */
        private val errorNameMap: Map<String, WebViewError> by lazy { WebViewError.values().associateBy { it.name } }

        private val errorCodeMap: Map<Int, WebViewError> by lazy { WebViewError.values().associateBy { it.errorCode } }

        fun fromErrorCode(errorCode: Int): WebViewError {
            return errorCodeMap[errorCode] ?: UNKNOWN
        }

        fun fromErrorName(errorName: String): WebViewError {
            return errorNameMap[errorName.uppercase()] ?: UNKNOWN
        }
    }
}
