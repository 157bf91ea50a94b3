/*
 * Wraps a single string unit id, empty unless a value is supplied.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class AppPropertySetting(
    val buzzAd: BuzzAd = BuzzAd(),
) {
    data class BuzzAd(
        val feedUnitId: String = "",
    )
}
