// A stand-in for the Kakao Tiara analytics SDK's usage details, not the real library: no registry here
// serves it. It holds the values the app sets, by name.
package com.kakao.tiara.data

class Usage private constructor(val fields: Map<String, Any>) {

    class Builder {
        private val fields = LinkedHashMap<String, Any>()

        fun duration(value: String?) = apply { put("duration", value) }

        fun scrollPercent(value: String?) = apply { put("scroll_percent", value) }

        fun scrollHeight(value: String?) = apply { put("scroll_height", value) }

        fun scrollTop(value: String?) = apply { put("scroll_top", value) }

        fun scrollInnerHeight(value: String?) = apply { put("scroll_inner_height", value) }

        fun scrollBottom(value: String?) = apply { put("scroll_bottom", value) }

        private fun put(key: String, value: Any?) {
            if (value == null) fields.remove(key) else fields[key] = value
        }

        fun build() = Usage(LinkedHashMap(fields))
    }
}
