// A stand-in for the Kakao Tiara analytics SDK's impression content, not the real library: no registry here
// serves it. It holds the values the app sets, by name.
package com.kakao.tiara.data

class ViewImpContent private constructor(val fields: Map<String, Any>) {

    class Builder {
        private val fields = LinkedHashMap<String, Any>()

        fun impId(value: String?) = apply { put("imp_id", value) }

        fun id(value: String?) = apply { put("id", value) }

        fun type(value: String?) = apply { put("type", value) }

        fun impOrdNum(value: String?) = apply { put("imp_ordnum", value) }

        fun name(value: String?) = apply { put("name", value) }

        fun category(value: String?) = apply { put("category", value) }

        fun provider(value: String?) = apply { put("provider", value) }

        fun author(value: String?) = apply { put("author", value) }

        fun impType(value: String?) = apply { put("imp_type", value) }

        fun impArea(value: String?) = apply { put("imp_area", value) }

        fun impAreaOrdNum(value: String?) = apply { put("imp_area_ordnum", value) }

        fun impProvider(value: String?) = apply { put("imp_provider", value) }

        fun impExtraInfo(value: String?) = apply { put("imp_extra_info", value) }

        fun layer1(value: String?) = apply { put("layer1", value) }

        fun layer2(value: String?) = apply { put("layer2", value) }

        fun layer3(value: String?) = apply { put("layer3", value) }

        fun clickUrl(value: String?) = apply { put("click_url", value) }

        fun setNum(value: String?) = apply { put("setnum", value) }

        fun ordNum(value: String?) = apply { put("ordnum", value) }

        fun copy(value: String?) = apply { put("copy", value) }

        fun image(value: String?) = apply { put("image", value) }

        fun props(value: Map<String, String>?) = apply { put("props", value) }

        private fun put(key: String, value: Any?) {
            if (value == null) fields.remove(key) else fields[key] = value
        }

        fun build() = ViewImpContent(LinkedHashMap(fields))
    }
}
