/*
 * Use case that passes a user ID to GifticonService.fetch unchanged.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

internal class FetchGifticons(
    private val gifticonService: GifticonService,
) {
    operator fun invoke(userId: String) = gifticonService.fetch(userId)
}
