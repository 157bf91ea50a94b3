// A stand-in for the Kakao Tiara analytics SDK's content meta, not the real library: no registry here
// serves it. It holds the values the app sets, by name.
package com.kakao.tiara.data

class Meta private constructor(val fields: Map<String, Any>) {

    class Builder {
        private val fields = LinkedHashMap<String, Any>()

        fun id(value: String?) = apply { put("id", value) }

        fun type(value: String?) = apply { put("type", value) }

        fun name(value: String?) = apply { put("name", value) }

        fun category(value: String?) = apply { put("category", value) }

        fun categoryId(value: String?) = apply { put("category_id", value) }

        fun subcategory(value: String?) = apply { put("subcategory", value) }

        fun subcategoryId(value: String?) = apply { put("subcategory_id", value) }

        fun provider(value: String?) = apply { put("provider", value) }

        fun providerId(value: String?) = apply { put("provider_id", value) }

        fun providerType(value: String?) = apply { put("provider_type", value) }

        fun author(value: String?) = apply { put("author", value) }

        fun authorId(value: String?) = apply { put("author_id", value) }

        fun series(value: String?) = apply { put("series", value) }

        fun seriesId(value: String?) = apply { put("series_id", value) }

        fun image(value: String?) = apply { put("image", value) }

        fun plink(value: String?) = apply { put("plink", value) }

        fun tags(value: String?) = apply { put("tags", value) }

        fun contentType(value: String?) = apply { put("content_type", value) }

        fun ecommerceYn(value: Boolean?) = apply { put("ecommerce_yn", value) }

        private fun put(key: String, value: Any?) {
            if (value == null) fields.remove(key) else fields[key] = value
        }

        fun build() = Meta(LinkedHashMap(fields))
    }
}
