/*
 * Collects optional content metadata in mutable nullable properties and turns it into a Tiara Meta
 * object. build() copies each property that is non-null onto one Meta.Builder held by the instance
 * and returns its result, so callers set only the fields they know and the others are never passed
 * to the builder.
 */
package com.talsaro.tiara

import com.kakao.tiara.data.Meta

data class MetaBuilder(
    var id: String? = null,
    var type: String? = null,
    var name: String? = null,
    var category: String? = null,
    var categoryId: String? = null,
    var subcategory: String? = null,
    var subcategoryId: String? = null,
    var provider: String? = null,
    var providerId: String? = null,
    var providerType: String? = null,
    var author: String? = null,
    var authorId: String? = null,
    var series: String? = null,
    var seriesId: String? = null,
    var image: String? = null,
    var plink: String? = null,
    var tags: String? = null,
    var contentType: String? = null,
    var ecommerceYn: Boolean? = null,
) {
    /**
     * Declared in the class body, not the constructor, so it is left out of equals, hashCode and
     * copy, and a copy gets its own new builder. Repeated build() calls reuse this one builder, so
     * a field set back to null after a build is skipped rather than cleared.
     */
    private val builder = Meta.Builder()

    fun build(): Meta {
        if (id != null) builder.id(id)
        if (type != null) builder.type(type)
        if (name != null) builder.name(name)
        if (category != null) builder.category(category)
        if (categoryId != null) builder.categoryId(categoryId)
        if (subcategory != null) builder.subcategory(subcategory)
        if (subcategoryId != null) builder.subcategoryId(subcategoryId)
        if (provider != null) builder.provider(provider)
        if (providerId != null) builder.providerId(providerId)
        if (providerType != null) builder.providerType(providerType)
        if (author != null) builder.author(author)
        if (authorId != null) builder.authorId(authorId)
        if (series != null) builder.series(series)
        if (seriesId != null) builder.seriesId(seriesId)
        if (image != null) builder.image(image)
        if (plink != null) builder.plink(plink)
        if (tags != null) builder.tags(tags)
        if (contentType != null) builder.contentType(contentType)
        // The !! unwraps the nullable Boolean, which the check just before it has found non-null.
        if (ecommerceYn != null) builder.ecommerceYn(ecommerceYn!!)
        return builder.build()
    }
}
