/*
 * Gathers optional click and impression fields, then build copies each non-null one into one Tiara
 * Click.Builder and returns the Click.
 */
package com.talsaro.tiara

import com.kakao.tiara.data.Click

/**
 * Tiara ClickBuilder Wrapper
 */
data class ClickBuilder(
        var layer1: String? = null,
        var layer2: String? = null,
        var layer3: String? = null,
        var clickUrl: String? = null,
        var setNum: String? = null,
        var ordNum: String? = null,
        var copy: String? = null,
        var image: String? = null,
        var positionPair: Pair<Int, Int>? = null,
        var posX: String? = positionPair?.first?.toString(),
        var posY: String? = positionPair?.second?.toString(),
        // Impression
        var impressionId: String? = null,
        var impressionProvider: String? = null,
        var impressionType: String? = null
) {
    /**
     * Made once per instance and reused by each build, so values passed earlier stay even if a
     * property is later set to null.
     */
    private val builder: Click.Builder = Click.Builder()

    /**
     * positionPair 값을 이용해 posX, posY에 값을 할당한다.
     */
    fun positionPair(positionPair: Pair<Int, Int>?) {
        positionPair?.let {
            posX = positionPair.first.toString()
            posY = positionPair.second.toString()
        }
    }

    /**
     * Null properties are skipped, leaving the builder's own value for them.
     */
    fun build(): Click {
        layer1?.let { builder.layer1(it) }
        layer2?.let { builder.layer2(it) }
        layer3?.let { builder.layer3(it) }
        clickUrl?.let { builder.clickUrl(it) }
        setNum?.let { builder.setNum(it) }
        ordNum?.let { builder.ordNum(it) }
        copy?.let { builder.copy(it) }
        image?.let { builder.image(it) }
        posX?.let { builder.posX(it) }
        posY?.let { builder.posY(it) }
        impressionId?.let { builder.impressionId(it) }
        impressionProvider?.let { builder.impressionProvider(it) }
        impressionType?.let { builder.impressionType(it) }

        return builder.build()
    }
}
