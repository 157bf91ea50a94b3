/*
 * Holds a quiz bonus's type code and value; getBonusType resolves a code to an enum.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.ad.v2.BaseAdModel

data class BenefitQuizBonus (
    @SerializedName("type") var type: Int = -1,
    @SerializedName("value") var value: Int = 0,
) : BaseAdModel() {
    public fun getBonusType(type: Int): BonusType {
        // Uses the argument rather than the type field: 2 gives SPECIAL, and any unlisted code
        // gives UNKNOWN.
        return BonusType.entries.firstOrNull{ it.id == type} ?: BonusType.UNKNOWN
    }

    enum class BonusType(val id: Int) {
        UNKNOWN(-1),
        RANDOM_BOX(1),
        SPECIAL(2)
    }
}
