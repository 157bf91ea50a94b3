/*
 * Gathers optional fields for one viewed or impressed content item, as nullable strings plus a
 * string map, and converts them into a ViewImpContent. Callers set properties through the
 * constructor or by assignment, then call build(). build() passes each non-null value to a
 * ViewImpContent.Builder held by the instance.
 */
package com.talsaro.tiara

import com.kakao.tiara.data.ViewImpContent

data class ViewImpContentBuilder(
    var impId: String? = null,
    var id: String? = null,
    var type: String? = null,
    var impOrdNum: String? = null,
    var name: String? = null,
    var category: String? = null,
    var provider: String? = null,
    var author: String? = null,
    var impType: String? = null,
    var impArea: String? = null,
    var impAreaOrdNum: String? = null,
    var impProvider: String? = null,
    var impExtraInfo: String? = null,
    var layer1: String? = null,
    var layer2: String? = null,
    var layer3: String? = null,
    var clickUrl: String? = null,
    var setNum: String? = null,
    var ordNum: String? = null,
    var copy: String? = null,
    var image: String? = null,
    var props: Map<String, String>? = null,
) {
    /**
     * Created with each instance outside the constructor, so equals, hashCode and toString ignore
     * it. The same builder is reused by every build() call on this object.
     */
    private val builder = ViewImpContent.Builder()

    /**
     * Each property is checked separately, and only non-null values reach the builder. A null
     * value is skipped, so its setter is never called and nothing is cleared.
     */
    fun build(): ViewImpContent {
        impId?.let {
            builder.impId(it)
        }
        id?.let {
            builder.id(it)
        }
        type?.let {
            builder.type(it)
        }
        impOrdNum?.let {
            builder.impOrdNum(it)
        }
        name?.let {
            builder.name(it)
        }
        category?.let {
            builder.category(it)
        }
        provider?.let {
            builder.provider(it)
        }
        author?.let {
            builder.author(it)
        }
        impType?.let {
            builder.impType(it)
        }

        impArea?.let {
            builder.impArea(it)
        }
        impAreaOrdNum?.let {
            builder.impAreaOrdNum(it)
        }
        impProvider?.let {
            builder.impProvider(it)
        }
        impExtraInfo?.let {
            builder.impExtraInfo(it)
        }
        layer1?.let {
            builder.layer1(it)
        }
        layer2?.let {
            builder.layer2(it)
        }
        layer3?.let {
            builder.layer3(it)
        }
        clickUrl?.let {
            builder.clickUrl(it)
        }
        setNum?.let {
            builder.setNum(it)
        }
        ordNum?.let {
            builder.ordNum(it)
        }
        copy?.let {
            builder.copy(it)
        }
        image?.let {
            builder.image(it)
        }

        // An empty map is still non-null, so it is passed to the builder like any other map.
        props?.let {
            builder.props(it)
        }

        return builder.build()
    }
}
