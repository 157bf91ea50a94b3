// A stand-in for the Kakao Tiara analytics SDK's click details, not the real library: no registry here
// serves it. It holds the values the app sets, by name.
package com.kakao.tiara.data

class Click private constructor(val fields: Map<String, Any>) {

    class Builder {
        private val fields = LinkedHashMap<String, Any>()

        fun layer1(value: String?) = apply { put("layer1", value) }

        fun layer2(value: String?) = apply { put("layer2", value) }

        fun layer3(value: String?) = apply { put("layer3", value) }

        fun clickUrl(value: String?) = apply { put("click_url", value) }

        fun setNum(value: String?) = apply { put("setnum", value) }

        fun ordNum(value: String?) = apply { put("ordnum", value) }

        fun copy(value: String?) = apply { put("copy", value) }

        fun image(value: String?) = apply { put("image", value) }

        fun posX(value: String?) = apply { put("posx", value) }

        fun posY(value: String?) = apply { put("posy", value) }

        fun impressionId(value: String?) = apply { put("imp_id", value) }

        fun impressionProvider(value: String?) = apply { put("imp_provider", value) }

        fun impressionType(value: String?) = apply { put("imp_type", value) }

        private fun put(key: String, value: Any?) {
            if (value == null) fields.remove(key) else fields[key] = value
        }

        fun build() = Click(LinkedHashMap(fields))
    }
}
